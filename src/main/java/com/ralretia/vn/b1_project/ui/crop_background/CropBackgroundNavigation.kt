/*
 * Supplies the crop-background fragment to the shared navigation base and offers a single route
 * that pops the back stack to the animation-creation destination.
 */
package com.ralretia.vn.b1_project.ui.crop_background

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class CropBackgroundNavigation(val fragment: CropBackgroundFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> = fragment
    fun popToCreation() {
        popBackStack(R.id.createAnimationFragment, false)
    }
}
