/*
 * Chooses the ViewModel factory. It uses the owner's default factory when the owner provides one,
 * and falls back to the fragment's own default factory otherwise.
 */
package com.ralretia.vn.b1_project.ui.template

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryProvider(
    public val fragment: Fragment,
    public val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the owner forces the lazy delegate, which initialises it on the first call.
        val owner by ownerDelegate
        return ((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory)
    }
}
