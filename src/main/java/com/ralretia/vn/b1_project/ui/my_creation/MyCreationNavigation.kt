/*
 * Routes the creation list to the draw screen or the video viewer. Each move runs inside the
 * callback passed to AdsUtils.showAdsInterGeneral.
 */
package com.ralretia.vn.b1_project.ui.my_creation

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.utils.ads.AdsUtils

class MyCreationNavigation(val fragment: MyCreationFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun navToDraw() {
        AdsUtils.showAdsInterGeneral(fragment.screenName(), "open_screen_10") {
            // The draw screen is opened with false and an empty string as its two arguments,
            // unlike the values the editing flow would pass.
            navigateTo(
                R.id.myCreationFragment,
                MyCreationFragmentDirections.actionMyCreationFragmentToDrawFragment(
                    false, ""
                )
            )
        }
    }

    /**
     * pathVideo is passed unchanged as the viewer's argument, with no check for empty or missing
     * files.
     */
    fun navToPreview(pathVideo: String) {
        AdsUtils.showAdsInterGeneral(fragment.screenName(), "open_screen_10") {
            navigateTo(
                R.id.myCreationFragment,
                MyCreationFragmentDirections.actionMyCreationFragmentToViewVideoFragment(pathVideo)
            )
        }
    }
}
