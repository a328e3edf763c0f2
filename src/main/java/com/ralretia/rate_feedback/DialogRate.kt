/*
 * Builds the rating dialog in code: a centred row of five star glyphs above a submit button.
 * Tapping the i-th star calls setRating(i). That stores the count, colours stars below it gold and
 * the rest grey, and enables submit only for a count above zero. onCreate ends with setRating(0),
 * so the dialog opens all grey with submit disabled. Submit passes rating to the listener and
 * dismisses.
 */
package com.ralretia.rate_feedback

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Five stars to tap; the submit button reports the stars chosen and closes. Nothing is reported
 * until a star is chosen.
 */
class DialogRate(context: Context, private val listener: RateFeedbackListener) : Dialog(context) {
    private val stars = ArrayList<TextView>()
    private lateinit var submit: Button

    var rating = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        for (i in 1..5) {
            val star = TextView(context).apply {
                text = "\u2605"
                textSize = 36f
                setPadding(padding / 4, 0, padding / 4, 0)
                // i counts from 1, so tapping the third star gives count 3 and lights indices 0 to
                // 2.
                setOnClickListener { setRating(i) }
            }
            stars.add(star)
            row.addView(star)
        }
        root.addView(row)
        submit = Button(context).apply {
            text = context.getString(android.R.string.ok)
            setOnClickListener {
                listener.onRate(rating)
                dismiss()
            }
        }
        root.addView(submit)
        setContentView(root)
        // Must come after submit is built, because setRating enables or disables it.
        setRating(0)
    }

    /** Lights the first count stars gold, the rest grey. */
    fun setRating(count: Int) {
        rating = count
        stars.forEachIndexed { i, star ->
            star.setTextColor(if (i < count) Color.parseColor("#FFFFB300") else Color.parseColor("#FFBDBDBD"))
        }
        submit.isEnabled = count > 0
    }

    override fun show() {
        super.show()
        listener.onShowRate()
    }
}
