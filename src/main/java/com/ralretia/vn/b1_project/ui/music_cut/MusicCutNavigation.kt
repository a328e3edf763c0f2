/*
 * Returns from the music cut screen to the draw screen once the interstitial-ad call hands back
 * control.
 */
package com.ralretia.vn.b1_project.ui.music_cut

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.utils.ads.AdsUtils

class MusicCutNavigation(val fragment: MusicCutFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun popToDraw() {
        AdsUtils.showAdsInterGeneral(fragment.screenName(), "open_screen_10") {
            // This pops back to an existing drawFragment and keeps it on the stack. If nothing was
            // popped, it navigates to a new drawFragment. A null navController does neither.
            if (navController?.popBackStack(
                    R.id.drawFragment,
                    false
                ) != true
            ) navController?.navigate(R.id.drawFragment)
        }
    }
}
