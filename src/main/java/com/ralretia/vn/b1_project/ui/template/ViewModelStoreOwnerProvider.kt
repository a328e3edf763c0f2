/*
 * On each call, forwards to ownerProducer and returns the ViewModelStoreOwner it yields, without
 * caching it.
 */
package com.ralretia.vn.b1_project.ui.template

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    public val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
