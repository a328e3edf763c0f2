/*
 * Shows a full-screen, non-cancelable loading dialog with a rotating image, and closes it either
 * on request or when a watched lifecycle is destroyed. onCreate inflates the layout, registers the
 * destroy observer and starts the rotation, then passes the view to the optional configurator.
 * show records the start time that dismiss(minTimeShow) reads to enforce a minimum visible time.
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

class DialogLoadingAppResume(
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
     * This is set at construction and reset on every show, so a dismiss(minTimeShow) call made
     * before show measures from construction.
     */
    private var timeStartShow: Long = System.currentTimeMillis()

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = LayoutInflater.from(ctx).inflate(resLayout, null)
        setContentView(view!!)
        // With both cancel paths turned off, the dialog closes only through dismiss,
        // dismiss(minTimeShow) or the ON_DESTROY observer.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        autoDismiss()
        onViewReady()
        configurator?.onCreate(view, this)
    }

    @SuppressLint("InlinedApi")
    private fun onViewReady() {
        findViewById<ImageView>(R.id.ivLoading)?.animRotation()
    }

    override fun show() {
        super.show()
        timeStartShow = System.currentTimeMillis()
        // The width is the system display width times getWidthPercent, which returns 1, so the
        // window spans the whole screen width and height.
        val width = (Resources.getSystem().displayMetrics.widthPixels * getWidthPercent()).toInt()
        val height = MATCH_PARENT
        window?.setLayout(width, height)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        configurator?.onShow(view, this)
    }

    private fun autoDismiss() {
        mLifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The observer is removed first, so each destroy triggers at most one dismiss from
                // here. A null mLifecycle turns auto-dismiss off.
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
        // The wait is minTimeShow minus the elapsed time, clamped at zero. With 1000 and 300 ms
        // elapsed it waits 700 ms; after 1500 ms, min gives 1000 and the wait is 0.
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
        ): DialogLoadingAppResume? {
            // With no top activity nothing is built and null is returned; otherwise that activity
            // becomes the dialog's context.
            val topActivity = AdsSDK.getAppCompatActivityOnTop() ?: return null
            return DialogLoadingAppResume(
                topActivity,
                lifecycle,
                resLayout,
                configurator
            )
        }
    }

}
