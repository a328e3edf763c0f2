package com.android.fullhd.adssdk.view.loading.dialog

import android.app.Dialog
import android.view.View
import com.android.fullhd.adssdk.R

/** Lets the app theme and adjust a loading dialog when it is created and shown. */
interface DialogLoadingConfigurator {
    /**
     * Null by default. defaultThemeId holds the library's loading dialog style.
     */
    val themeId: Int?
        get() = null

    /**
     * view may be null, so implementations check it before use.
     */
    fun onCreate(view: View?, dialog: Dialog) {}

    fun onShow(view: View?, dialog: Dialog) {}

    companion object {
        val defaultThemeId: Int = R.style.AdsSdkDialogLoading
    }
}
