package com.ralretia.vn.b1_project.ui.rendering

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Lấy ra dữ liệu cấu hình cho ViewModel (extras), phục vụ tạo ViewModel
// ExtrasProducer là một hàm/lambda, dùng để gọi ra extras, hoặc lấy mặc định từ owner nếu owner có implement HasDefaultViewModelProviderFactory
class ExtrasProducer(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
	
	/**
	 * Order of precedence: caller extras, then the owner's default extras, then
	 * CreationExtras.Empty.
	 */
	override operator fun invoke(): CreationExtras {
		// A null producer and a producer that returns null both fall through to the owner's
		// defaults.
		val extrasFromProducer = extrasProducer?.let { it() }
		return if (extrasFromProducer !=  null) {
			extrasFromProducer
		} else {
			val owner = ownerDelegate.value
				.let { it as? HasDefaultViewModelProviderFactory }
			// CreationExtras.Empty keeps the result non-null for owners without default extras.
			owner?.let { it.defaultViewModelCreationExtras } ?: CreationExtras.Empty
		}		
	}
}
