/*
 * Resolves the CreationExtras for creating a view model in this order: explicit extras from the
 * optional producer, then the owner's default extras, then empty extras.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreateAnimationFragmentViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null are treated alike and fall through
        // to the owner.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // The lazy owner is read only when no explicit extras exist, so it stays uninitialized
            // otherwise.
            val owner = ownerDelegate.value
            // An owner without a default factory contributes nothing, so CreationExtras.Empty is
            // returned.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}
