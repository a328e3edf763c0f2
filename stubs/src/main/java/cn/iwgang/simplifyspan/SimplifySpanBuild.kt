// Stand-in for the SimplifySpan library (not served): builds a styled text from plain, coloured, clickable and image units.
package cn.iwgang.simplifyspan

import android.text.SpannableStringBuilder
import android.text.Spanned
import cn.iwgang.simplifyspan.unit.SpecialUnit

class SimplifySpanBuild {
    private val text = SpannableStringBuilder()

    fun append(plain: String): SimplifySpanBuild = apply { text.append(plain) }

    fun append(unit: SpecialUnit): SimplifySpanBuild = apply {
        val start = text.length
        text.append(unit.text)
        unit.spans().forEach { text.setSpan(it, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    fun build(): SpannableStringBuilder = text
}
