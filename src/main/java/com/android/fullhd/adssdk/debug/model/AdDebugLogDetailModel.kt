/*
 * Holds one debug log entry for an ad space, with a DiffUtil callback that lets a list adapter
 * redraw only the changed rows.
 */
package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil

data class AdDebugLogDetailModel(
    val spaceName: String,
    val callbackName: String,
    val message: String,
    val timeAt: Long,
    val isFirst: Boolean = false,
    val isLast: Boolean = false
) {
    companion object {
        val diffUtil: DiffUtil.ItemCallback<AdDebugLogDetailModel> =
            object : DiffUtil.ItemCallback<AdDebugLogDetailModel>() {
                // Identity is timeAt plus spaceName, so two entries for one space with equal
                // timeAt count as the same row.
                override fun areItemsTheSame(old: AdDebugLogDetailModel, new: AdDebugLogDetailModel): Boolean =
                    old.timeAt == new.timeAt && old.spaceName == new.spaceName

                override fun areContentsTheSame(old: AdDebugLogDetailModel, new: AdDebugLogDetailModel): Boolean =
                    old == new
            }
    }
}
