/*
 * Offers to watch an ad or upgrade, and after a five-second countdown starts the ad by itself.
 * showDialog resets the counter, cancels any earlier countdown job, launches a main-thread
 * coroutine that updates the label each second, then shows the dialog. The watch, upgrade and
 * close buttons and detaching from the window all cancel that job, so onWatchAd cannot fire again
 * after the dialog has gone.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogMusicUnlockForeverBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicUnlockForeverDialog(
    context: Context,
    val onWatchAd: () -> Unit,
    val onNavToIap: () -> Unit
) : BaseDialog(context) {
    private val binding = DialogMusicUnlockForeverBinding.inflate(LayoutInflater.from(context))
    override fun getContentView(): View {
        return binding.root
    }

    var jobCountTime: Job? = null

    /**
     * Set back to 5 on each showDialog, so a reopened dialog counts from the start rather than
     * from where an earlier run stopped.
     */
    var timeCountDown = 5

    override fun onDetachedFromWindow() {
        jobCountTime?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onViewReady() {
        binding.llWatchAd.setPreventDoubleClick {
            jobCountTime?.cancel()
            onWatchAd()
            dismiss()
        }

        binding.llUpgradePremium.setPreventDoubleClick {
            jobCountTime?.cancel()
            onNavToIap()
            dismiss()
        }

        binding.tvClose.setPreventDoubleClick {
            jobCountTime?.cancel()
            dismiss()
        }

    }

    fun showDialog() {
        timeCountDown = 5
        jobCountTime?.cancel()
        // Counts down once per second, then starts the ad on its own
        jobCountTime = CoroutineScope(Dispatchers.Main).launch {
            // With a start of 5 the label reads 5, 4, 3, 2, 1; after the 1 is shown the count
            // drops to 0, and one more second later onWatchAd runs and the dialog closes.
            while (timeCountDown > 0) {
                binding.tvTimeStart.text =
                    context.getString(R.string.video_starting_in) + timeCountDown + context.getString(
                        R.string.seconds
                    )
                timeCountDown--
                delay(1000)
                if (timeCountDown <= 0) {
                    jobCountTime?.cancel()
                    onWatchAd()
                    dismiss()
                }
            }
        }
        show()
    }
}
