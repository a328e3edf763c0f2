/*
 * Describes one ad space's ids, type and status for a debug list, with a DiffUtil callback and an
 * empty placeholder.
 */
package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType

data class AdDebugModel(
    val spaceName: String,
    val idReal: String,
    val idTest: String,
    val adType: String,
    val type: AdType,
    val status: Boolean,
    val state: AdStatus?,
    val groupNameCached: String
) {
    companion object {
        val diffUtil: DiffUtil.ItemCallback<AdDebugModel> =
            object : DiffUtil.ItemCallback<AdDebugModel>() {
                override fun areItemsTheSame(old: AdDebugModel, new: AdDebugModel): Boolean {
                    // Rows match by spaceName alone, so a changed id or status redraws the
                    // existing row rather than replacing it.
                    return old.spaceName == new.spaceName
                }

                override fun areContentsTheSame(old: AdDebugModel, new: AdDebugModel): Boolean =
                    old == new
            }
        /**
         * Placeholder with empty strings, false status and null state; type cannot be null, so it
         * holds InterSplash.
         */
        val adNull: AdDebugModel =
            AdDebugModel("", "", "", "", AdType.InterSplash, false, null, "")
    }
}
