package com.ralretia.vn.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /** The calendar day of time, e.g. "14/12/2026"; equal strings mean the same day. */
    fun formatTimeToDate(time: Long): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(time))

    /** mm:ss, or h:mm:ss from one hour up; negative times read as 00:00. */
    fun formatMillisToTimeProgress(millis: Long): String {
        // Example: 3_725_000 ms is 3725 s, which is 1 h, 2 min and 5 s, so the result is
        // "1:02:05". 65_000 ms gives "01:05".
        val totalSeconds = millis.coerceAtLeast(0L) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        // Locale.US keeps the digits ASCII whatever the device language.
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}
