/*
 * Shows a non-cancelable loading dialog whose progress bar fills toward 95 over five seconds, and
 * closes it on request or when a watched lifecycle is destroyed. onCreate inflates the layout,
 * registers the destroy observer and starts the progress animation, then hands the view to the
 * optional configurator. show records timeStartShow and stretches the window to the full screen.
 * dismiss(minTimeShow) uses that record so the dialog stays visible for at least the requested
 * time.
 */
package com.android.fullhd.adssdk.view.loading.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar

import androidx.annotation.FloatRange
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.utils.extension.getAppCompatActivityOnTop
import com.android.fullhd.adssdk.utils.extension.delayHandler

import kotlin.math.min

class DialogLoadingReward(
    val ctx: Context,
    val mLifecycle: Lifecycle?,
    @LayoutRes val resLayout: Int,
    private val configurator: DialogLoadingConfigurator?
) : Dialog(
    ctx,
    configurator?.themeId ?: DialogLoadingConfigurator.defaultThemeId
) {

    private var view: View? = null
    private var timeStartShow: Long = System.currentTimeMillis()
    /**
     * This is the animation's end value: the bar stops at 95 and does not reach 100 on its own.
     */
    private val maxProgress = 95
    private var currentProgress = 0

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = LayoutInflater.from(ctx).inflate(resLayout, null)
        setContentView(view!!)
        // Cancellation is disabled, so the dialog stays until one of the dismiss paths runs.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        autoDismiss()
        onViewReady()
        configurator?.onCreate(view, this)
    }

    @SuppressLint("InlinedApi")
    private fun onViewReady() {
        // Animates from currentProgress (0) to 95 over 5000 ms with ease-in-out. Each frame looks
        // up progressBarLoading and sets its progress, so a layout without that bar shows no
        // progress and does not fail.
        val valueAnimator = ValueAnimator.ofInt(currentProgress, maxProgress)
        valueAnimator.setInterpolator(AccelerateDecelerateInterpolator())
        valueAnimator.setDuration((5 * 1000).toLong())
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            findViewById<ProgressBar>(R.id.progressBarLoading)?.progress = value
        }
        valueAnimator.start()
    }

    override fun show() {
        super.show()
        // This is reset on each show; before the first show, the value from construction is used.
        timeStartShow = System.currentTimeMillis()
        // The system display width times 1 gives a full-width window, and the height is
        // MATCH_PARENT.
        val width = (Resources.getSystem().displayMetrics.widthPixels * getWidthPercent()).toInt()
        val height = MATCH_PARENT
        window?.setLayout(width, height)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        configurator?.onShow(view, this)
    }

    private fun autoDismiss() {
        mLifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The observer unregisters itself first, then dismisses only if the dialog is
                // still showing. A null mLifecycle means no auto-dismiss.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    mLifecycle?.removeObserver(this)
                    if (isShowing) {
                        dismiss()
                    }
                }
            }
        })
    }

    // Dismisses once the dialog has been visible for at least minTimeShow ms
    fun dismiss(minTimeShow: Long) {
        // Example: with minTimeShow 3000 and 1200 ms shown, min gives 1200 and the wait is 1800
        // ms. A negative minTimeShow is clamped to a zero wait. The block rechecks isShowing
        // before dismissing.
        delayHandler(
            durationInMillis = (minTimeShow - min(
                minTimeShow,
                System.currentTimeMillis() - timeStartShow
            )).coerceAtLeast(0),
            block = {
                if (isShowing) {
                    dismiss()
                }
            }
        )
    }

    @FloatRange(from = 0.0, to = 1.0)
    private fun getWidthPercent(): Float {
        return 1f
    }

    companion object {
        fun getNewInstance(
            lifecycle: Lifecycle?,
            @LayoutRes resLayout: Int,
            configurator: DialogLoadingConfigurator?,
        ): DialogLoadingReward? {
            // The dialog is built on the topmost activity found; if there is none, the result is
            // null.
            val topActivity = AdsSDK.getAppCompatActivityOnTop() ?: return null
            return DialogLoadingReward(
                topActivity,
                lifecycle,
                resLayout,
                configurator
            )
        }
    }

}
