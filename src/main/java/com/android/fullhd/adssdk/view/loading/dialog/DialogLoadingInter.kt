/*
 * Displays a loading dialog that cannot be cancelled and covers the screen width, with a rotating
 * image in the layout, and closes it on request or when the given lifecycle is destroyed. Creation
 * runs in this order: inflate, block cancellation, observe the lifecycle, start the rotation, then
 * call the configurator's onCreate hook. show stamps timeStartShow and sizes the window, and
 * dismiss(minTimeShow) uses that stamp to hold the dialog up for a minimum time.
 */
package com.android.fullhd.adssdk.view.loading.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView

import androidx.annotation.FloatRange
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.utils.extension.getAppCompatActivityOnTop
import com.android.fullhd.adssdk.utils.extension.delayHandler
import com.android.fullhd.adssdk.utils.extension.animRotation

import kotlin.math.min

/**
 * The theme is configurator.themeId, or DialogLoadingConfigurator.defaultThemeId when no
 * configurator is given.
 */
class DialogLoadingInter(
    val ctx: Context,
    val mLifecycle: Lifecycle?,
    @LayoutRes val resLayout: Int,
    private val configurator: DialogLoadingConfigurator?
) : Dialog(
    ctx,
    configurator?.themeId ?: DialogLoadingConfigurator.defaultThemeId
) {

    private var view: View? = null
    /**
     * This is reset in show, so elapsed time counts from the last show call, or from construction
     * if show never ran.
     */
    private var timeStartShow: Long = System.currentTimeMillis()

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = LayoutInflater.from(ctx).inflate(resLayout, null)
        setContentView(view!!)
        setCancelable(false)
        // Back presses and outside touches are ignored, so only the dismiss paths in this class or
        // in callers close it.
        setCanceledOnTouchOutside(false)
        autoDismiss()
        onViewReady()
        configurator?.onCreate(view, this)
    }

    @SuppressLint("InlinedApi")
    private fun onViewReady() {
        // If the layout has no ivLoading view, no rotation starts and nothing fails.
        findViewById<ImageView>(R.id.ivLoading)?.animRotation()

    }

    override fun show() {
        super.show()
        // The stamp is taken after super.show(), so the minimum display time counts from when the
        // dialog was shown.
        timeStartShow = System.currentTimeMillis()
        val width = (Resources.getSystem().displayMetrics.widthPixels * getWidthPercent()).toInt()
        val height = MATCH_PARENT
        window?.setLayout(width, height)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        configurator?.onShow(view, this)
    }

    private fun autoDismiss() {
        mLifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Unregistering before dismissing keeps a later event from reaching this
                    // observer; isShowing prevents dismissing a dialog that is already hidden.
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
        // Example: with minTimeShow 2000 and 500 ms shown, it waits 1500 ms; once 2000 ms or more
        // have passed, it waits 0. isShowing is checked again when the block runs.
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
        ): DialogLoadingInter? {
            // Returns null when no top activity is available, so callers must handle a missing
            // dialog.
            val topActivity = AdsSDK.getAppCompatActivityOnTop() ?: return null
            return DialogLoadingInter(
                topActivity,
                lifecycle,
                resLayout,
                configurator
            )
        }
    }

}
