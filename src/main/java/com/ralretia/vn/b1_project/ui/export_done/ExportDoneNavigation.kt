/*
 * Moves the user away from the export-done screen. It can go to templates or home, each reached
 * through an interstitial ad call, or back to the drawing screen.
 */
package com.ralretia.vn.b1_project.ui.export_done

import android.util.Log
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.utils.ads.AdsUtils

class ExportDoneNavigation(val fragment: ExportDoneFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    /**
     * Navigation sits inside the callback given to showAdsInterGeneral, so it happens only if that
     * callback runs. The template route gets an empty string argument.
     */
    fun navToTemplate() {
        AdsUtils.showAdsInterGeneral(fragment.screenName(), "open_screen_15") {
            navigateTo(
                R.id.exportDoneFragment,
                ExportDoneFragmentDirections.actionExportDoneFragmentToTemplateFragment("")
            )
        }
    }

    /**
     * Same ad-gated pattern as navToTemplate, with its own placement key, leading home.
     */
    fun navToHome() {
        AdsUtils.showAdsInterGeneral(fragment.screenName(), "open_screen_4") {
            navigateTo(
                R.id.exportDoneFragment,
                ExportDoneFragmentDirections.actionExportDoneFragmentToHomeFragment()
            )
        }
    }

    /**
     * Pops back to drawFragment and keeps it on the stack, then logs whether anything was popped.
     * With no nav controller the log shows null.
     */
    fun popToDraw() {
        Log.d("HIUIUIIUI", "popToDraw: ${navController?.popBackStack(R.id.drawFragment,false)}")
    }
}
