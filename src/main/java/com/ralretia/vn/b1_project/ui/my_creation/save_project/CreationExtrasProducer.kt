/*
 * Supplies the CreationExtras for building a ViewModel: a caller-supplied producer wins, otherwise
 * the default extras of the lazily resolved store owner are used.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If there is no producer and the owner lacks default extras, CreationExtras.Empty is
        // returned rather than null.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
