package com.ralretia.vn.b1_project.utils.ads

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.banner_ad.AdmobBanner
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.native_ad.AdmobNative
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.extension.getAppCompatActivityOnTop
import com.android.fullhd.adssdk.utils.extension.isNetworkAvailable
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.tracking.Tracking

/** The app's ad calls, on top of the ads library. Premium shows no ad and goes straight on. */
object AdsUtils {
    const val ADS_KEY_INTER_GENERAL = "ADMOB_Interstitial_General"
    const val ADS_KEY_INTER_SPLASH = "ADMOB_Interstitial_Splash"

    /** Runs the block once, whichever ad event comes first. */
    private fun once(block: () -> Unit): () -> Unit {
        var done = false
        return { if (!done) { done = true; block() } }
    }

    /**
     * Shows the general interstitial if one is ready, then runs the callback; otherwise runs it at
     * once. Either way the next one is loaded.
     */
    fun showAdsInterGeneral(previousScreen: String, nameInterPosition: String, callback: () -> Unit) {
        val activity = AdsSDK.getAppCompatActivityOnTop()
        // With no activity on top there is nothing to show the ad on, so the flow goes straight
        // on.
        if (Constants.isPremium() || activity == null) {
            callback()
            return
        }
        val next = once(callback)
        AdmobInter.show(ADS_KEY_INTER_GENERAL, activity.lifecycle, object : AdCallback {
            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                next()
                // The next ad is loaded only after a dismiss or an off, not after a failure to
                // show.
                AdmobInter.load(ADS_KEY_INTER_GENERAL)
            }

            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) = next()

            override fun onAdOff(adModel: AdModel, idRequest: String, error: AdSDKError?) {
                next()
                AdmobInter.load(ADS_KEY_INTER_GENERAL)
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) =
                Tracking.logPairValueInter(previousScreen, nameInterPosition, bundle)
        })
    }

    /** Loads and shows the splash interstitial (with its loading dialog), then runs the callback. */
    fun showInterAdsSplash(currentScreen: String, nextScreen: String, callback: () -> Unit) {
        val activity = AdsSDK.getAppCompatActivityOnTop()
        if (Constants.isPremium() || activity == null) {
            callback()
            return
        }
        val next = once(callback)
        AdmobInterSplash.loadAndShow(ADS_KEY_INTER_SPLASH, activity.lifecycle, object : AdCallback {
            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) = next()
            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) = next()
            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) = next()
            override fun onAdOff(adModel: AdModel, idRequest: String, error: AdSDKError?) = next()
            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) =
                Tracking.logPairValueInter(currentScreen, nextScreen, bundle)
        }, autoShowLoading = true)
    }

    /**
     * Loads and shows the rewarded ad of this space: onDone once the reward is earned and the ad
     * closed, onFail when there is no ad or it closed without the reward.
     */
    fun showReward(activity: AppCompatActivity?, context: Context?, key: String, onDone: () -> Unit, onFail: () -> Unit) {
        // Premium counts as earning the reward.
        if (Constants.isPremium()) {
            onDone()
            return
        }
        // Set by onUserEarnedReward. onDone waits for the dismiss, so the caller goes on once the
        // ad is gone; a dismiss without the reward is a failure.
        var earned = false
        val fail = once(onFail)
        AdmobReward.loadAndShow(key, activity?.lifecycle, object : AdCallback {
            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                if (earned) onDone() else fail()
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) = fail()
            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) = fail()
            override fun onAdOff(adModel: AdModel, idRequest: String, error: AdSDKError?) = fail()
            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) =
                Tracking.logPairValueReward(key, bundle)
        }, onUserEarnedReward = { _, _ -> earned = true })
    }

    /** Shows the native ad of this space in parentView; onClick when the ad is clicked. */
    fun showAdsNative(
        idNativeAds: String,
        parentView: ViewGroup,
        layoutResourceId: Int,
        nameClickAds: String,
        onClick: () -> Unit = {}
    ) {
        if (Constants.isPremium()) {
            parentView.visibility = View.GONE
            return
        }
        AdmobNative.show(idNativeAds, parentView, layoutResourceId, adCallback = object : AdCallback {
            override fun onAdClicked(adsModel: AdModel, id: String) {
                // An empty name logs no click event, but the paid value is still logged under it.
                if (nameClickAds.isNotEmpty()) Tracking.logEvent(nameClickAds)
                onClick()
            }

            override fun onAdOff(adModel: AdModel, idRequest: String, error: AdSDKError?) {
                parentView.visibility = View.GONE
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                parentView.visibility = View.GONE
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) =
                Tracking.logPairValueNative(nameClickAds, bundle)
        })
    }

    /** Shows the collapsible banner of this space; groupAds is hidden when there is none. */
    fun showAdsCollapsible(
        key: String,
        layoutAds: ViewGroup,
        groupAds: View,
        owner: LifecycleOwner,
        screenName: String,
        forceLoadNew: Boolean = true,
    ) {
        // Same path as a banner, but by default forceLoadNewAdIfShowed is true; showAdsBanner
        // always passes false.
        showBanner(key, layoutAds, groupAds, owner, screenName, forceLoadNew)
    }

    /** Shows the banner of this space; viewAds is hidden when there is none. */
    fun showAdsBanner(key: String, layoutAds: ViewGroup, viewAds: View, owner: LifecycleOwner, screenName: String) {
        showBanner(key, layoutAds, viewAds, owner, screenName, false)
    }

    private fun showBanner(key: String, container: ViewGroup, group: View, owner: LifecycleOwner, screenName: String, forceLoadNew: Boolean) {
        if (Constants.isPremium()) {
            group.visibility = View.GONE
            return
        }
        // Shown before the ad loads; only an off or a failed load hides it again.
        group.visibility = View.VISIBLE
        AdmobBanner.show(key, container, forceLoadNewAdIfShowed = forceLoadNew, lifecycle = owner.lifecycle, adCallback = object : AdCallback {
            override fun onAdOff(adModel: AdModel, idRequest: String, error: AdSDKError?) {
                group.visibility = View.GONE
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                // A failed load leaves the group visible while the space still holds a loaded ad,
                // so a failed refresh doesn't hide a banner that is already there.
                if (AdmobBanner.getStatusBySpace(key) != AdStatus.LOADED) group.visibility = View.GONE
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) =
                Tracking.logPairValueBanner(screenName, bundle)
        })
    }

    /** Whether there is a connection; the view gives the context. */
    fun haveInternet(view: View): Boolean = view.context.isNetworkAvailable()
}
