/*
 * Returns the ViewModelStore of the lazily held owner; the first call resolves that owner, and
 * later calls reuse it.
 */
package com.ralretia.vn.b1_project.ui.rendering

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
	override operator fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
	
}
