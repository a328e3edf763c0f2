package com.ralretia.vn.b1_project.ui.draw

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Prefers the owner's factory so view models match that owner's scope.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // If a HasDefaultViewModelProviderFactory owner has a non-null
        // defaultViewModelProviderFactory, return it. Otherwise, fall back to the Fragment's.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
