/*
 * Wraps an owner producer as a function object; every invoke calls ownerProducer anew, keeping no
 * cached owner.
 */
package com.ralretia.vn.b1_project.ui.music.template

import androidx.lifecycle.ViewModelStoreOwner

/** Provides the ViewModelStoreOwner for lazy delegate. */
class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
