/*
 * Loads an AdMob rewarded interstitial ad into an AdLoader, trying each ad unit id in turn, and
 * later shows it. load takes the id at index 0 from getIdAutoVariant, starts one timeout for the
 * whole load, and passes a wrapping AdCallback to loadRewardInterById. That wrapper sends each
 * event to AdsSDK.adsCallBack, the caller's callback and StorageLogAdUtil, and on a failed load
 * moves to the next index until an empty id comes back. loadRewardInterById stores the loaded ad
 * in the loader and attaches listeners that report to whatever callback it was given. show
 * replaces those listeners with its own and shows the ad only when no other full-screen ad is
 * marked or on top.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.getPaidTrackingBundle
import com.android.fullhd.adssdk.utils.extension.getActivityOnTopNotAds
import com.android.fullhd.adssdk.utils.extension.topActivityIsAd
import com.android.fullhd.adssdk.utils.extension.ads_extension.isHaveAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.removeAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.setHaveAdsPrepareShowFullScreen
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

private const val TAG = "AdmobRewardInterExtension"

fun AdLoader<RewardedInterstitialAd>.load(
    adModel: AdModel,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // The timeout lambda and the wrapper callback both capture this counter. Each failed attempt
    // increments it, so the timeout always reports the id that is currently being requested.
    var indexRequestAd = 0
    val idRequest = adModel.getIdAutoVariant(indexRequestAd)
    // An empty id at index 0 means there is nothing to request. The else branch then reports
    // onAdOff with IdAdsNotValidate and leaves state unchanged.
    if (idRequest.isNotEmpty()) {
        state = AdStatus.LOADING
        AdsSDK.adsCallBack.onAdStartLoading(adModel, idRequest)
        adCallback?.onAdStartLoading(adModel, idRequest)
        StorageLogAdUtil.putLog(adsModel = adModel, id = idRequest, event = "onAdStartLoading")

        // The timer does not cancel the AdMob request. It only sets isTimeoutLoadAds, which
        // onAdLoaded and the final failure branch check so they do not report a second outcome.
        this.startTimeOut(timeoutMillisecond) {
            this.isTimeoutLoadAds = true
            val currentId = adModel.getIdAutoVariant(indexRequestAd)
            // This falls back to the first id if the current index has no id. For example, with
            // ids A and B, where A has failed and B is in flight, index is 1 and B is reported.
            val id = if (currentId.isEmpty()) idRequest else currentId
            val error = AdSDKError.TimeoutLoad
            AdsSDK.adsCallBack.onAdFailedToLoad(adModel, id, error)
            adCallback?.onAdFailedToLoad(adModel, id, error)
            StorageLogAdUtil.putLog(
                adsModel = adModel,
                id = id,
                event = "onAdFailedToLoad",
                params = error.toString()
            )
        }

        // This wrapper is the callback chain for every attempt of this load. Most overrides report
        // the enclosing adModel rather than their adsModel argument; onAdOpened,
        // onAdSwipeGestureClicked and onAdOff pass the argument through instead.
        val adCallbackRequestLoad = object : AdCallback {

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adsCallBack.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adsModel = adModel, id = id, event = "onAdClicked")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adsCallBack.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adsModel = adModel, id = id, event = "onAdClosed")
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                AdsSDK.adsCallBack.onAdDismissedFullScreenContent(adModel, id)
                adCallback?.onAdDismissedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adsModel = adModel, id = id, event = "onAdDismissedFullScreenContent")
                // This runs only while the listener set in loadRewardInterById is still attached.
                // The listener from show replaces it and clears ad itself, under its own
                // condition.
                this@load.ad = null
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                AdsSDK.adsCallBack.onAdShowedFullScreenContent(adModel, id)
                adCallback?.onAdShowedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adsModel = adModel, id = id, event = "onAdShowedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(adsModel = adModel, id = id, event = "onAdFailedToShowFullScreenContent", params = error.toString())
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                // The log is written before the increment, so it names the id that just failed.
                LogUtils.info(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error"
                )
                // Example with ids A and B: A fails, index becomes 1, and B is requested through
                // this same wrapper. B fails, index becomes 2, the id is empty, and the final
                // error is reported with B's id and error.
                indexRequestAd += 1
                val idAutoVariant = adModel.getIdAutoVariant(indexRequestAd)
                // thử id tiếp theo nếu còn, nếu không thì báo lỗi
                if (idAutoVariant.isNotEmpty()) {
                    LogUtils.info(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id $idAutoVariant in index = $indexRequestAd"
                    )
                    // Passing this keeps the same wrapper and counter for the next attempt. The
                    // timer is not restarted, so one timeout covers all attempts together.
                    loadRewardInterById(adModel, idAutoVariant, timeoutMillisecond, this)
                } else {
                    LogUtils.info(TAG, "Failed to all id ${adModel.adsType} of $adModel")
                    // The timer is stopped here so it cannot fire later and report a TimeoutLoad
                    // after this final failure.
                    stopTimeOut()
                    state = AdStatus.ERROR
                    // If the timeout already fired, the failure was already reported as
                    // TimeoutLoad, so it is not reported again.
                    if (!isTimeoutLoadAds) {
                        AdsSDK.adsCallBack.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adsModel = adModel, id = id, event = "onAdFailedToLoad", params = error.toString())
                    }
                    this@load.ad = null
                }
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // The loader is marked SHOWED on impression, not on the showed-full-screen event.
                state = AdStatus.SHOWED
                AdsSDK.adsCallBack.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adsModel = adModel, id = id, event = "onAdImpression")
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // A load that finishes after the timeout still sets LOADED. The ad was already
                // stored in loadRewardInterById, so it stays usable; only the notifications are
                // suppressed.
                this@load.stopTimeOut()
                state = AdStatus.LOADED
                if (!isTimeoutLoadAds) {
                    AdsSDK.adsCallBack.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adsModel = adModel, id = id, event = "onAdLoaded")
                }
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adsCallBack.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel = adsModel, id = id, event = "onAdOpened")
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                AdsSDK.adsCallBack.onAdSwipeGestureClicked(adsModel, id)
                adCallback?.onAdSwipeGestureClicked(adsModel, id)
                StorageLogAdUtil.putLog(adsModel = adsModel, id = id, event = "onAdSwipeGestureClicked")
            }

            // Paid-event bundles arrive from the listener set in loadRewardInterById and are sent
            // on to the SDK callback, the caller and the log.
            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adsCallBack.onAdPaidValueListener(adModel, id, bundle)
                adCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adsModel = adModel, id = id, event = "onAdPaidValueListener")
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adsCallBack.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(adsModel = adsModel, id = id, event = "onAdOff", params = error.toString())
            }
        }
        // The first attempt uses the index-0 id; later ids are requested only from
        // onAdFailedToLoad above.
        loadRewardInterById(adModel, idRequest, timeoutMillisecond, adCallbackRequestLoad)
    } else {
        // idRequest is empty here, so the onAdOff report carries the empty id.
        val error = AdSDKError.IdAdsNotValidate
        AdsSDK.adsCallBack.onAdOff(adModel, idRequest, error)
        adCallback?.onAdOff(adModel, idRequest, error)
        StorageLogAdUtil.putLog(adsModel = adModel, id = idRequest, event = "onAdOff", params = error.toString())
    }
}

/**
 * Requests one ad unit id. The loader's idRequest is overwritten on every attempt, so it holds the
 * id currently being requested. The AdRequest HTTP timeout reuses timeoutMillisecond, converted to
 * Int.
 */
