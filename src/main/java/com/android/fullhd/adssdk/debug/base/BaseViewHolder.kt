package com.android.fullhd.adssdk.debug.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A holder over a view binding; subclasses fill the binding's views in binView.
 */
open class BaseViewHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Empty by default; a holder that doesn't override it shows the layout as inflated.
     */
    open fun binView(item: T) {
    }
}
