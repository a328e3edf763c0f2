/*
 * Extension helpers for any object: running a block now or later on the main thread, and turning
 * the object into compact or pretty JSON with Gson.
 */
package com.android.fullhd.adssdk.utils.extension

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder

private const val TAG = "AnyExtension"

fun Any.delayHandler(durationInMillis: Long, block: () -> Unit) {
    // A zero or negative delay runs the block at once on the caller's thread, skipping the main
    // looper.
    if (durationInMillis <= 0) {
        block.invoke()
    } else {
        val handle = Handler(Looper.getMainLooper())
        handle.postDelayed(
            {
                block.invoke()
            }, durationInMillis
        )
    }
}


fun Any.toJson(): String? {
    return try {
        Gson().toJson(this)
    } catch (e: Exception) {
        // On failure the exception's message, which may be null, is returned instead of JSON.
        e.message
    }
}

fun Any.toJsonPretty(): String {
    return try {
        val gson = GsonBuilder().setPrettyPrinting().create()
        gson.toJson(this)
    } catch (e: Exception) {
        this.toString()
    }
}
