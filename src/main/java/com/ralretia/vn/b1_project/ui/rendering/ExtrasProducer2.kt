/*
 * Supplies CreationExtras for building a ViewModel: extras from the given producer come first, and
 * otherwise the owner's default extras are used.
 */
package com.ralretia.vn.b1_project.ui.rendering

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer2(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
	override operator fun invoke(): CreationExtras {
		val extrasProducerExtras = extrasProducer?.let { it() }
		if (extrasProducerExtras !=  null) {
			return extrasProducerExtras
		} else {
			// The owner lazy is resolved only on this branch, when no producer gave extras.
			val owner = ownerDelegate.value
				.let { it as? HasDefaultViewModelProviderFactory }
			// Owners without HasDefaultViewModelProviderFactory yield CreationExtras.Empty.
			return owner?.let { it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
		}		
	}
}
