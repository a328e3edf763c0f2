package com.android.fullhd.adssdk.utils

import android.util.Log
import com.android.fullhd.adssdk.AdsSDK

/** Logs of the consent and debug parts, only while AdsSDK.isLogging is on. */
object AdsLogger {
    fun e(tag: String, message: String?) {
        // toString turns a null message into the text "null".
        if (AdsSDK.isLogging) Log.e(tag, message.toString())
    }

    fun d(tag: String, message: String?) {
        if (AdsSDK.isLogging) Log.d(tag, message.toString())
    }

    /**
     * Same as d: it logs at debug level and only while logging is on.
     */
    fun log(tag: String, message: String?) = d(tag, message)
}
