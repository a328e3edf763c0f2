/*
 * Shows a two-button dialog where the export button runs the caller's callback and then closes,
 * while the close button only dismisses.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogCloseAdsBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick

class CloseAdsDialog(context: Context, val onResumeAds: () -> Unit): BaseDialog(context) {

    /**
     * Inflated once when the dialog object is built, so getContentView returns the same root on
     * every call.
     */
    private val binding: DialogCloseAdsBinding = DialogCloseAdsBinding.inflate(LayoutInflater.from(context))

    override fun getContentView(): View {
        return binding.root
    }

    override fun onViewReady() {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.tvExport.setPreventDoubleClick {
            onResumeAds.invoke()
            dismiss()
        }
        binding.tvClose.setPreventDoubleClick {
            dismiss()
        }
    }
}
