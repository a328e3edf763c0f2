/*
 * Loads a collapsible native ad through the plain native loader, then renders it twice: the
 * compact layoutRes inline in the container, and the collapsibleLayoutRes in a full-width popup at
 * the bottom of the container's window. The popup is kept on the loader, so each render first
 * dismisses the one before it.
 */
package com.android.fullhd.adssdk.admob.native_collapsible

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.android.fullhd.adssdk.admob.native_ad.fillNative as fillNativeView
import com.android.fullhd.adssdk.admob.native_ad.loadNative
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.google.android.gms.ads.nativead.NativeAd

/** A collapsible native ad loads as a native ad does, through the same waterfall. */
@Suppress("UNCHECKED_CAST")
fun loadNativeCollapsible(adLoader: AdLoader<NativeAd?>, adModel: AdModel, adCallback: AdCallback?) {
    (adLoader as AdLoader<NativeAd>).loadNative(adModel, adCallback)
}

/**
 * Shows the ad in the container with layoutRes, and expanded over it with collapsibleLayoutRes in
 * a popup, which collapses on an outside tap or when the lifecycle ends.
 */
@Suppress("UNCHECKED_CAST")
fun fillNative(
    adLoader: AdLoader<NativeAd?>,
    adModel: AdModel,
    adContainer: ViewGroup,
    lifecycle: Lifecycle?,
    @LayoutRes layoutRes: Int,
    @LayoutRes collapsibleLayoutRes: Int,
    blurMediaImage: Boolean,
    adCallback: AdCallback?
) {
    // The cast only drops the nullable type argument so the native helpers accept the loader;
    // generics are erased, so nothing is checked at runtime.
    val loader = adLoader as AdLoader<NativeAd>
    // With no loaded ad, nothing is drawn and any earlier popup stays as it was.
    loader.ad ?: return
    loader.fillNativeView(adModel, adContainer, layoutRes, blurMediaImage, adCallback)

    // Dismisses the popup stored by the previous call before a new one is built.
    adLoader.nativesCollapsiblePopupWindow?.dismiss()
    val expanded = FrameLayout(adContainer.context)
    loader.fillNativeView(adModel, expanded, collapsibleLayoutRes, blurMediaImage, adCallback)
    val popup = PopupWindow(
        expanded,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        false
    ).apply { isOutsideTouchable = true }
    adLoader.nativesCollapsiblePopupWindow = popup
    // The popup closes at ON_DESTROY only when a lifecycle is given.
    lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && popup.isShowing) popup.dismiss()
    })
    // Showing waits for a posted frame because showAtLocation needs the container's window.
    adContainer.post {
        // A null lifecycle passes this check, since null differs from DESTROYED.
        if (adContainer.isAttachedToWindow && lifecycle?.currentState != Lifecycle.State.DESTROYED) {
            // Any exception from showing, such as a window that is already gone, is swallowed, and
            // the popup stays hidden.
            runCatching { popup.showAtLocation(adContainer, Gravity.BOTTOM, 0, 0) }
        }
    }
}
