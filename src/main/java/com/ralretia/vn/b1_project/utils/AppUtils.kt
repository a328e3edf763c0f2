package com.ralretia.vn.b1_project.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError

object AppUtils {

    /** Steps of a rewarded ad shown by [showAdsReward]. */
    interface ShowAdsReward {
        /** The ad loaded and is about to show. */
        fun adsComplete()

        /** No ad could be had. */
        fun adsLoadError()

        /** The reward was earned and the ad closed. */
        fun adsFull()

        fun onAdFailedToShowFullScreenContent()

        fun onAdShowedFullScreenContent()
    }

    /**
     * Loads and shows the rewarded ad of this space. A premium user gets the reward at once,
     * with no ad.
     */
    fun showAdsReward(key: String, activity: Activity, callback: ShowAdsReward) {
        if (Constants.isPremium()) {
            callback.adsFull()
            return
        }
        var earned = false
        AdmobReward.loadAndShow(
            key,
            (activity as? AppCompatActivity)?.lifecycle,
            object : AdCallback {
                override fun onAdLoaded(adsModel: AdModel, id: String) = callback.adsComplete()

                override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) =
                    callback.adsLoadError()

                override fun onAdOff(adModel: AdModel, idRequest: String, error: AdSDKError?) =
                    callback.adsLoadError()

                override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) =
                    callback.onAdShowedFullScreenContent()

                override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) =
                    callback.onAdFailedToShowFullScreenContent()

                override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                    if (earned) callback.adsFull()
                }
            },
            autoShowLoading = false,
            onUserEarnedReward = { _, _ -> earned = true }
        )
    }
}
