/*
 * Supplies the ViewModelProvider.Factory, taking the owner's default factory when it has one and
 * the fragment's otherwise.
 */
package com.ralretia.vn.b1_project.ui.music.template

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Provides a ViewModelProvider.Factory suitable for creating ViewModels for this fragment. */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A Fragment or ComponentActivity owner supplies its own default factory; any other
        // ViewModelStoreOwner falls back to this fragment's.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
