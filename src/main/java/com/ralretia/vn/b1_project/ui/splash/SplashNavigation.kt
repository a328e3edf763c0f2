/*
 * Routes the splash screen to the language, onboarding or home screen, each behind an interstitial
 * shown through AdsUtils. Every route goes through showInterSplash. It waits for the ad step to
 * report back. For non-premium users it then starts loading the resume open-app ad. After that it
 * runs the navigation lambda, and paid-value events from the resume ad are logged to Tracking.
 */
package com.ralretia.vn.b1_project.ui.splash

import android.os.Bundle
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.model.AdModel
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.tracking.Tracking

class SplashNavigation(val fragment: SplashFragment) :
    BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun navToLanguage() {
        // The label passed here names the next screen for the ad call, and each route uses its own
        // label.
        showInterSplash("open_screen_2") {
            val direction =
                SplashFragmentDirections.actionSplashFragmentToLanguageFragment()
            navigateTo(R.id.splashFragment, direction = direction)
        }
    }

    fun navToOnboarding() {
        showInterSplash("open_screen_3") {
            val direction =
                SplashFragmentDirections.actionSplashFragmentToOnboardingFragment()
            navigateTo(R.id.splashFragment, direction = direction)
        }
    }

    fun navToHome() {
        showInterSplash("open_screen_4") {
            val direction = SplashFragmentDirections.actionSplashFragmentToHomeFragment()
            navigateTo(R.id.splashFragment, direction = direction)
        }
    }

    /**
     * Runs onNav only inside the AdsUtils callback, so navigation waits for the interstitial step;
     * the premium check is made at that moment, not when the route was requested.
     */
    private fun showInterSplash(nextScreen: String, onNav: () -> Unit) {
        AdsUtils.showInterAdsSplash(fragment.screenName(), nextScreen) {
            if (!Constants.isPremium()) {
                loadInterAndOpenAppResume()
            }
            onNav()
        }
    }

    private fun loadInterAndOpenAppResume() {
        AdmobOpenResume.loadAndAutoShowIfAvailable("ADMOB_AppOpenAds_Resume", object : AdCallback {
            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                // Both screen arguments use Tracking's current screen name, read when the paid
                // event arrives.
                Tracking.logPairValueOpen(Tracking.currentNameScreen,Tracking.currentNameScreen,bundle)
            }

        })
    }
}
