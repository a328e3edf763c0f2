/*
 * Navigation for the speed screen: it exposes its fragment to BaseNavigation and returns only by
 * popping back to the create-animation destination.
 */
package com.ralretia.vn.b1_project.ui.speed

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class SpeedNavigation (
    val fragment: SpeedFragment
) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun popToCreate() {
        popBackStack(R.id.createAnimationFragment, false)
    }

}
