/*
 * Runs in a coroutine on the service: it shows the remaining time, then loops forever, adding one
 * second to currentTimeCountDown, wrapping at maxTimeCountDownMillis and showing the new value on
 * the main thread after each one-second delay. It ends only through cancellation, at an isActive
 * check or inside delay.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.widget.TextView
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.DebugViewService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

// Ticks once per second: refreshes the remaining seconds on the floating button and wraps back to zero at the max.
internal suspend fun DebugViewService.runCountDownTime() {
    if(!coroutineContext.isActive){
        return
    }
    delay(1000L)
    withContext(Dispatchers.Main){
        // While the button is detached the label is skipped, but the counter keeps advancing.
        if(floatingButton.isAttachedToWindow){
            floatingButton.findViewById<TextView>(R.id.tvTimeCountDown)?.text = ((maxTimeCountDownMillis - currentTimeCountDown)/1000).toString()
        }
    }
    while (true){
        currentTimeCountDown += 1000
        // With a 5000 ms max starting at 0, the label reads 5, 4, 3, 2, 1, then 5 again.
        if(currentTimeCountDown >= maxTimeCountDownMillis){
            currentTimeCountDown = 0
        }
        if(!coroutineContext.isActive){
            return
        }
        delay(1000L)
        withContext(Dispatchers.Main){
            if(floatingButton.isAttachedToWindow){
                floatingButton.findViewById<TextView>(R.id.tvTimeCountDown)?.text = ((maxTimeCountDownMillis - currentTimeCountDown)/1000).toString()
            }
        }
    }
}
