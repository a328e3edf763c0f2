/*
 * Builds the navigation actions that leave the animation-creation screen. Depending on the route,
 * it passes the current fps, the output size or the background settings to the destination, then
 * calls navigateTo with createAnimationFragment as the origin. Only the drawing route goes through
 * the interstitial-ad helper first and navigates from inside its callback.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.utils.ads.AdsUtils

class CreateAnimationNavigation(val fragment: CreateAnimationFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> = fragment

    fun navToChooseFps(fps: Int) {
        val action =
            CreateAnimationFragmentDirections.actionCreateAnimationFragmentToSpeedFragment(fps)
        navigateTo(R.id.createAnimationFragment, action)
    }

    fun navToChooseOutputRatio(width: Int, height: Int) {
        val action =
            CreateAnimationFragmentDirections.actionCreateAnimationFragmentToSizeOutputFragment(
                width, height
            )
        navigateTo(R.id.createAnimationFragment, action)
    }

    fun navToChooseBackground(
        backgroundColor: Int?,
        backgroundPath: String?,
        ratioWidth: Int,
        ratioHeight: Int
    ) {
        // When no color or path is set, the destination receives 0 and an empty string instead of
        // nulls.
        val action =
            CreateAnimationFragmentDirections.actionCreateAnimationFragmentToBackgroundFragment(
                backgroundColor ?: 0,
                backgroundPath ?: "",
                ratioWidth,
                ratioHeight
            )
        navigateTo(R.id.createAnimationFragment, action)
    }

    fun navToDrawingAnim() {
        // Navigation happens only if the ad helper invokes this block, with the screen name and
        // the placement key passed through.
        AdsUtils.showAdsInterGeneral(fragment.screenName(), "open_screen_10") {
            val action =
                CreateAnimationFragmentDirections.actionCreateAnimationFragmentToDrawFragment(
                    false,
                    ""
                )
            navigateTo(R.id.createAnimationFragment, action)
        }
    }
}
