package com.android.fullhd.adssdk.debug.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter over a DiffUtil callback whose holders bind their own item.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder<T>>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    /**
     * getItem reads the list last submitted, so holders always bind the current entry at that
     * position.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binView(getItem(position))
    }
}
