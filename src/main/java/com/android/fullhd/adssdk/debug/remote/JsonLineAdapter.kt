/*
 * Shows pre-split text lines, one per row, in a monospace TextView and colors the JSON-like parts
 * of each line. highlightJson makes four regex passes over one line, and each pass adds color
 * spans: quoted keys before a colon, quoted string values after a colon, true/false words, and
 * numbers after a colon. Each line is matched on its own, so structure that spans several lines is
 * never seen. Any exception returns the line uncolored.
 */
package com.android.fullhd.adssdk.debug.remote

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class JsonLineAdapter(private val lines: List<String>) :
    RecyclerView.Adapter<JsonLineAdapter.JsonViewHolder>() {

    inner class JsonViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JsonViewHolder {
        /**
         * Rows are built in code rather than from a layout. The padding values are raw pixels, not
         * dp.
         */
        val textView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            typeface = Typeface.MONOSPACE
            setPadding(16, 8, 16, 8)
            setTextIsSelectable(false)
        }
        return JsonViewHolder(textView)
    }

    override fun onBindViewHolder(holder: JsonViewHolder, position: Int) {
        runCatching {
            val line = lines[position]
            holder.textView.text = line
            holder.textView.text = highlightJson(line)
        }
    }

    override fun getItemCount(): Int = lines.size

    fun highlightJson(jsonLine: String): SpannableStringBuilder {
        return try {
            val spannable = SpannableStringBuilder(jsonLine)

            // For the line "name": "abc", keyRegex matches "name" with its quotes, and the
            // lookahead leaves the colon out of the match. valueStringRegex matches : "abc", but
            // only abc is colored.
            val keyRegex = "\"(.*?)\"(?=\\s*:)".toRegex()
            val valueStringRegex = ":\\s*\"(.*?)\"".toRegex()
            val booleanRegex = "\\b(true|false)\\b".toRegex()
            // Numbers are matched only after a colon, so an array element on its own line, such as
            // 42, stays uncolored. Booleans match anywhere, even inside a quoted string.
            val numberRegex = ":\\s*(-?\\d+(\\.\\d+)?)".toRegex()

            keyRegex.findAll(jsonLine).forEach {
                val start = it.range.first
                val end = it.range.last + 1
                if (start < 0 || end > spannable.length || start >= end) return@forEach
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF9800")),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            valueStringRegex.findAll(jsonLine).forEach {
                val valueMatch = it.groupValues[1]
                // indexOf finds the opening quote after the colon and spaces, and +1 steps past
                // it. In "name": "abc" the match starts at 6 and the quote is 2 characters in, so
                // abc spans 9 to 12.
                val start = it.range.first + it.value.indexOf("\"") + 1
                val end = start + valueMatch.length
                // An empty string value gives start equal to end, so it is skipped.
                if (start < 0 || end > spannable.length || start >= end) return@forEach
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4CAF50")),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            booleanRegex.findAll(jsonLine).forEach {
                val start = it.range.first
                val end = it.range.last + 1
                if (start < 0 || end > spannable.length || start >= end) return@forEach
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#2196F3")),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            numberRegex.findAll(jsonLine).forEach {
                val numberStr = it.groupValues[1]
                // indexOf locates the digits after the colon and any spaces. For : -3.5 it returns
                // 2, so the span starts two characters past the match.
                val start = it.range.first + it.value.indexOf(numberStr)
                val end = start + numberStr.length
                if (start < 0 || end > spannable.length || start >= end) return@forEach
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#9C27B0")),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable
        } catch (e: Exception) {
            SpannableStringBuilder(jsonLine)
        }
    }
}
