/*
 * Routes the draw screen to its neighbouring screens. Every forward route calls
 * AdsUtils.showAdsInterGeneral with a fixed placement name and performs the navigation inside the
 * callback it passes. Each of these routes uses drawFragment as the source destination id. Going
 * back can also go through the ad call, with the same rule for where to return.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.tracking.Tracking

class DrawNavigation(val fragment: DrawFragment) : BaseNavigation() {
    override  fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    /**
     * When the screen below is createAnimationFragment, back pops straight to homeFragment and
     * keeps homeFragment, so the create screen is skipped. Otherwise it pops one entry. isShowAds
     * only decides whether this happens inside the ad callback or immediately.
     */
    fun backFragment(isShowAds: Boolean) {
        if (isShowAds) {
            // The placement name follows the same back-stack check: the create-screen case uses a
            // fixed name, and any other case uses the last tracked screen name.
            AdsUtils.showAdsInterGeneral(
                fragment.screenName(),
                if (navController?.previousBackStackEntry?.destination?.id == R.id.createAnimationFragment) "open_screen_4" else Tracking.lastNameScreen
            ) {
                if (navController?.previousBackStackEntry?.destination?.id == R.id.createAnimationFragment) {
                    navController?.popBackStack(
                        R.id.homeFragment,
                        false
                    )
                } else {
                    navController?.popBackStack()
                }
            }
        } else {
            if (navController?.previousBackStackEntry?.destination?.id == R.id.createAnimationFragment) {
                navController?.popBackStack(
                    R.id.homeFragment,
                    false
                )
            } else {
                navController?.popBackStack()
            }
        }
    }

    fun navToPreview() {
        AdsUtils.showAdsInterGeneral(fragment.screenName(),
            nameInterPosition = "open_screen_12",
            callback = {
            val action =
                DrawFragmentDirections.actionDrawFragmentToPreviewAnimationFragment()
            navigateTo(
                R.id.drawFragment,
                action
            )
        })
    }

    /**
     * screen is passed unchanged as the argument of the IAP destination.
     */
    fun navToIap(screen: Int) {
        AdsUtils.showAdsInterGeneral(fragment.screenName(),
            nameInterPosition = "open_screen_12",
            callback = {
            val action =DrawFragmentDirections.actionDrawFragmentToIapFragment(screen)
            navigateTo(
                R.id.drawFragment,
                action
            )
        })

    }

    /**
     * idProject and isExportVideo are forwarded as-is to the rendering destination.
     */
    fun navToRender(idProject: String, isExportVideo: Boolean) {
        AdsUtils.showAdsInterGeneral(fragment.screenName(),
            nameInterPosition = "open_screen_13",
            callback = {

            val action =
               DrawFragmentDirections.actionDrawFragmentToRenderingFragment(idProject,isExportVideo)
            navigateTo(
                R.id.drawFragment,
                action
            )
        })
    }

    fun navToAddMusic() {
        AdsUtils.showAdsInterGeneral(fragment.screenName(),
            nameInterPosition ="open_screen_11",
            callback = {

            val action = DrawFragmentDirections.actionDrawFragmentToAddMusicFragment()
            navigateTo(
                R.id.drawFragment,
                action
            )
        })
    }

    fun navToSelectPhoto() {
        AdsUtils.showAdsInterGeneral(fragment.screenName(),
            nameInterPosition = "open_screen_21",
            callback = {
            val action = DrawFragmentDirections.actionDrawFragmentToSelectImportPhotoFragment()
            navigateTo(R.id.drawFragment,action)
        })
    }
}
