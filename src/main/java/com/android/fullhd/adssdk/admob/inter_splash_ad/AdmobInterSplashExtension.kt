/*
 * Loads an AdMob interstitial for a splash slot by trying the model's ad unit ids in order under
 * one overall timeout, then shows it over the top activity that is not an ad. loadInterSplash
 * builds one wrapping AdCallback and hands it to loadByIdInterSplash, which makes a single AdMob
 * request and reports back through it. When a request fails, the wrapper calls loadByIdInterSplash
 * again with the next id. The loader's ad, state, idRequest and isTimeoutLoadAds are shared across
 * these calls. showInterSplash must follow a successful load, and it replaces the load-time
 * listeners on the ad with its own, so show events from then on bypass the wrapper.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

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
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

private const val TAG = "AdmobInterSplashExtension"

/**
 * Starts the chain at variant index 0. If the first id is empty, nothing is requested: only
 * onAdOff with IdAdsNotValidate is sent and logged, and state is left unchanged. Otherwise state
 * becomes LOADING, the start is reported once, and the timer starts before the first request.
 */
fun AdLoader<InterstitialAd>.loadInterSplash(
    adModel: AdModel, timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // indexRequestAd is captured and changed by both the timeout lambda and the wrapper callback,
    // so both read which id the chain is currently trying.
    var indexRequestAd = 0
    var idFirstRequest = ""
    idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    if (idFirstRequest.isNotEmpty()) {
        state = AdStatus.LOADING
        AdsSDK.adsCallBack.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")
        // One timer covers the whole chain, not each id. When it fires, it only sets
        // isTimeoutLoadAds and reports TimeoutLoad. Requests in flight and later fallbacks keep
        // running.
        startTimeOut(timeoutMillisecond) {
            isTimeoutLoadAds = true
            // Reports the id currently being tried. If the variant at the current index is empty,
            // the first id is reported instead.
            val idTimeout = adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest }
            AdsSDK.adsCallBack.onAdFailedToLoad(adModel, idTimeout, AdSDKError.TimeoutLoad)
            adCallback?.onAdFailedToLoad(adModel, idTimeout, AdSDKError.TimeoutLoad)
            StorageLogAdUtil.putLog(
                adModel,
                idTimeout,
                "onAdFailedToLoad",
                AdSDKError.TimeoutLoad.toString()
            )
        }

        // This wrapper is passed to every request in the chain. Its forwarding overrides send each
        // event to AdsSDK.adsCallBack, then to the caller's callback, then to StorageLogAdUtil.
        val callback = object : AdCallback {
            // Forwards nothing, because the start of loading was already reported once before the
            // timer started.
            override fun onAdStartLoading(adsModel: AdModel, idLoad: String) {
                super.onAdStartLoading(adsModel, idLoad)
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
                // Dropping the ad after dismissal means a later showInterSplash on this loader
                // finds ad null and reports AdHasBeenShowed.
                ad = null
            }

            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                AdsSDK.adsCallBack.onAdShowedFullScreenContent(adModel, id)
                adCallback?.onAdShowedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdShowedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(
                    adModel,
                    id,
                    "onAdFailedToShowFullScreenContent",
                    error.toString()
                )
            }

            // Example with ids at indexes 0 and 1: a failure at 0 moves the index to 1 and
            // requests that id with this same wrapper. A failure at 1 moves it to 2, whose empty
            // id ends the chain. Only the final failure goes outward, with the last id and error;
            // earlier failures are only logged.
            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                LogUtils.info(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${
                        adModel.getIdAutoVariant(
                            indexRequestAd
                        )
                    }" +
                            " in index = $indexRequestAd | $error"
                )
                // Fall through to the next ad unit id, if any
                indexRequestAd++
                val nextId = adModel.getIdAutoVariant(indexRequestAd)
                if (nextId.isNotEmpty()) {
                    LogUtils.info(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(
                            indexRequestAd
                        )}" +
                                " in index = $indexRequestAd"
                    )
                    // Passing this keeps the same wrapper, index and timer for the next request.
                    loadByIdInterSplash(adModel, nextId, timeoutMillisecond, this)
                } else {
                    LogUtils.info(
                        TAG,
                        "Failed to all id ${adModel.adsType} of $adModel"
                    )
                    stopTimeOut()
                    state = AdStatus.ERROR
                    // The outward failure is sent only if the timeout has not already reported
                    // one, so the caller gets a single failure for the chain.
                    if (!isTimeoutLoadAds) {
                        AdsSDK.adsCallBack.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", error.toString())
                    }
                    ad = null
                }
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                state = AdStatus.SHOWED
                AdsSDK.adsCallBack.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // The first id that loads ends the chain: the timer is stopped and state becomes
                // LOADED even after a timeout. The outward onAdLoaded is skipped if TimeoutLoad
                // was already reported, so the ad is kept quietly.
                stopTimeOut()
                state = AdStatus.LOADED
                if (!isTimeoutLoadAds) {
                    AdsSDK.adsCallBack.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
                }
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
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }

            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adsCallBack.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(adsModel, id, "onAdOff", error.toString())
            }
        }
        // Kicks off the chain with the id at index 0; later ids are requested only from the
        // wrapper's onAdFailedToLoad.
        loadByIdInterSplash(adModel, idFirstRequest, timeoutMillisecond, callback)
    } else {
        AdsSDK.adsCallBack.onAdOff(
            adModel,
            idFirstRequest,
            AdSDKError.IdAdsNotValidate
        )
        adCallback?.onAdOff(
            adModel,
            idFirstRequest,
            AdSDKError.IdAdsNotValidate
        )
        StorageLogAdUtil.putLog(
            adModel,
            idFirstRequest,
            "onAdOff",
            AdSDKError.IdAdsNotValidate.toString()
        )
    }
}

