/*
 * Supplier that returns the same fragment instance it was constructed with on every call.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import androidx.fragment.app.Fragment

internal class CreateAnimationFragmentViewModelsDefault1(private val fragment: Fragment):
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
