/*
 * Runs a block on the main thread after a delay. safeDelay also holds the block until the
 * lifecycle is resumed; if the delay ends while paused or stopped, an observer waits for the next
 * resume.
 */
package com.ralretia.vn.common.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Posts through a new main-looper Handler, so the block runs on the main thread from any caller;
 * the Handler is not returned, so the post cannot be removed.
 */
fun Any.delay(durationInMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        block()
    }, durationInMillis)
}

fun Lifecycle.safeDelay(durationInMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        // The state is read when the delay ends, not when scheduling.
        if (currentState == Lifecycle.State.RESUMED) {
            block()
        } else {
            // Wait for the next resume; give up if the lifecycle is destroyed first
            this.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        this@safeDelay.removeObserver(this)
                        block()
                    }

                    if (event == Lifecycle.Event.ON_DESTROY) {
                        this@safeDelay.removeObserver(this)
                    }
                }
            })
        }
    }, durationInMillis)
}
