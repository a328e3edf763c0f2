/*
 * Checks that WindowsExplorerComparator orders digit runs by value, so 2 and 02b come before 10
 * and frame_2 before frame_10.
 */
package com.ralretia.vn.b1_project.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class WindowsExplorerComparatorTest {
    @Test
    fun ordersNumbersInNamesByValue() {
        val names = listOf("10.png", "frame_2.png", "2.png", "1.png", "frame_10.png", "02b.png")
        assertEquals(
            listOf("1.png", "2.png", "02b.png", "10.png", "frame_2.png", "frame_10.png"),
            names.sortedWith(WindowsExplorerComparator())
        )
    }
}
