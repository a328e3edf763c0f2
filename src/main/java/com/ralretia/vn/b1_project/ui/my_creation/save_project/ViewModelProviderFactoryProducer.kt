/*
 * Picks the ViewModelProvider.Factory for a ViewModel, preferring the default factory of the
 * lazily resolved store owner and resolving that owner when invoked.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that is only a ViewModelStoreOwner, with no default factory, falls back to the
        // fragment's own default factory.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
