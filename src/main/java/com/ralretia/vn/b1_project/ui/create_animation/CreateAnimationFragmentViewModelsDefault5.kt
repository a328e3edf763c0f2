/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the default factory of the
 * lazily resolved owner when the owner offers one, and otherwise falls back to the fragment's own
 * default factory.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class CreateAnimationFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner, if that has not happened yet, even when
        // the fragment's factory ends up being used.
        val owner = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        // For example, an owner that only implements ViewModelStoreOwner leaves factory null, so
        // the fragment's default factory is returned.
        return if (factory != null) {
            factory
        } else fragment.defaultViewModelProviderFactory
    }
}
