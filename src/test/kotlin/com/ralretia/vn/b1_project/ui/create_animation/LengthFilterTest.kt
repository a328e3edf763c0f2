/*
 * Drives LengthFilter, capped at 10 characters, through InputFilter's filter call the way an
 * EditText does when typing at the end of its text. The callback records whether the cap was hit.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LengthFilterTest {
    /**
     * The last value given to the filter's callback; it stays null until the callback runs.
     */
    private var hitMax: Boolean? = null
    private val filter = LengthFilter(10) { hitMax = it }

    /**
     * dstart and dend both sit at the end of current, so nothing is replaced and the typed text is
     * appended.
     */
    private fun type(current: String, typed: CharSequence) =
        filter.filter(typed, 0, typed.length, SpannableStringBuilder(current), current.length, current.length)

    @Test
    fun keepsWhatFitsCutsTheRestAndRefusesWhenFull() {
        // 3 + 4 = 7 fits under 10: null means the input is taken as typed.
        assertNull(type("abc", "defg"))
        assertEquals(false, hitMax)
        // 8 + 4 would be 12, so only 2 places are free and "ij" goes in.
        assertEquals("ij", type("abcdefgh", "ijkl").toString())
        // With 10 already there, the empty result refuses the character.
        assertEquals("", type("abcdefghij", "k").toString())
        assertEquals(true, hitMax)
    }

    @Test
    fun neverSplitsASurrogatePair() {
        // one free place left: the emoji (two chars) would be cut in half, so nothing goes in
        assertEquals("", type("abcdefghi", "\uD83D\uDE00").toString())
    }
}
