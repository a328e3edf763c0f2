package com.android.fullhd.adssdk.utils.extension.ads_extension

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.DebugViewService

private const val TAG = "AdsSDKDebugViewExtension"
/** Show DebugView, or ask for the overlay permission when it is not granted yet
 */
fun AdsSDK.showDebugView(context: Context) {
    // The service draws over other apps, so it is started only once the overlay permission is
    // granted.
    if (Settings.canDrawOverlays(context)) {
        val serviceIntent = Intent(context, DebugViewService::class.java)
        context.startService(serviceIntent)
    } else {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // NEW_TASK is required because the context may not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}

/** hide the DebugView */
fun AdsSDK.hideDebugView(context: Context) {
    context.stopService(Intent(context, DebugViewService::class.java))
}

/** Automatically Show DebugView
 * @param value - bool, DebugView will start if true
 * @param keepDebugViewWhenAppDestroy - bool, if true, DebugView still keeping, even if app closed 😀
 */
fun AdsSDK.autoShowDebugView(value: Boolean, keepDebugViewWhenAppDestroy: Boolean): AdsSDK {
    // This only stores the flags and returns the SDK for chaining; nothing is shown here.
    _showDebugView = value
    _keepDebugViewWhenAppDestroy = keepDebugViewWhenAppDestroy
    return AdsSDK
}