/**
 * Performs one AdMob interstitial request for idRequest, storing the id in the loader first. The
 * HTTP timeout reuses the chain timeout converted to Int. Results go only to the given callback,
 * which in the chain is the wrapper from loadInterSplash.
 */
fun AdLoader<InterstitialAd>.loadByIdInterSplash(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    this.idRequest = idRequest
    InterstitialAd.load(
        AdsSDK.app,
        idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The ad is stored before any callback runs, so the wrapper and showInterSplash
                // can see it. This happens even if the chain has already timed out.
                ad = interstitialAd
                // At this stage paid events go only to adCallback. showInterSplash replaces this
                // listener when it is given a caller callback.
                ad?.setOnPaidEventListener { adValue: AdValue ->
                    val bundle: Bundle = adValue.getPaidTrackingBundle(idRequest, "Inter",ad?.responseInfo)
                    if (adCallback != null) {
                        adCallback.onAdPaidValueListener(adModel, idRequest, bundle)
                    }
                }
                // The load-time full-screen callbacks pass AdMob events to adCallback with this
                // request's id. showInterSplash installs its own and replaces them.
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        adCallback?.onAdClicked(adModel, idRequest)
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        super.onAdFailedToShowFullScreenContent(p0)
                        adCallback?.onAdFailedToShowFullScreenContent(
                            adModel,
                            idRequest,
                            AdSDKError.FailedToShow(p0)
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
                // Reported last, so the listeners are already attached when the caller learns the
                // ad is ready.
                adCallback?.onAdLoaded(adModel, idRequest)
            }

            // Every failure is reported, so the loadInterSplash wrapper can move on to the next
            // id.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adCallback?.onAdFailedToLoad(
                    adModel,
                    idRequest,
                    AdSDKError.FailedToLoad(loadAdError)
                )
            }
        })
}

/**
 * Shows the loaded ad over the top activity that is not an ad. If ad is null, it reports
 * AdHasBeenShowed. If no such activity exists, nothing is shown and no callback is sent.
 */
