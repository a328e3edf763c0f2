package com.ralretia.vn.b1_project.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    private var toast: Toast? = null

    /**
     * This toast isn't kept, so showToastAutoDismiss can't cancel it.
     */
    fun showToast(context: Context, text: String, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    /** Shows text at once, replacing a toast this helper still shows. */
    fun showToastAutoDismiss(context: Context, text: String) {
        // Cancelling first stops rapid calls from queueing their toasts one after another.
        toast?.cancel()
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT).also { it.show() }
    }
}
