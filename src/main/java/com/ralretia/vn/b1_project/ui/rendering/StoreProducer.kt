package com.ralretia.vn.b1_project.ui.rendering

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Dùng để lấy về ViewModelStore (bộ nhớ chứa ViewModel đúng owner hiện tại)
class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
	/**
	 * Reading the lazy owner on each call returns the store of the same owner once it is resolved.
	 */
	override operator fun invoke(): ViewModelStore {
		return ownerDelegate.value.viewModelStore
	}
	
}