fun AdLoader<InterstitialAd>.showInterSplash(adModel: AdModel, adCallback: AdCallback?) {
    // Prefers the loaded ad's unit id, which after a fallback can differ from the index 0 id used
    // when no ad exists.
    val idRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (ad != null) {
        val activity = AdsSDK.getActivityOnTopNotAds()
        if (activity != null) {
            // The paid listener is replaced only when a caller callback exists; otherwise the
            // load-time listener stays attached.
            adCallback?.let {
                ad?.setOnPaidEventListener { adValue: AdValue ->
                    val bundle: Bundle = adValue.getPaidTrackingBundle(
                        idRequest,
                        "Inter",
                        ad?.responseInfo
                    )
                    AdsSDK.adsCallBack.onAdPaidValueListener(adModel, idRequest, bundle)
                    adCallback?.onAdPaidValueListener(adModel, idRequest, bundle)
                    StorageLogAdUtil.putLog(
                        adModel,
                        idRequest,
                        "onAdPaidValueListener"
                    )
                }
            }

            // Replaces the load-time callbacks, so events now go straight to AdsSDK.adsCallBack,
            // the caller's callback and the log, not through the wrapper. It is set before the
            // guard below, so it is installed even when showing is refused.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adsCallBack.onAdClicked(adModel, idRequest)
                    adCallback?.onAdClicked(adModel, idRequest)
                    StorageLogAdUtil.putLog(adModel, idRequest, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Dismissal records the show time and clears the SDK-wide prepare-to-show mark
                    // set before show(), which lets later full-screen ads pass the guard.
                    lastTimeShow = System.currentTimeMillis()
                    AdsSDK.removeAdPrepareShowFullScreen()
                    AdsSDK.adsCallBack.onAdDismissedFullScreenContent(adModel, idRequest)
                    adCallback?.onAdDismissedFullScreenContent(adModel, idRequest)
                    StorageLogAdUtil.putLog(
                        adModel,
                        idRequest,
                        "onAdDismissedFullScreenContent"
                    )
                    // The ad is dropped only when isShowed is true; otherwise it stays on the
                    // loader.
                    if (isShowed) ad = null

                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    // A failure to show also clears the mark. Otherwise the guard below would
                    // refuse every later show.
                    AdsSDK.removeAdPrepareShowFullScreen()
                    val error = AdSDKError.FailedToShow(p0)
                    AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(
                        adModel,
                        idRequest,
                        error
                    )
                    adCallback?.onAdFailedToShowFullScreenContent(
                        adModel,
                        idRequest,
                        error
                    )
                    StorageLogAdUtil.putLog(
                        adModel,
                        idRequest,
                        "onAdFailedToShowFullScreenContent",
                        error.toString()
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // The impression, not the show call, is what moves state to SHOWED.
                    state = AdStatus.SHOWED
                    AdsSDK.adsCallBack.onAdImpression(adModel, idRequest)
                    adCallback?.onAdImpression(adModel, idRequest)
                    StorageLogAdUtil.putLog(adModel, idRequest, "onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adsCallBack.onAdShowedFullScreenContent(adModel, idRequest)
                    adCallback?.onAdShowedFullScreenContent(adModel, idRequest)
                    StorageLogAdUtil.putLog(
                        adModel,
                        idRequest,
                        "onAdShowedFullScreenContent"
                    )

                }
            }

            // Showing is refused when an ad activity is on top or another ad has already marked
            // itself as about to show. This is reported as HaveAdFullScreenShowing through
            // onAdOff, and the ad is kept for later.
            if (AdsSDK.topActivityIsAd() || AdsSDK.isHaveAdPrepareShowFullScreen()) {
                val error = AdSDKError.HaveAdFullScreenShowing
                AdsSDK.adsCallBack.onAdOff(
                    adModel,
                    idRequest,
                    error
                )
                adCallback?.onAdOff(
                    adModel,
                    idRequest,
                    error
                )
                StorageLogAdUtil.putLog(
                    adModel,
                    idRequest,
                    "onAdOff",
                    error.toString()
                )
            } else {
                // This ad is marked before show(), so a later show request hits the guard above
                // until dismissal or a failure to show clears the mark.
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                ad?.show(activity)
            }
        }
    } else {
        // Reached whenever no ad is held, whether loading never succeeded, failed, or the ad was
        // cleared after dismissal; every case is reported as AdHasBeenShowed.
        val error = AdSDKError.AdHasBeenShowed
        AdsSDK.adsCallBack.onAdOff(
            adModel,
            idRequest,
            error
        )
        adCallback?.onAdOff(
            adModel,
            idRequest,
            error
        )
        StorageLogAdUtil.putLog(
            adModel,
            idRequest,
            "onAdOff",
            error.toString()
        )
    }
}
