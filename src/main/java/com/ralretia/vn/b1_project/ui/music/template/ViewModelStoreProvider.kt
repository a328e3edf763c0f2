package com.ralretia.vn.b1_project.ui.music.template

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the ViewModelStore from a resolved ViewModelStoreOwner Lazy. */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the lazy resolves the owner on first use, after which the same owner is reused.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
