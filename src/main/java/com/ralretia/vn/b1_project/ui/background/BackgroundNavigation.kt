/*
 * Wraps a BackgroundFragment for BaseNavigation; navToCropBackground builds the crop action from
 * an image path and aspect ratio and hands it to navigateTo with the backgroundFragment id.
 */
package com.ralretia.vn.b1_project.ui.background

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class BackgroundNavigation(val fragment: BackgroundFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> = fragment

    fun navToCropBackground(pathImage: String, ratioWidth: Int, ratioHeight: Int) {
        val action =
            BackgroundFragmentDirections.actionBackgroundFragmentToCropBackgroundFragment(
                pathImage, ratioWidth, ratioHeight
            )
        navigateTo(R.id.backgroundFragment, action)
    }
}
