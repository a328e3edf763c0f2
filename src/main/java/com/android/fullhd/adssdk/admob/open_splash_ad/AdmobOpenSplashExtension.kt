/*
 * Loads an app-open ad by trying a list of ad unit ids one after another under one overall
 * timeout, then shows it on the top non-ad activity when no other full-screen ad is pending. The
 * timed overload walks through the ids and sends every event to AdsSDK.adsCallBack, the caller's
 * AdCallback and StorageLogAdUtil. The per-id overload wraps AppOpenAd.load and turns SDK
 * callbacks into AdCallback calls. showOpenSplash replaces the ad's full-screen and paid listeners
 * with its own forwarding before showing. Shared state lives on the AdLoader receiver (state, ad,
 * idRequest, isTimeoutLoadAds, lastTimeShow), and loading must have set ad before showOpenSplash
 * can show anything.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import android.os.Bundle
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.extension.ads_extension.removeAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.isHaveAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.setHaveAdsPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.getActivityOnTopNotAds
import com.android.fullhd.adssdk.utils.extension.topActivityIsAd
import com.android.fullhd.adssdk.utils.getPaidTrackingBundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

private const val TAG = "AdmobOpenSplashExtension"

/**
 * Entry point for a splash load: it starts at index 0, reports the start, arms the timeout, then
 * hands the first id to the per-id overload with a relay callback that also drives the fallback to
 * later ids. An empty first id reports onAdOff with IdAdsNotValidate and starts nothing.
 */
internal fun AdLoader<AppOpenAd>.loadOpenAppSplash(
    adModel: AdModel,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // Shared by the timeout lambda and the relay callback below; it advances once per failed id,
    // so it points at the id currently loading, or one past the last id after every id has failed.
    var indexRequestAd = 0
    var idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    if (idFirstRequest.isNotEmpty()) {
        // Set before any callback so listeners see LOADING for the whole chain of attempts; it
        // changes again only on final failure, on load, or on impression.
        state = AdStatus.LOADING
        AdsSDK.adsCallBack.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")
        //nếu quảng cáo load quá thời gian cho phép thì sẽ trả về kết quả là adfail timeout
        startTimeOut(timeoutMillisecond) {
            // Marks the load as already answered, so a later onAdLoaded or final onAdFailedToLoad
            // updates state without reporting a second result. The attempt in flight is not
            // cancelled, so ad may still be filled afterwards.
            isTimeoutLoadAds = true
            // Once indexRequestAd has moved past the last id, getIdAutoVariant returns empty and
            // the first id is reported instead.
            val id = adModel.getIdAutoVariant(indexRequestAd).ifEmpty { idFirstRequest }
            AdsSDK.adsCallBack.onAdFailedToLoad(adModel, id, AdSDKError.TimeoutLoad)
            adCallback?.onAdFailedToLoad(adModel, id, AdSDKError.TimeoutLoad)
            StorageLogAdUtil.putLog(adModel,id, "onAdFailedToLoad", AdSDKError.TimeoutLoad.toString())
        }
        // Every relayed event goes out in the same order: the global AdsSDK.adsCallBack, then the
        // caller's adCallback, then the storage log.
        loadOpenAppSplash(adModel, idFirstRequest, timeoutMillisecond, object : AdCallback {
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
                // Clearing ad here makes a later showOpenSplash call report AdHasBeenShowed
                // instead of showing again.
                ad = null
            }

            override fun onAdDismiss(adsModel: AdModel, id: String) {
                super.onAdDismiss(adsModel, id)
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
                StorageLogAdUtil.putLog(adModel, id, "onAdFailedToShowFullScreenContent", error.toString())
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                LogUtils.info(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${
                        adModel.getIdAutoVariant(indexRequestAd)
                    } in index = $indexRequestAd | $error"
                )
                // Fallback step, for example with ids at index 0 and 1: a failure at 0 moves to 1
                // and retries with this same callback; a failure at 1 moves to 2, gets an empty id
                // and ends the chain as ERROR.
                indexRequestAd += 1
                val idNext = adModel.getIdAutoVariant(indexRequestAd)
                if (idNext.isNotEmpty()) {
                    LogUtils.info(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id $idNext in index = $indexRequestAd"
                    )
                    // Passing this reuses the relay, so the index and the timeout flag carry over
                    // between attempts, and the timer armed once above keeps running across all of
                    // them.
                    loadOpenAppSplash(adModel, idNext, timeoutMillisecond, this)
                } else {
                    LogUtils.info(TAG, "Failed to all id ${adModel.adsType} of $adModel")
                    stopTimeOut()
                    state = AdStatus.ERROR
                    // Skipped when the timeout has already reported TimeoutLoad, so the caller
                    // gets only one failure.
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
                // Stopping the timer first keeps the timeout from firing after success; state
                // still becomes LOADED even when the timeout already fired, but the caller then
                // hears nothing.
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
                StorageLogAdUtil.putLog(adsModel,id,"onAdOpened")
            }

            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                AdsSDK.adsCallBack.onAdSwipeGestureClicked(adsModel, id)
                adCallback?.onAdSwipeGestureClicked(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
            }

            // Reached through the load-time paid listener, which stays on the ad when
            // showOpenSplash is called with a null adCallback.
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
                StorageLogAdUtil.putLog(adsModel,id, "onAdOff", error.toString())
            }
        })
    } else {
        // The empty id is passed through as the id in these reports.
        AdsSDK.adsCallBack.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        adCallback?.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdOff", AdSDKError.IdAdsNotValidate.toString())
    }
}

