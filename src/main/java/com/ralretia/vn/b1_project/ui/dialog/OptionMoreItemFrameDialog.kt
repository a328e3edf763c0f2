/*
 * Shows a menu of actions for one FrameModel pinned to the bottom of the screen. showDialog stores
 * the frame and then shows the dialog. Delete, copy left and copy right each dismiss first and
 * then pass the stored frame to their callback.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralretia.draw.model.FrameModel
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogSelectMoreItemFrameBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick

class OptionMoreItemFrameDialog(
    context: Context,
    val onDelete: (FrameModel) -> Unit,
    val onCopyLeft: (FrameModel) -> Unit,
    val onCopyRight: (FrameModel) -> Unit
) : BaseDialog(context) {
    private val binding = DialogSelectMoreItemFrameBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until showDialog sets it, and each action does nothing while it is null. It is
     * kept after dismissal, and the next showDialog replaces it.
     */
    var frameModel: FrameModel? = null
    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Sets the content and wires the listeners here, so onViewReady runs each time the dialog is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView()
    }

    private fun setContentView() {
        super.setContentView(getContentView())
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        onViewReady()
    }

    override fun onViewReady() {

        binding.llDelete.setPreventDoubleClick {
            frameModel?.let { frame ->
                dismiss()
                onDelete(frame)
            }
        }

        binding.llCopyToLeft.setPreventDoubleClick {
            frameModel?.let { frame ->
                dismiss()
                onCopyLeft(frame)
            }
        }

        binding.llCopyToRight.setPreventDoubleClick {
            frameModel?.let { frame ->
                dismiss()
                onCopyRight(frame)
            }

        }
    }

    fun showDialog(frame: FrameModel) {
        frameModel = frame
        show()
    }

    override fun show() {
        super.show()
        // Applied after super.show on every show: the window sits at the bottom, fills the width,
        // takes the content's height and has a transparent background.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
