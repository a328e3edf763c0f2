/*
 * Shows a long toast pinned to the top center of the screen, using an inflated debug layout as its
 * view with the message set in its text field.
 */
package com.android.fullhd.adssdk.utils.extension

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.android.fullhd.adssdk.databinding.LayoutToastDebugViewAdSdkBinding

private const val TAG = "ContextExtension"

fun Context.showToast(message: String) {
    val toast = Toast(this)
    val binding = LayoutToastDebugViewAdSdkBinding.inflate(LayoutInflater.from(this))
    toast.view = binding.root
    binding.tvText.text = message
    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
    toast.duration = Toast.LENGTH_LONG
    toast.show()
}
