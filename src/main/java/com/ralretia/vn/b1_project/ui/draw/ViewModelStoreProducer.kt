/*
 * Returns the ViewModelStore of the lazily resolved owner, which is first resolved on the first
 * call.
 */
package com.ralretia.vn.b1_project.ui.draw

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
