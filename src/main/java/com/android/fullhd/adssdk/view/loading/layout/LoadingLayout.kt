package com.android.fullhd.adssdk.view.loading.layout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Replaces what the container shows with the loading layout (nothing when there is none). */
fun addLoadingView(container: ViewGroup, @LayoutRes layoutRes: Int?) {
    // Clears first, so a null layout still leaves the container empty.
    container.removeAllViews()
    layoutRes ?: return
    // Inflating with the container but not attaching applies its layout params to the new view.
    container.addView(LayoutInflater.from(container.context).inflate(layoutRes, container, false))
}
