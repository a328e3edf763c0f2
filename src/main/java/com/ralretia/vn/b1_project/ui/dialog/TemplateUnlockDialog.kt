/*
 * Shows a template's frame count, level and image with the same watch-ad, purchase and close
 * choices, and picks the ad by itself after a five-second countdown. showDialog binds the
 * template, stores it for the ad button, restarts the countdown job and shows the dialog. Every
 * button and detaching from the window cancel that job, and only the ad paths pass the template to
 * onWatchAd.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogUnlockTemplateBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick
import com.ralretia.vn.data.models.template.TemplateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TemplateUnlockDialog(
    context: Context,
    val onWatchAd: (TemplateModel) -> Unit,
    val onNavToIap: () -> Unit,
) : BaseDialog(context) {
    private val binding = DialogUnlockTemplateBinding.inflate(LayoutInflater.from(context))
    /**
     * Read by the ad button; while it is null that button only dismisses.
     */
    var templateModel: TemplateModel? = null
    var jobCountTime: Job? = null
    override fun getContentView(): View {
        return binding.root
    }

    override fun onViewReady() {
        binding.llWatchAd.setPreventDoubleClick {
            jobCountTime?.cancel()
            templateModel?.let {
                onWatchAd.invoke(it)
            }
            dismiss()
        }
        binding.llUpgradePremium.setPreventDoubleClick {
            jobCountTime?.cancel()
            onNavToIap.invoke()
            dismiss()
        }
        binding.tvClose.setPreventDoubleClick {
            jobCountTime?.cancel()
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        jobCountTime?.cancel()
    }

    var timeCountDown = 5
    fun showDialog(templateModel: TemplateModel) {
        // Fills the layout's binding variables from the template before the dialog is shown.
        binding.frameCount = templateModel.frameCount
        binding.level = templateModel.level
        binding.linkImage = templateModel.photo
        this.templateModel = templateModel
        timeCountDown = 5
        jobCountTime?.cancel()
        // Counts 5 down to 1 on screen in one-second steps, then about a second later calls
        // onWatchAd and dismisses.
        jobCountTime = CoroutineScope(Dispatchers.Main).launch {
            while (timeCountDown > 0) {
                binding.tvTimeStart.text =
                    "${context.getString(R.string.video_starting_in)}$timeCountDown${
                        context.getString(R.string.seconds)
                    }"
                timeCountDown--
                delay(1000)
                if (timeCountDown <= 0) {
                    jobCountTime?.cancel()
                    // Refers to the non-null parameter, which shadows the field, so the countdown
                    // always passes the template it was started with.
                    templateModel.let {
                        onWatchAd.invoke(it)
                    }
                    dismiss()
                }
            }
        }
        show()
    }
}
