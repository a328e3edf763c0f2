/*
 * Loads and shows AdMob rewarded ads for an AdLoader, and sends every ad event to
 * AdsSDK.adsCallBack, to the caller's optional AdCallback and to the debug log store. loadReward
 * starts one timeout and walks a chain of ids from adModel.getIdAutoVariant. It calls
 * loadRewardById once per id, using a single wrapping callback that moves to the next id on each
 * failure. loadRewardById stores the loaded RewardedAd in the loader and turns SDK callbacks into
 * AdCallback calls. show runs after a successful load: it replaces the load-time full-screen
 * callback, blocks a second full-screen ad, and passes the reward amount and type to the caller.
 */
package com.android.fullhd.adssdk.admob.reward_ad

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
import com.android.fullhd.adssdk.utils.extension.ads_extension.removeAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.isHaveAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.setHaveAdsPrepareShowFullScreen
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

private const val TAG = "AdmobRewardExtension"


/**
 * Loads the id chain for adModel and reports onAdStartLoading once, then either onAdLoaded or a
 * single onAdFailedToLoad, unless the timeout fires first. State moves from LOADING to LOADED or
 * ERROR. When the first id is empty, no request is made, state is left unchanged, and only onAdOff
 * with IdAdsNotValidate is reported.
 */
fun AdLoader<RewardedAd>.loadReward(
    adModel: AdModel, timeoutMillisecond: Long, adCallback: AdCallback?
) {
    // Index into the id chain, shared by the timeout lambda and loadCallback; it only grows, by
    // one step per failed load.
    var indexRequestAd = 0
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    if (idFirstRequest.isNotEmpty()) {
        state = AdStatus.LOADING
        AdsSDK.adsCallBack.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")

        // The timeout covers the whole chain, not one id: it is stopped only on a successful load
        // or after every id has failed. Once it fires, isTimeoutLoadAds stops a later success or
        // final failure from being reported a second time, but state and ad are still updated.
        this.startTimeOut(timeoutMillisecond) {
            isTimeoutLoadAds = true
            // When the current index yields an empty id, the first id is reported instead.
            val returnId = adModel.getIdAutoVariant(indexRequestAd).ifEmpty {
                idFirstRequest
            }
            val error = AdSDKError.TimeoutLoad
            AdsSDK.adsCallBack.onAdFailedToLoad(adModel, returnId, error)
            adCallback?.onAdFailedToLoad(adModel, returnId, error)
            StorageLogAdUtil.putLog(adModel, returnId, "onAdFailedToLoad", error.toString())
        }
        // One callback object serves every id in the chain. Each override forwards to adsCallBack
        // and the caller's callback with the outer adModel and logs the event, so listeners see a
        // single load even when several ids are tried.
        val loadCallback = object : AdCallback {
            override fun onAdStartLoading(adsModel: AdModel, id: String) {
                super.onAdStartLoading(adsModel, id)
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adsCallBack.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adsCallBack.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                AdsSDK.adsCallBack.onAdDismissedFullScreenContent(adModel, id)
                adCallback?.onAdDismissedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdDismissedFullScreenContent")
                // Clears the loader's ad so a dismissed ad is not reused. This runs only while the
                // load-time full-screen callback is still attached, because show installs its own.
                this@loadReward.ad = null
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                AdsSDK.adsCallBack.onAdShowedFullScreenContent(adModel, id)
                adCallback?.onAdShowedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdShowedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel, id: String, error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(
                    adModel, id, "onAdFailedToShowFullScreenContent", error.toString()
                )
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                LogUtils.info(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error"
                )
                // Fall back to the next id in the high-floor chain
                indexRequestAd += 1
                // Example: with two ids, a failure at index 0 loads index 1 with this same
                // callback; a second failure moves the index to 2, and if that yields an empty id
                // the chain ends.
                val nextId = adModel.getIdAutoVariant(indexRequestAd)
                if (nextId.isNotEmpty()) {
                    LogUtils.info(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id ${nextId} in index = $indexRequestAd"
                    )
                    // Passing this keeps the same index and timeout in use, so the retry continues
                    // the chain rather than starting a new one.
                    this@loadReward.loadRewardById(adModel, nextId, timeoutMillisecond, this)
                } else {
                    LogUtils.info(
                        TAG, "Failed to all id ${adModel.adsType} of ${adModel}"
                    )
                    stopTimeOut()
                    state=AdStatus.ERROR
                    // The error and id passed on are those of the last id tried.
                    if (!isTimeoutLoadAds) {
                        AdsSDK.adsCallBack.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", error.toString())
                    }
                    this@loadReward.ad = null
                }
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                state = AdStatus.SHOWED
                AdsSDK.adsCallBack.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adsCallBack.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                AdsSDK.adsCallBack.onAdSwipeGestureClicked(adsModel, id)
                adCallback?.onAdSwipeGestureClicked(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adsCallBack.onAdPaidValueListener(adModel, id, bundle)
                adCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(
                    adModel, id, "onAdPaidValueListener"
                )
            }

            override fun onAdOff(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adsCallBack.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOff", error.toString())
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // Any id that loads ends the chain; loadRewardById has already stored the
                // RewardedAd on the loader before this runs.
                stopTimeOut()
                this@loadReward.state = AdStatus.LOADED
                if (!isTimeoutLoadAds) {
                    AdsSDK.adsCallBack.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }
            }

        }
        loadRewardById(adModel, idFirstRequest, timeoutMillisecond, loadCallback)
    } else {
        val error = AdSDKError.IdAdsNotValidate
        AdsSDK.adsCallBack.onAdOff(adModel, idFirstRequest, error)
        adCallback?.onAdOff(adModel, idFirstRequest, error)
        StorageLogAdUtil.putLog(
            adModel, idFirstRequest, "onAdOff", error.toString()
        )
    }
}

/**
 * Loads a single id with the application context, using timeoutMillisecond as the HTTP timeout as
 * well. It maps the SDK's load and full-screen events onto adCallback with idRequest. It changes
 * neither state nor the timeout; loadReward's callback handles both.
 */
fun AdLoader<RewardedAd>.loadRewardById(
    adModel: AdModel, idRequest: String, timeoutMillisecond: Long, adCallback: AdCallback?
) {
    // Recorded before the request so the loader holds the id currently being loaded.
    this.idRequest = idRequest
    RewardedAd.load(AdsSDK.app, idRequest, AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build(), object : RewardedAdLoadCallback() {
        override fun onAdLoaded(reward: RewardedAd) {
            // The ad is stored before onAdLoaded is sent, so listeners can already find it on the
            // loader.
            ad = reward
            // Paid events are reported through the load-time callback unless show later replaces
            // this listener, which show does only when it is given a callback.
            ad?.setOnPaidEventListener {
                adCallback?.onAdPaidValueListener(
                    adModel, idRequest, it.getPaidTrackingBundle(idRequest, "Rewarded", ad?.responseInfo)
                )
            }
            // This callback is active only until show is called, which assigns a new one.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    adCallback?.onAdClicked(adModel, idRequest)
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    adCallback?.onAdFailedToShowFullScreenContent(
                        adModel, idRequest, AdSDKError.FailedToShow(adError)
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
            adCallback?.onAdLoaded(adModel, idRequest)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            adCallback?.onAdFailedToLoad(
                adModel, idRequest, AdSDKError.FailedToLoad(loadAdError)
            )
        }
    })
}


/**
 * Shows the loaded ad over the top non-ad activity and calls onUserEarnedReward with the reward's
 * amount and type. With no ad it reports onAdOff with AdHasBeenShowed. When another full-screen ad
 * is on top or pending, it reports onAdOff with HaveAdFullScreenShowing. If no suitable activity
 * is found, nothing is shown and no callback fires.
 */
fun AdLoader<RewardedAd>.show(
    adModel: AdModel, adCallback: AdCallback?,
    onUserEarnedReward: (amount: Int, type: String) -> Unit
) {
    // Uses the loaded ad's unit id, which after a fallback may be a later id in the chain; index 0
    // is used only when there is no ad.
    val id = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (ad != null) {
        val activity = AdsSDK.getActivityOnTopNotAds()
        if (activity != null) {
            // With no caller callback, the load-time paid listener stays in place, so for an ad
            // loaded by loadReward, paid events still reach adsCallBack through its wrapping
            // callback.
            if (adCallback != null) {
                ad?.setOnPaidEventListener {
                    val bundle = it.getPaidTrackingBundle(
                        id, "Rewarded", ad?.responseInfo
                    )
                    AdsSDK.adsCallBack.onAdPaidValueListener(adModel, id, bundle)
                    adCallback?.onAdPaidValueListener(adModel, id, bundle)
                    StorageLogAdUtil.putLog(
                        adModel, id, "onAdPaidValueListener"
                    )
                }
            }
            // Replaces the load-time callback, so the loadReward wrapper no longer sees
            // full-screen events or clears ad on dismissal; this object does both jobs itself.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adsCallBack.onAdClicked(adModel, id)
                    adCallback?.onAdClicked(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Records the time of the last dismissal before listeners run. The full-screen
                    // guard is released here and on a failed show so that a later ad can be shown.
                    lastTimeShow = System.currentTimeMillis()
                    AdsSDK.removeAdPrepareShowFullScreen()
                    AdsSDK.adsCallBack.onAdDismissedFullScreenContent(adModel, id)
                    adCallback?.onAdDismissedFullScreenContent(adModel, id)
                    StorageLogAdUtil.putLog(
                        adModel, id, "onAdDismissedFullScreenContent"
                    )
                    // The ad is cleared only when isShowed holds; otherwise it stays on the
                    // loader.
                    if (isShowed) {
                        ad = null
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    AdsSDK.removeAdPrepareShowFullScreen()
                    val error = AdSDKError.FailedToShow(adError)
                    AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(adModel, id, error)
                    adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                    StorageLogAdUtil.putLog(
                        adModel, id, "onAdFailedToShowFullScreenContent", error.toString()
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    state = AdStatus.SHOWED
                    AdsSDK.adsCallBack.onAdImpression(adModel, id)
                    adCallback?.onAdImpression(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adsCallBack.onAdShowedFullScreenContent(adModel, id)
                    adCallback?.onAdShowedFullScreenContent(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdShowedFullScreenContent")
                }
            }
            // Both checks stop full-screen ads from stacking. The flag is set before show and
            // released by the dismissed or failed-to-show callback above.
            if(!AdsSDK.topActivityIsAd() && !AdsSDK.isHaveAdPrepareShowFullScreen()) {
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                // The lambda runs when the user earns the reward and passes the RewardItem's
                // amount and type through unchanged.
                ad?.show(activity,) { rewardItem ->
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    onUserEarnedReward(rewardAmount, rewardType)
                }
            } else {
                val error = AdSDKError.HaveAdFullScreenShowing
                AdsSDK.adsCallBack.onAdOff(adModel,id,error)
                adCallback?.onAdOff(adModel,id,error)
                StorageLogAdUtil.putLog(
                    adModel, id, "onAdOff", error.toString()
                )
            }

        }
    } else {
        val error = AdSDKError.AdHasBeenShowed
        AdsSDK.adsCallBack.onAdOff(adModel,id,error)
        adCallback?.onAdOff(adModel,id,error)
        StorageLogAdUtil.putLog(
            adModel, id, "onAdOff", error.toString()
        )
    }
}