/**
 * bạn có thể tùy chính: timeoutMillisecond (thời gian cho phép delay)
 * */
internal fun AdLoader<AppOpenAd>.loadOpenAppSplash(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // Records the id of the attempt in flight on the loader; each fallback attempt overwrites it.
    this.idRequest = idRequest
    // Each attempt also gets timeoutMillisecond as its own HTTP timeout, separate from the overall
    // timer armed by the timed overload.
    return AppOpenAd.load(
        AdsSDK.app,
        idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build(),
        object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(openAd: AppOpenAd) {
                // Storing the ad before onAdLoaded is called lets listeners show it from inside
                // that callback.
                ad = openAd
                // Tags revenue with this attempt's id and the stored ad's response info;
                // showOpenSplash may later replace this listener.
                ad?.onPaidEventListener = OnPaidEventListener {
                    val bundle = it.getPaidTrackingBundle(
                        adId = idRequest,
                        adFormat = "OpenApp",
                        loadedAdapterResponseInfo = ad?.responseInfo
                    )
                    adCallback?.onAdPaidValueListener(adModel, idRequest, bundle)
                }

                // Maps the SDK's parameterless full-screen events to AdCallback calls tagged with
                // this attempt's id; an AdError is wrapped in AdSDKError.FailedToShow.
                // showOpenSplash installs its own callback over this one before show.
                openAd.fullScreenContentCallback = object : FullScreenContentCallback() {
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
                adCallback?.onAdLoaded(adModel, idRequest)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Only reports the failure; choosing the next id is left to the callback, which in
                // the timed overload is the relay above.
                adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(loadAdError))
            }
        })
}

/**
 * hiển thị quảng cáo nếu chưa có quảng cáo nào show
 * */
internal fun AdLoader<AppOpenAd>.showOpenSplash(adModel: AdModel, adCallback: AdCallback?) {
    // Prefers the loaded ad's own unit id, so events name the id that actually filled; with no ad
    // it falls back to the index-0 id only for the report.
    val adIdRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (ad != null) {
        //hiển thị quảng cáo nếu activity đang ở top app có flag != noAds
        val activity = AdsSDK.getActivityOnTopNotAds()
        // When no suitable activity is on top, nothing is shown and no callback is fired.
        if (activity != null) {
            // With no caller callback, the load-time paid listener is kept.
            if (adCallback != null) {
                ad?.onPaidEventListener = OnPaidEventListener {
                    val bundle = it.getPaidTrackingBundle(
                        adId = adIdRequest,
                        adFormat = "OpenApp",
                        loadedAdapterResponseInfo = ad?.responseInfo
                    )
                    AdsSDK.adsCallBack.onAdPaidValueListener(adModel, adIdRequest, bundle)
                    adCallback?.onAdPaidValueListener(adModel, adIdRequest, bundle)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdPaidValueListener")
                }
            }
            // Installed before show so no full-screen event is missed; it replaces the callback
            // set at load time.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adsCallBack.onAdClicked(adModel, adIdRequest)
                    adCallback?.onAdClicked(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The dismiss time is recorded and the pending flag cleared before listeners
                    // run, so a listener that starts another full-screen ad is not blocked by this
                    // one.
                    lastTimeShow = System.currentTimeMillis()
                    AdsSDK.removeAdPrepareShowFullScreen()
                    AdsSDK.adsCallBack.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    adCallback?.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdDismissedFullScreenContent")
                    // The ad is dropped only when isShowed is true; otherwise it stays and a later
                    // showOpenSplash can show it again.
                    if (isShowed) ad = null
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    // Clearing the flag on failure frees the slot for other full-screen ads; ad
                    // and state are left unchanged.
                    AdsSDK.removeAdPrepareShowFullScreen()
                    val error = AdSDKError.FailedToShow(p0)
                    AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(adModel, adIdRequest, error)
                    adCallback?.onAdFailedToShowFullScreenContent(adModel, adIdRequest, error)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdFailedToShowFullScreenContent", error.toString())
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    // SHOWED is set on impression, not when the full-screen content starts.
                    state = AdStatus.SHOWED
                    AdsSDK.adsCallBack.onAdImpression(adModel, adIdRequest)
                    adCallback?.onAdImpression(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdImpression")
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adsCallBack.onAdShowedFullScreenContent(adModel, adIdRequest)
                    adCallback?.onAdShowedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdShowedFullScreenContent")
                }
            }

            // Shows only when the top activity is not itself an ad and no other full-screen ad has
            // claimed the slot; the claim is made before show, so a second caller in between is
            // turned away.
            if (!AdsSDK.topActivityIsAd() && !AdsSDK.isHaveAdPrepareShowFullScreen()) {
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                ad?.show(activity)
            } else {
                AdsSDK.adsCallBack.onAdOff(adModel, adIdRequest, AdSDKError.HaveAdFullScreenShowing)
                adCallback?.onAdOff(adModel, adIdRequest, AdSDKError.HaveAdFullScreenShowing)
                StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", AdSDKError.HaveAdFullScreenShowing.toString())
            }
        }
    } else {
        // Any null ad lands here and is reported as AdHasBeenShowed, whether it was cleared after
        // dismissal or never loaded.
        AdsSDK.adsCallBack.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        adCallback?.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", AdSDKError.AdHasBeenShowed.toString())
    }
}
