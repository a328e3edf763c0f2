/*
 * Turns any untyped producer into a ViewModelStoreOwner supplier by invoking it and casting the
 * result each time.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import androidx.lifecycle.ViewModelStoreOwner

internal class CreateAnimationFragmentViewModelsDefault2(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A result that is not a ViewModelStoreOwner throws ClassCastException here.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }

}
