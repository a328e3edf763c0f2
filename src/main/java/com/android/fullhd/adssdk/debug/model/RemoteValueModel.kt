/*
 * Holds one remote config key and its raw string value. Its DiffUtil callback treats two rows as
 * the same item when their keys match, and as unchanged only when both key and value are equal.
 */
package com.android.fullhd.adssdk.debug.model

import androidx.recyclerview.widget.DiffUtil

data class RemoteValueModel(
    val key: String,
    val value: String
) {

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<RemoteValueModel>() {
            override fun areItemsTheSame(
                oldItem: RemoteValueModel,
                newItem: RemoteValueModel
            ): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: RemoteValueModel,
                newItem: RemoteValueModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
