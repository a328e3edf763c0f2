/*
 * Asks what to do with unsaved work through three buttons, each tied to one constructor callback:
 * save, stay here, or exit without saving.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogDiscardBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick

class DiscardDialog(
    context: Context,
    val onSave: () -> Unit,
    val onStayHere: () -> Unit,
    val onExitWithout: () -> Unit
) : BaseDialog(context) {

    private val binding: DialogDiscardBinding =
        DialogDiscardBinding.inflate(LayoutInflater.from(context))

    override fun getContentView(): View = binding.root

    override fun onViewReady() {

        // Every button dismisses the dialog before invoking its callback, so the callback always
        // runs after the dialog has been dismissed.
        binding.tvSave.setPreventDoubleClick {
            dismiss()
            onSave.invoke()
        }

        binding.tvStayHere.setPreventDoubleClick {
            dismiss()
            onStayHere.invoke()
        }

        binding.tvExitWithout.setPreventDoubleClick {
            dismiss()
            onExitWithout.invoke()
        }
    }

}
