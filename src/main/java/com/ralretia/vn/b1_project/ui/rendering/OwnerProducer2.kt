/*
 * Forwards every call to the wrapped producer and returns its ViewModelStoreOwner, keeping no copy
 * between calls.
 */
package com.ralretia.vn.b1_project.ui.rendering

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
	override operator fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
	
}
