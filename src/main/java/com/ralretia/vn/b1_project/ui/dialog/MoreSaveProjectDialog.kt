/*
 * Offers delete and copy actions for one ProjectModel in a dialog pinned to the bottom of the
 * screen. A caller passes the project to showDialog, which stores it in projectModel and then
 * shows the dialog. Each action button reads that field, dismisses, and hands the project to
 * onDelete or onCopy. The overridden show sets the window to full width and transparent after each
 * showing.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogMoreSaveProjectBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick

class MoreSaveProjectDialog(context: Context,val onDelete:(ProjectModel) -> Unit,val onCopy:(ProjectModel)->Unit) : BaseDialog(context) {

    private val binding: DialogMoreSaveProjectBinding =
        DialogMoreSaveProjectBinding.inflate(LayoutInflater.from(context))

    var projectModel: ProjectModel? = null

    override fun getContentView(): View = binding.root

    /**
     * Builds the dialog here without calling super.onCreate: it sets the content view, makes the
     * dialog cancelable by back and outside touch, then wires the clicks through onViewReady.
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
            // While projectModel is null, a tap does nothing and the dialog stays open.
            projectModel?.let {
                dismiss()
                onDelete.invoke(it)
            }
        }
        binding.llCopy.setPreventDoubleClick {
            projectModel?.let {
                dismiss()
                onCopy.invoke(it)
            }
        }
    }

    fun showDialog(frame: ProjectModel) {
        this.projectModel = frame
        show()
    }

    override fun show() {
        super.show()
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
