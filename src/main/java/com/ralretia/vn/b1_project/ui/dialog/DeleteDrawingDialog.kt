/*
 * Confirms deleting a drawing and offers a persisted "not show again" toggle. When that toggle is
 * set, showDialog skips the dialog and deletes at once.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogDeleteBinding
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.common.utils.setPreventDoubleClick

class DeleteDrawingDialog(context: Context, val onDelete: () -> Unit) : BaseDialog(context) {
    private val binding: DialogDeleteBinding =
        DialogDeleteBinding.inflate(LayoutInflater.from(context))

    override fun getContentView(): View {
        return binding.root
    }

    override fun onViewReady() {
        binding.apply {
            // Seeds the layout's binding variable from the stored flag.
            isNotShowAgain = MMKVUtils.isNotShowAgain
            llNotShowAgain.setPreventDoubleClick {
                // The binding gets the inverse of the stored flag before the flag itself is
                // flipped, so both end with the same new value.
                isNotShowAgain = !MMKVUtils.isNotShowAgain
                MMKVUtils.isNotShowAgain = !MMKVUtils.isNotShowAgain
            }
            tvNo.setPreventDoubleClick {
                dismiss()
            }
            tvDelete.setPreventDoubleClick {
                // Dismisses before invoking the delete callback.
                dismiss()
                onDelete.invoke()
            }
        }
    }

    fun showDialog() {
        if (MMKVUtils.isNotShowAgain) {
            onDelete.invoke()
        } else {
            show()
        }
    }
}
