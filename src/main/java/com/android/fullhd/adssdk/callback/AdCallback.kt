/*
 * Receives ad events, each with the space's AdModel and a request id, and every method has an
 * empty default, so an implementer overrides only what it needs. AdsSDK.adsCallBack implements
 * them all, refreshes the debug table, then forwards each event to the app's callback.
 */
package com.android.fullhd.adssdk.callback

import android.os.Bundle
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError

/** Ad events; every one is optional. */
interface AdCallback {
    fun onAdStartLoading(adsModel: AdModel, id: String) {}
    fun onAdClicked(adsModel: AdModel, id: String) {}
    fun onAdClosed(adsModel: AdModel, id: String) {}
    fun onAdDismiss(adsModel: AdModel, id: String) {}
    /**
     * By default the flagged dismiss falls through to the two-argument one, dropping
     * dismissByUserClick, so an implementer that overrides only that one still hears every
     * dismiss.
     */
    fun onAdDismiss(adsModel: AdModel, id: String, dismissByUserClick: Boolean) = onAdDismiss(adsModel, id)
    fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {}
    fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {}
    fun onAdImpression(adsModel: AdModel, id: String) {}
    fun onAdLoaded(adsModel: AdModel, id: String) {}
    fun onAdOpened(adsModel: AdModel, id: String) {}
    fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {}
    fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {}
    fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {}
    fun onAdOff(adModel: AdModel, idRequest: String, error: AdSDKError?) {}
    fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {}
}
