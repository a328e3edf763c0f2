/*
 * Lets the user pick between two export options and reports the choice as a Boolean through
 * onExport, true when the MP4 option is selected.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogExportBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick

class ExportDialog(context: Context,val onExport:(Boolean)-> Unit) : BaseDialog(context) {

    private val binding: DialogExportBinding = DialogExportBinding.inflate(LayoutInflater.from(context))

    override fun getContentView(): View = binding.root

    override fun onViewReady() {
        // The choice resets to MP4 each time the view is set up; llGif and llp4 only flip this
        // binding flag.
        binding.isExportMp4 = true
        binding.llGif.setPreventDoubleClick {
            binding.isExportMp4 = false
        }
        binding.llp4.setPreventDoubleClick {
            binding.isExportMp4 = true
        }
        binding.tvExport.setPreventDoubleClick {
            dismiss()
            // Comparing with true turns a null flag into false.
            onExport.invoke(binding.isExportMp4 == true)
        }
        binding.tvClose.setPreventDoubleClick {
            dismiss()
        }
    }
}
