/*
 * Limits an editable field to max characters, trimming any insertion that would go over. It
 * reports through onInputMax whether the input was rejected outright because no room was left.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import android.text.InputFilter
import android.text.Spanned

class LengthFilter(val max: Int, val onInputMax: (Boolean) -> Unit) : InputFilter {
    private val TAG = "LengthFilter"
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        // Room left once the span being replaced is removed. For example, with max 10, a dest
        // length of 8 and 2 characters replaced, keep is 10-(8-2)=4.
        val keep = max - (dest.length - (dend - dstart))

        return if (keep <= 0) {
            onInputMax.invoke(true)
            ""
        } else if (keep >= end - start) {
            onInputMax.invoke(false)
            null // keep original
        } else {
            onInputMax.invoke(false)
            var keepEnd = keep + start
            // Do not cut a surrogate pair in half
            if (Character.isHighSurrogate(source[keepEnd - 1])) {
                --keepEnd
                if (keepEnd == start) {
                    return ""
                }
            }
            source.subSequence(start, keepEnd)
        }
    }

}
