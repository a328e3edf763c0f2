/*
 * Chooses the ViewModelProvider.Factory for a Fragment's ViewModel: the owner's default factory
 * when the owner offers one, otherwise the Fragment's own default factory.
 */
package com.ralretia.vn.b1_project.ui.rendering

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer2(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
	override operator fun invoke(): ViewModelProvider.Factory {
		// The safe cast gives null for owners lacking the interface, which sends control to the
		// Fragment fallback.
		val owner = ownerDelegate.value
			.let { it as? HasDefaultViewModelProviderFactory }
		val factory = owner?.defaultViewModelProviderFactory
		return if (factory !=  null) {
			factory
		} else { fragment.defaultViewModelProviderFactory }
	}
	
}
