package com.android.fullhd.adssdk.cmp

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/** The id the consent SDK knows this device by in test settings: MD5 of ANDROID_ID, upper case. */
object TestDeviceHelper {
    @SuppressLint("HardwareIds")
    fun getHashedDeviceId(context: Context): String {
        // A null ANDROID_ID is hashed as an empty string.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val digest = MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
        // %02x pads each byte to two hex digits, so the result is always 32 characters. For
        // example, byte 0x0A gives "0a" and then "0A".
        return digest.joinToString("") { "%02x".format(it) }.uppercase()
    }
}
