/*
 * Shows a notice about a missing connection, with its layout inflated once at construction. Its
 * single OK control only dismisses the dialog and gives the caller no callback.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogNoInternetBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick

class NoInternetDialog(context: Context) : BaseDialog(context) {

    private val binding = DialogNoInternetBinding.inflate(LayoutInflater.from(context))

    override fun getContentView(): View {
        return binding.root
    }

    override fun onViewReady() {
        binding.tvOk.setPreventDoubleClick {
            dismiss()
        }
    }
}
