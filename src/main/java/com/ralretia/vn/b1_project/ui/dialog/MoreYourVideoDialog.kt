/*
 * Offers delete and share actions for one MediaModel in a dialog anchored to the bottom of the
 * screen. showDialog stores the item in mediaModel before showing, and each action button reads
 * that field, dismisses, then passes the item to onDelete or onShare. Calling show() directly
 * keeps whatever item was stored last.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogMoreYourVideoBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick
import com.ralretia.vn.data.models.MediaModel

class MoreYourVideoDialog(context: Context,val onDelete:(MediaModel) -> Unit,val onShare:(MediaModel)->Unit) : BaseDialog(context) {

    private val binding: DialogMoreYourVideoBinding =
        DialogMoreYourVideoBinding.inflate(LayoutInflater.from(context))

    var mediaModel: MediaModel? = null

    override fun getContentView(): View = binding.root

    /**
     * Skips super.onCreate and sets the content view, cancel on back and on outside touch, and the
     * click listeners itself, in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView2()
    }

    private fun setContentView2() {
        super.setContentView(getContentView())
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        onViewReady()
    }

    override fun onViewReady() {
        binding.llDelete.setPreventDoubleClick {
            mediaModel?.let {
                dismiss()
                onDelete.invoke(it)
            }
        }
        binding.llShare.setPreventDoubleClick {
            mediaModel?.let {
                dismiss()
                onShare.invoke(it)
            }
        }
    }

    fun showDialog(frame: MediaModel) {
        this.mediaModel = frame
        show()
    }

    override fun show() {
        // The window's gravity, full-width layout and transparent background are applied after
        // super.show() on every call.
        super.show()
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
