package com.ralretia.vn.common.utils

import android.os.SystemClock
import android.view.View

/**
 * Runs action on click, ignoring clicks that come within timeMs of the last accepted one.
 */
fun View.setPreventDoubleClick(timeMs: Long = 600L, action: () -> Unit) {
    // Each call has its own lastClick. Zero means no click has been accepted yet, so the first
    // click always runs.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= timeMs) {
            lastClick = now
            action()
        }
    }
}
