package com.ralretia.vn.b1_project.utils

/**
 * Orders file names the way a file explorer does: runs of digits compare by their value, other
 * text case-insensitively, so "2.png" comes before "10.png".
 */
class WindowsExplorerComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        var i = 0
        var j = 0
        while (i < a.length && j < b.length) {
            if (a[i].isDigit() && b[j].isDigit()) {
                val startA = i
                val startB = j
                while (i < a.length && a[i].isDigit()) i++
                while (j < b.length && b[j].isDigit()) j++
                val numA = a.substring(startA, i).trimStart('0')
                val numB = b.substring(startB, j).trimStart('0')
                if (numA.length != numB.length) return numA.length - numB.length
                val byDigits = numA.compareTo(numB)
                if (byDigits != 0) return byDigits
            } else {
                val byChar = a[i].lowercaseChar().compareTo(b[j].lowercaseChar())
                if (byChar != 0) return byChar
                i++
                j++
            }
        }
        // When one name is a prefix of the other, the shorter sorts first.
        val byRest = (a.length - i).compareTo(b.length - j)
        // Names equal by the rules above, like "a01" and "a1", fall back to plain comparison, so
        // only identical strings return 0.
        return if (byRest != 0) byRest else a.compareTo(b)
    }
}
