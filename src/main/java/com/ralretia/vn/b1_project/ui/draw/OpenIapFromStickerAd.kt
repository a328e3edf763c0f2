/*
 * Navigates the draw screen to the IAP screen with the default entry constant.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.vn.b1_project.ui.iap.IapFragment

class OpenIapFromStickerAd(private val fragment: DrawFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.navigation.navToIap(IapFragment.NAV_DEFAULT)
    }
}
