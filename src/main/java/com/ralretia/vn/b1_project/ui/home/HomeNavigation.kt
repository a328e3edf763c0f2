/*
 * Routes taps on the home screen to other screens through the navigation graph, always starting
 * from R.id.homeFragment. Template, draw, freestyle and my-creation routes go through
 * checkShowInterInHome, which may show an interstitial ad before navigating. Settings, IAP and
 * exit navigate right away. A first-click flag on HomeFragment is shared across instances and lets
 * the first gated tap skip the ad.
 */
package com.ralretia.vn.b1_project.ui.home

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.ui.iap.IapFragment
import com.ralretia.vn.b1_project.utils.ads.AdsUtils

class HomeNavigation(
    val fragment: HomeFragment
) : BaseNavigation() {

    fun navToTemplate(idCategory: String) {
        checkShowInterInHome(fragment.screenName(), "open_screen_15") {
            navigateTo(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToTemplateFragment(idCategory)
            )
        }

    }

    /**
     * Both branches of navToDraw use this helper, so the ad path and the no-ad path reach the same
     * destination with the same arguments.
     */
    private fun navScreen(isUsedTemplate: Boolean, id: String) {
        navigateTo(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToDrawFragment(isUsedTemplate, id)
        )
    }

    /**
     * When isShowAds is false, checkShowInterInHome is never called, so no ad is shown and the
     * first-click flag stays as it was.
     */
    fun navToDraw(id: String, isUsedTemplate: Boolean, isShowAds: Boolean = true) {
        if (isShowAds) {
            checkShowInterInHome(fragment.screenName(), "open_screen_10") {
                navScreen(isUsedTemplate, id)
            }
        } else {
            navScreen(isUsedTemplate, id)
        }

    }

    fun createFreestyle() {
        checkShowInterInHome(fragment.screenName(), "open_screen_6") {
            navigateTo(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToCreateAnimationFragment()
            )
        }
    }

    fun navToMyCreation() {
        checkShowInterInHome(fragment.screenName(), "open_screen_16") {
            navigateTo(
                R.id.homeFragment,
                HomeFragmentDirections.actionHomeFragmentToMyCreationFragment()
            )
        }
    }

    fun navToSetting() {
        navigateTo(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToSettingFragment()
        )
    }

    fun navToIap() {
        navigateTo(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToIapFragment(IapFragment.NAV_DEFAULT)
        )
    }

    fun navToExit() {
        navigateTo(
            R.id.homeFragment,
            HomeFragmentDirections.actionHomeFragmentToExitFragment()
        )
    }

    // The first navigation from home skips the interstitial; later ones show it before navigating.
    private fun checkShowInterInHome(previousScreen:String, nextScreen: String, onNav: () -> Unit) {
        if (HomeFragment.checkFirstClickHome) {
            onNav()
        }
        else {
            AdsUtils.showAdsInterGeneral(
                previousScreen, nextScreen
            ) {
                onNav()
            }
        }
        // The flag is cleared after either branch, not inside onNav. Once any gated route is
        // tapped, every later gated tap goes through the ad call, even if the first navigation
        // hasn't finished yet.
        HomeFragment.checkFirstClickHome = false
    }
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
