package com.ralretia.vn.b1_project.ui.rendering

import androidx.lifecycle.ViewModelStoreOwner

// Dùng để lấy ViewModelStoreOwner từ ownerProducer được truyền vào
class OwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
	/**
	 * Each call runs the given producer again, so any caching is the caller's job.
	 */
	override operator fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
	
}
