/*
 * Returns the factory for creating ViewModels, choosing between the resolved owner and the given
 * fragment.
 */
package com.ralretia.vn.b1_project.ui.music.template

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Factory provider for the second viewModels delegate. */
class ViewModelFactoryProviderAlt(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Forces the owner Lazy; the fragment's default factory is used only when the owner does
        // not implement HasDefaultViewModelProviderFactory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
