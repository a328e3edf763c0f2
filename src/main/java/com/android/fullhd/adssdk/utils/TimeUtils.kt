/*
 * Turns epoch millisecond timestamps into text with SimpleDateFormat, using the default locale and
 * time zone. Each call builds a new formatter.
 */
package com.android.fullhd.adssdk.utils

import java.text.SimpleDateFormat

internal object TimeUtils {

    internal fun formatTime(time: Long): String {
        // Errors are returned as text instead of thrown, so callers always get a string.
        return try {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            dateFormat.format(time)
        } catch (e: Exception) {
            "Invalid time format $e"
        }
    }

    internal fun formatTimeToHour(time: Long): String {
        return try {
            val dateFormat = SimpleDateFormat("HH:mm:ss")
            dateFormat.format(time)
        } catch (e: Exception) {
            "Invalid time format $e"
        }
    }

    /**
     * Uses underscores in place of slashes, spaces and colons so the result can be used in a file
     * path. If formatting fails, it falls back to the raw number.
     */
    internal fun formatTimeToStringPath(time: Long): String {
        return try {
            val dateFormat = SimpleDateFormat("HH_mm_ss_dd_MM_yyyy")
            dateFormat.format(time)
        } catch (e: Exception) {
            time.toString()
        }
    }
}
