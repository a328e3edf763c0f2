/*
 * Returns the ViewModelStore of the lazily held owner, which initialises that owner on the first
 * call if it has not been initialised yet.
 */
package com.ralretia.vn.b1_project.ui.template

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(
    public val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner by ownerDelegate
        return owner.viewModelStore
    }
}
