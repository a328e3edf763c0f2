/*
 * Supplies the view model store of a lazily resolved owner, which is first resolved when invoked.
 */
package com.ralretia.vn.b1_project.ui.music_cut

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MusicCutOwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
