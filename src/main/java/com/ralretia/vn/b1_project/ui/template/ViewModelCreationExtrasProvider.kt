/*
 * Supplies CreationExtras for building a ViewModel. A non-null result from extrasProducer is used
 * first; otherwise the owner's default extras are used if it provides them, and
 * CreationExtras.Empty if not.
 */
package com.ralretia.vn.b1_project.ui.template

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasProvider(
    public val extrasProducer: Function0<CreationExtras?>?,
    public val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        // The lazy owner is only read, and so only initialised, when the producer is missing or
        // returns null.
        val owner by ownerDelegate
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
