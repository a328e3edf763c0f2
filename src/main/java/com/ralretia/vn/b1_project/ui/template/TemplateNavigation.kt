/*
 * Navigation for the template screen: it opens the drawing screen for a given id, optionally
 * behind a general interstitial, or opens the in-app purchase screen with IapFragment.NAV_DEFAULT.
 */
package com.ralretia.vn.b1_project.ui.template

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.ui.iap.IapFragment
import com.ralretia.vn.b1_project.utils.ads.AdsUtils

class TemplateNavigation (val fragment: TemplateFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun navToDrawingAnim(id : String, isShowAds : Boolean = true) {
        // Shared by both branches below, so the direction, with its true flag and the id, is built
        // the same way whether or not an ad is shown.
        fun navScreen(
            it: TemplateNavigation,
            id: String
        ) {
            val direction =
                TemplateFragmentDirections.actionTemplateFragmentToDrawFragment(true, id)
            it.navigateTo(R.id.templateFragment, direction = direction)
        }

        if (isShowAds){
            AdsUtils.showAdsInterGeneral(fragment.screenName(), "open_screen_10"){
                navScreen(this,id )
            }
        }else{
            navScreen(this,id )
        }

    }

    fun navToIap() {
        val direction =
            TemplateFragmentDirections.actionTemplateFragmentToIapFragment(IapFragment.NAV_DEFAULT)
        navigateTo(R.id.templateFragment, direction = direction)
    }

}
