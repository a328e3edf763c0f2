/*
 * Watches media volume broadcasts and opens the debug view through AdsSDK.showDebugView after the
 * volume goes up, up, down, down, up, down in a row. Each broadcast becomes an up or down step by
 * comparing the new volume with the previous one, and that step is matched against the pattern.
 * Progress lives in currentStep and lastActionTime on this receiver instance, so it carries across
 * broadcasts only while the same instance keeps receiving them. A wrong step, or a gap outside 150
 * to 3000 ms, starts the sequence over.
 */
package com.android.fullhd.adssdk.debug.detect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.widget.Toast
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.utils.AdsLogger
import com.android.fullhd.adssdk.utils.extension.ads_extension.showDebugView

class ActionChangeReceiver : BroadcastReceiver() {

    private val TAG = "ActionChangeReceiver"

    enum class VolumeAction {
        INCREASE, DECREASE
    }

    // Volume key sequence that opens the debug view
    private val pattern = listOf(
        VolumeAction.INCREASE,
        VolumeAction.INCREASE,
        VolumeAction.DECREASE,
        VolumeAction.DECREASE,
        VolumeAction.INCREASE,
        VolumeAction.DECREASE
    )

    private val MIN_DELAY_MS = 150L
    private val MAX_DELAY_MS = 3000L

    /**
     * Index of the next expected pattern entry. 0 means no progress has been made.
     */
    private var currentStep = 0
    /**
     * 0 means no earlier step is being timed, so the next step skips the gap check.
     */
    private var lastActionTime: Long = 0L


    private fun onFullActionCompleted(context: Context) {
        AdsLogger.log(TAG, "Trigger open debug view")

        Toast.makeText(context, "Trigger Open DemoStudio debug view ad", Toast.LENGTH_SHORT).show()
        AdsSDK.showDebugView(context)
    }

    private fun reset() {
        currentStep = 0
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any exception inside this block is caught and dropped. runCatching is inline, so each
        // early return exits onReceive itself.
        runCatching {
            if (intent?.action != VOLUME_CHANGED_ACTION || context == null) return
            val streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
            // Only STREAM_MUSIC changes count. Other streams return without touching progress.
            if (streamType != AudioManager.STREAM_MUSIC) return

            val currentVolume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1)
            val prevVolume = intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", -1)
            if (currentVolume == -1 || prevVolume == -1) return

            val now = System.currentTimeMillis()
            if (lastActionTime != 0L) {
                val deltaTime = now - lastActionTime
                // A gap that is too fast, such as 100 ms, or too slow, such as 4 s, clears both
                // the step and the timer. This event is discarded, and the next one starts fresh
                // with no gap check.
                if (deltaTime < MIN_DELAY_MS || deltaTime > MAX_DELAY_MS) {
                    lastActionTime = 0L
                    reset()
                    return
                }
            }
            // The time is stored before the direction is checked, so an event with unchanged
            // volume still restarts the gap timer.
            lastActionTime = now

            val action = when {
                currentVolume > prevVolume -> VolumeAction.INCREASE
                currentVolume < prevVolume -> VolumeAction.DECREASE
                else -> null
            }
            if (action == null) return


            // A mismatch resets to step 0 instead of counting this action as a new first step.
            // After up, up, up, the third up is dropped, and the user must start again with a
            // fresh up.
            if (currentStep < pattern.size && action == pattern[currentStep]) {
                currentStep++

                if (currentStep >= pattern.size) {
                    onFullActionCompleted(context)
                    reset()
                }
            } else {
                reset()
            }
        }.onFailure { }

    }

    companion object {
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        var IS_REGISTER = false
    }
}
