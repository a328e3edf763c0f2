/*
 * onCreate asks for no title, sets the subclass's view, sizes the window and only then calls
 * onViewReady, so subclasses can use their views there. The title request comes before
 * setContentView because Android rejects window features requested after content is added.
 */
package com.ralretia.vn.b1_project.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * A dialog whose content is the subclass's view, on a transparent window as wide as the screen.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {
    abstract fun getContentView(): View

    abstract fun onViewReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getContentView())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        onViewReady()
    }
}