fun AdLoader<RewardedInterstitialAd>.loadRewardInterById(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    this.idRequest = idRequest
    RewardedInterstitialAd.load(
        AdsSDK.app,
        idRequest,
        AdRequest.Builder()
            .setHttpTimeoutMillis(timeoutMillisecond.toInt())
            .build(),
        object : RewardedInterstitialAdLoadCallback() {

            override fun onAdLoaded(reward: RewardedInterstitialAd) {
                // The ad is stored before any listener is attached. The paid listener reads
                // responseInfo from the stored ad when the event fires, not at load time.
                this@loadRewardInterById.ad = reward
                ad?.setOnPaidEventListener { adValue ->
                    val bundle = adValue.getPaidTrackingBundle(
                        loadedAdapterResponseInfo = this@loadRewardInterById.ad?.responseInfo,
                        adId = idRequest,
                        adFormat = "Rewarded"
                    )
                    // Paid events go only to the given callback. On the load path that callback is
                    // the wrapper, which passes them on to the SDK callback and the log.
                    adCallback?.onAdPaidValueListener(adModel, idRequest, bundle)
                }

                // Every full-screen event reports the idRequest of this attempt. show replaces
                // this object when it runs.
                ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        adCallback?.onAdClicked(adModel, idRequest)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        adCallback?.onAdDismissedFullScreenContent(adsModel = adModel, id = idRequest)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        adCallback?.onAdFailedToShowFullScreenContent(
                            adsModel = adModel,
                            id = idRequest,
                            error = AdSDKError.FailedToShow(adError)
                        )
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        adCallback?.onAdImpression(adModel, idRequest)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        adCallback?.onAdShowedFullScreenContent(adModel, idRequest)
                    }
                }
                // Loaded is reported only after both listeners are in place, so an immediate show
                // sees them attached.
                adCallback?.onAdLoaded(adsModel = adModel, id = idRequest)
            }

            // The ad field is not touched on failure. The wrapper in load clears it once no id is
            // left.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adCallback?.onAdFailedToLoad(
                    adsModel = adModel,
                    id = idRequest,
                    error = AdSDKError.FailedToLoad(loadAdError)
                )
            }
        }
    )
}

