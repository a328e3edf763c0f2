package com.ralretia.vn.b1_project.utils

import android.content.Context
import java.io.File

object Constants {
    /** Set once the purchase is known; premium turns the ads off. */
    var premium: Boolean = false

    fun isPremium(): Boolean = premium

    /** Counts preview taps on the draw screen; every third shows an interstitial. */
    var handlerClickCount: Int = 0

    /** Whether the rate dialog may still show in this session. */
    var isShowRate: Boolean = true

    /** The folder for cropped backgrounds (and name probes), created if absent. */
    fun getCropFolder(context: Context?): File =
        File(context?.filesDir, "crop").apply { mkdirs() }
}
