/*
 * Navigation for the animation preview screen: gives the base class its fragment and moves on to
 * the rendering screen behind an interstitial ad.
 */
package com.ralretia.vn.b1_project.ui.preview_animation

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.utils.ads.AdsUtils

class PreviewAnimationNavigation(
    val fragment: PreviewAnimationFragment
) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun navToRender(idProject: String, isExportVideo: Boolean) {
        // Navigation is placed in the callback given to AdsUtils, so it runs from the ad flow
        // rather than straight away.
        AdsUtils.showAdsInterGeneral(
            fragment.screenName(),
            "open_screen_13"
        ) {
            // The generated directions carry the project id and export flag to the rendering
            // screen.
            navigateTo(
                R.id.previewAnimationFragment,
                PreviewAnimationFragmentDirections.actionPreviewAnimationFragmentToRenderingFragment(
                    idProject, isExportVideo
                )
            )
        }

    }

}
