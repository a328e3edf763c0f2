/*
 * Exposes the store of a lazily resolved owner as a function, so the owner is resolved only when
 * the store is requested.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
