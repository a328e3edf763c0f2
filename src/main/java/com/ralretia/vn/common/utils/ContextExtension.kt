package com.ralretia.vn.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens url in a browser; does nothing when no app can open it. */
fun Context.openBrowser(url: String) {
    safeCall {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Runs block, swallowing any exception it throws. */
inline fun safeCall(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
