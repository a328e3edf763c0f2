/*
 * Prints SDK messages to Logcat only while AdsSDK.isLogging is set, prefixing each with a level
 * label and the current ad source config name.
 */
package com.android.fullhd.adssdk.utils

import android.util.Log
import com.android.fullhd.adssdk.AdsSDK
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object LogUtils {

    fun error(tag: String, message: String?) {
        if (AdsSDK.isLogging) Log.e(tag, "[AdsSDK - Error - ${AdsSDK._adsSourceConfig.name}] : $message")
    }

    fun info(tag: String, message: String?) {
        if (AdsSDK.isLogging) Log.e(tag, "[AdsSDK - Info - ${AdsSDK._adsSourceConfig.name}] : $message")
    }

    fun warring(tag: String, message: String?) {
        if (AdsSDK.isLogging) Log.e(tag, "[AdsSDK - Warring - ${AdsSDK._adsSourceConfig.name}] : $message")
    }

    fun logErrorOrThrow(tag: String, message: String) {
        // In debug the throw comes first, so nothing reaches Crashlytics or the log. Otherwise any
        // Crashlytics error is ignored and the message is still logged.
        if (AdsSDK.isDebug) throw Exception("TAG: $tag - ${AdsSDK._adsSourceConfig.name} -  $message")
        try {
            FirebaseCrashlytics.getInstance().recordException(Throwable(message))
        } catch (e: Throwable) {
        }
        error(tag, message)
    }
}
