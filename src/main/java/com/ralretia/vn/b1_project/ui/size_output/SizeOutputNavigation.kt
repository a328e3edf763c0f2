/*
 * Navigation for the size output screen: it exposes its fragment to BaseNavigation and offers one
 * route, popping back to the create-animation destination.
 */
package com.ralretia.vn.b1_project.ui.size_output

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class SizeOutputNavigation (
    val fragment: SizeOutputFragment
) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun popToCreate() {
        popBackStack(R.id.createAnimationFragment, false)
    }

}
