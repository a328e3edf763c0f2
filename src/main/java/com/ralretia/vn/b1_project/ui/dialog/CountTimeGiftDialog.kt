/*
 * Shows a countdown to the end of a one-day window that starts at the stored gift-open time,
 * refreshing the label once a second on the main thread. Showing the dialog starts the countdown.
 * Pressing the watch-ad button or detaching from the window cancels it.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogCountTimeGiftBinding
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.common.utils.TimeUtils
import com.ralretia.vn.common.utils.setPreventDoubleClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountTimeGiftDialog(context: Context, val onUseItem: () -> Unit) : BaseDialog(context) {

    internal val binding: DialogCountTimeGiftBinding = DialogCountTimeGiftBinding.inflate(LayoutInflater.from(context))
    var jobCountTime: Job? = null
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    val time1Day = 86400000

    override fun getContentView(): View {
        return binding.root
    }


    override fun onViewReady() {
        binding.llWatchAd.setPreventDoubleClick {
            onUseItem.invoke()
            dismiss()
            jobCountTime?.cancel()
        }
    }

    override fun show() {
        super.show()
        startCountTime()
    }

    override fun onDetachedFromWindow() {
        jobCountTime?.cancel()
        super.onDetachedFromWindow()
    }

    private fun startCountTime() {
        val timeOpenGift = MMKVUtils.timeOpenGift
        var isCheckTime = true
        // Cancels any earlier countdown so that repeated show calls do not run two loops writing
        // the same label.
        jobCountTime?.cancel()
        jobCountTime = CoroutineScope(Dispatchers.Main).launch {
            while (isCheckTime) {
                // The open time is read once, before the loop. If the gift was opened 3,600,000 ms
                // ago, the label shows 82,800,000 ms remaining. Once a full day has passed, the
                // loop ends and the last text stays.
                if (System.currentTimeMillis() - timeOpenGift < time1Day) {
                    binding.tvTime.text = TimeUtils.formatMillisToTimeProgress(time1Day - (System.currentTimeMillis() - timeOpenGift))
                } else {
                    isCheckTime = false
                }
                delay(1000)
            }
        }
    }
}
