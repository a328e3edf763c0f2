/*
 * Supplies a ViewModelProvider.Factory when invoked, resolving the lazily held owner only at call
 * time and preferring its default factory over the given Fragment's.
 */
package com.ralretia.vn.b1_project.ui.preview_animation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The Fragment's default factory is used when the owner lacks
        // HasDefaultViewModelProviderFactory or returns null.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        else thisViewModels.defaultViewModelProviderFactory
    }
}
