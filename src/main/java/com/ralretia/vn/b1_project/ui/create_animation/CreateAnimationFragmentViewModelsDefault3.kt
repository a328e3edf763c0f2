/*
 * Supplies the ViewModelStore of the owner held in a lazy delegate, reading the delegate on each
 * call.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class CreateAnimationFragmentViewModelsDefault3(private val ownerDelegate: Lazy<*>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first read initializes the lazy value, and a non-owner value fails the cast.
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
