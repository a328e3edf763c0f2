/*
 * Offers a choice between watching an ad, opening the purchase flow or closing, and picks the ad
 * path by itself after a five-second countdown. showDialog resets the count, replaces any running
 * countdown job and shows the dialog. Each button cancels that job before its callback and
 * dismiss, and detaching from the window cancels it too.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogUnlockForeverBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StickerUnlockForeverDialog(
    context: Context,
    val onWatchAd: () -> Unit,
    val onNavToIap: () -> Unit,
    val onCancel: () -> Unit
) : BaseDialog(context) {
    private val binding = DialogUnlockForeverBinding.inflate(LayoutInflater.from(context))
    var jobCountTime: Job? = null
    override fun getContentView(): View {
        return binding.root
    }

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
            onCancel()
            dismiss()
        }
    }

    var timeCountDown = 5
    fun showDialog() {
        timeCountDown = 5
        jobCountTime?.cancel()
        // Runs on the main dispatcher because it writes to the view; starting at 5 it shows 5, 4,
        // 3, 2, 1 one second apart.
        jobCountTime = CoroutineScope(Dispatchers.Main).launch {
            while (timeCountDown > 0) {
                binding.tvTimeStart.text =
                    "${context.getString(R.string.video_starting_in)}$timeCountDown${
                        context.getString(R.string.seconds)
                    }"
                timeCountDown--
                delay(1000)
                // Reached one second after 1 was shown. Cancelling its own job does not stop the
                // calls that follow, since they do not suspend, so onWatchAd and dismiss still
                // run.
                if (timeCountDown <= 0) {
                    jobCountTime?.cancel()
                    onWatchAd.invoke()
                    dismiss()
                }
            }
        }
        show()
    }
}