/**
 * Shows the loaded ad, and passes the reward amount and type to onUserEarnedReward.
 */
fun AdLoader<RewardedInterstitialAd>.show(
    adModel: AdModel,
    adCallback: AdCallback?,
    onUserEarnedReward: (amount: Int, type: String) -> Unit
) {
    // The id comes from the loaded ad's unit id when one exists, otherwise from index 0, so error
    // reports still carry an id when ad is null.
    val idRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (ad != null) {
        // If no suitable top activity is found, the whole block is skipped and no callback fires
        // at all.
        AdsSDK.getActivityOnTopNotAds()?.let { _activity ->
            adCallback?.let {
                ad?.setOnPaidEventListener { adValue ->
                    val bundle = adValue.getPaidTrackingBundle(
                        loadedAdapterResponseInfo = ad?.responseInfo,
                        adId = idRequest,
                        adFormat = "Rewarded"
                    )
                    AdsSDK.adsCallBack.onAdPaidValueListener(adModel, idRequest, bundle)
                    adCallback.onAdPaidValueListener(adModel, idRequest, bundle)
                    StorageLogAdUtil.putLog(adsModel = adModel, id = idRequest, event = "onAdPaidValueListener")
                }
            }
            // Assigning this replaces the listener from loadRewardInterById. From here on the load
            // wrapper receives no full-screen events for this ad.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adsCallBack.onAdClicked(adModel, idRequest)
                    adCallback?.onAdClicked(adModel, idRequest)
                    StorageLogAdUtil.putLog(adsModel = adModel, id = idRequest, event = "onAdClicked")
                }


                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The show time is recorded on dismissal. The full-screen marker set before
                    // ad.show is cleared so other full-screen ads can be shown again.
                    this@show.lastTimeShow = System.currentTimeMillis()
                    AdsSDK.removeAdPrepareShowFullScreen()
                    AdsSDK.adsCallBack.onAdDismissedFullScreenContent(adModel, idRequest)
                    adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        id = idRequest,
                        event = "onAdDismissedFullScreenContent"
                    )
                    // The ad is released only when the loader's isShowed flag is true; otherwise
                    // the same ad object stays in ad.
                    if (this@show.isShowed) {
                        ad = null
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // The marker is cleared on failure as well, so a failed show does not block
                    // later full-screen ads. The ad is kept.
                    AdsSDK.removeAdPrepareShowFullScreen()
                    val error = AdSDKError.FailedToShow(adError)
                    AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(adModel, idRequest, error)
                    adCallback?.onAdFailedToShowFullScreenContent(adModel, idRequest, error)
                    StorageLogAdUtil.putLog(
                        adsModel = adModel,
                        id = idRequest,
                        event = "onAdFailedToShowFullScreenContent",
                        params = error.toString()
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // As in load, the SHOWED state is set on impression.
                    this@show.state = AdStatus.SHOWED
                    AdsSDK.adsCallBack.onAdImpression(adModel, idRequest)
                    adCallback?.onAdImpression(adModel, idRequest)
                    StorageLogAdUtil.putLog(adsModel = adModel, id = idRequest, event = "onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adsCallBack.onAdShowedFullScreenContent(adModel, idRequest)
                    adCallback?.onAdShowedFullScreenContent(adModel, idRequest)
                    StorageLogAdUtil.putLog(adsModel = adModel, id = idRequest, event = "onAdShowedFullScreenContent")
                }
            }
            // The marker is set before ad.show, so a second show call made meanwhile sees
            // isHaveAdPrepareShowFullScreen and takes the else branch.
            if (!AdsSDK.topActivityIsAd() && !AdsSDK.isHaveAdPrepareShowFullScreen()) {
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                ad?.show(_activity) { rewardItem ->
                    onUserEarnedReward(rewardItem.amount, rewardItem.type)
                }
            } else {
                // The listeners above have already been replaced even though this path does not
                // show the ad.
                val error = AdSDKError.HaveAdFullScreenShowing
                AdsSDK.adsCallBack.onAdOff(adModel, idRequest, error)
                adCallback?.onAdOff(adModel, idRequest, error)
                StorageLogAdUtil.putLog(adsModel = adModel, id = idRequest, event = "onAdOff", params = error.toString())
            }
        }
    } else {
        // A null ad is reported as AdHasBeenShowed, whether it was shown, never loaded, or cleared
        // after a failed load.
        val error = AdSDKError.AdHasBeenShowed
        AdsSDK.adsCallBack.onAdOff(adModel, idRequest, error)
        adCallback?.onAdOff(adModel, idRequest, error)
        StorageLogAdUtil.putLog(adsModel = adModel, id = idRequest, event = "onAdOff", params = error.toString())
    }
}
