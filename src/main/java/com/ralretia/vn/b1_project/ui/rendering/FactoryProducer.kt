package com.ralretia.vn.b1_project.ui.rendering

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Lớp xác định Factory để tạo instance cho ViewModel của Fragment
// Lấy factory mặc định của owner nếu owner có implement HasDefaultViewModelProviderFactory
// Cũng hỗ trợ khi chưa có factory riêng thì dùng mặc định của Fragment
class FactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
	/**
	 * The owner's default factory wins; the fragment's own default factory is used only when the
	 * owner does not implement HasDefaultViewModelProviderFactory.
	 */
	override operator fun invoke(): ViewModelProvider.Factory {
		// Reading the lazy value here, not at construction, delays creating the owner until the
		// factory is first requested.
		val owner = ownerDelegate.value
			.let { it as? HasDefaultViewModelProviderFactory }
		val factory = owner?.defaultViewModelProviderFactory
		return if (factory !=  null) {
			factory
		} else { fragment.defaultViewModelProviderFactory }
	}
	
}
