/*
 * Displays a static downloading layout with no controls of its own. Showing and dismissing it is
 * left to the caller through the base dialog.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogDownloadingBinding

class DialogDownloading(context: Context) : BaseDialog(context) {
    private val binding: DialogDownloadingBinding =
        DialogDownloadingBinding.inflate(LayoutInflater.from(context))

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Left empty, so nothing is bound once the view is ready.
     */
    override fun onViewReady() {
    }

}
