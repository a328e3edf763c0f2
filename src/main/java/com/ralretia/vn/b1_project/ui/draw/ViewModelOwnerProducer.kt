/*
 * Casts the supplier's result to ViewModelStoreOwner, failing if the result is null or of another
 * type.
 */
package com.ralretia.vn.b1_project.ui.draw

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
