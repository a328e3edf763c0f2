/*
 * Lists remote config entries. Each row shows its key and then either a pretty-printed JSON view
 * or the raw value. Rows are diffed by key through RemoteValueModel.diffUtil, and tapping a row
 * passes its model to onClickItem.
 */
package com.android.fullhd.adssdk.debug.remote

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.RemoteValueModel
import com.android.fullhd.adssdk.utils.extension.setPreventDoubleClick
import com.android.fullhd.adssdk.databinding.ItemRemoteValueBinding
import org.json.JSONObject

class ListAdapterRemoteValueAdDebug(val onClickItem: (RemoteValueModel) -> Unit) :
    BaseAdapter<RemoteValueModel, ListAdapterRemoteValueAdDebug.RemoteValueDebugViewHolder>(
        RemoteValueModel.diffUtil
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RemoteValueDebugViewHolder {
        return RemoteValueDebugViewHolder(
            ItemRemoteValueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class RemoteValueDebugViewHolder(val binding: ItemRemoteValueBinding) :
        BaseViewHolder<RemoteValueModel>(binding) {
        @SuppressLint("SetTextI18n")
        override fun binView(item: RemoteValueModel) {
            super.binView(item)

            binding.tvKey.text = "Key: ${item.key}"
            try {
                // The JSON view is made visible before parsing. If JSONObject rejects the value,
                // as with a plain string, a number or a top-level array, the catch switches back
                // to the text view, so each bound row ends up showing only one of the two.
                binding.tvValue.isVisible = false
                binding.hozizontalView.isVisible = true
                val json = JSONObject(item.value)
                // Indentation is 4 spaces. Splitting on newlines gives one RecyclerView row per
                // line, and a new JsonLineAdapter is created on every bind.
                val jsonString = json.toString(4)

                val lines = jsonString.split("\n")
                val adapter = JsonLineAdapter(lines)
                binding.recyclerView.apply {
                    isNestedScrollingEnabled = false
                    this.adapter = adapter
                }
            } catch (e: Exception) {
                binding.tvValue.isVisible = true
                binding.tvValue.text = "Value: ${item.value}"
                binding.tvValue.setHorizontallyScrolling(true)
                binding.hozizontalView.isVisible = false
            }

            // The listener is set again on each bind, so it captures the current item and not one
            // left over from a recycled row.
            binding.root.setPreventDoubleClick {
                onClickItem.invoke(item)
            }
        }

    }
}
