/*
 * Loads and shows AdMob interstitial ads for an AdLoader, sending each lifecycle event to the
 * global AdsSDK callback, to an optional caller callback and to the debug log store. loadInter
 * walks the ad model's id variants from index 0. loadInterById issues one request per id and
 * reports back to an internal callback, which moves on to the next id after each failure until no
 * id is left. One timeout covers the whole chain, and once it fires, a later load result still
 * updates state but is no longer reported. show presents the stored ad only when no other
 * full-screen ad is on top or being prepared, and it marks one as prepared until the ad is
 * dismissed or fails to show.
 */
package com.android.fullhd.adssdk.admob.inter_ad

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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Log tag for the fallback and exhaustion messages written while loadInter walks the id variants.
 */
private const val TAG = "AdmobInterExtension"

/**
 * Starts a load chain for the ad model. If no id exists at index 0, it reports onAdOff with
 * IdAdsNotValidate, sends no request and leaves state unchanged.
 */
fun AdLoader<InterstitialAd>.loadInter(
    adModel: AdModel,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // Captured and mutated by the callback closures below, so the timeout and the failure handler
    // always read the index of the attempt in flight. For example, after two failed ids it holds
    // 2.
    var indexRequestAd = 0
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    if (!idFirstRequest.isNullOrEmpty()) {
        state = AdStatus.LOADING
        // onAdStartLoading is emitted once per chain, with the first id only. Fallback requests to
        // later ids do not emit it again.
        AdsSDK.adsCallBack.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(
            adModel,
            idFirstRequest
        )
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdStartLoading")

        // The timer spans every fallback attempt, not each id. Each loadInterById only receives
        // the same value as its HTTP timeout.
        startTimeOut(timeoutMillisecond) {
            // Setting this flag makes the later onAdLoaded and final onAdFailedToLoad skip their
            // reports, so the caller sees one terminal load event.
            isTimeoutLoadAds = true
            // Reports the id at the current index. It falls back to the first id when that lookup
            // is empty, for example when the index has already moved past the last variant.
            val idAds = adModel.getIdAutoVariant(indexRequestAd)
            val error = AdSDKError.TimeoutLoad
            AdsSDK.adsCallBack.onAdFailedToLoad(
                adModel,
                idAds.ifEmpty { idFirstRequest }, error
            )
            adCallback?.onAdFailedToLoad(
                adModel,
                idAds.ifEmpty { idFirstRequest }, error
            )
            StorageLogAdUtil.putLog(
                adModel, idAds.ifEmpty { idFirstRequest },
                "onAdFailedToLoad", error.toString()
            )
        }

        // Shared by every attempt in the chain. It turns per-request events into public events
        // tagged with the outer adModel, while onAdOpened, onAdSwipeGestureClicked and onAdOff
        // forward the adsModel they receive. Full-screen events reach it only until show()
        // replaces the ad's full-screen callback.
        val loaderCallback = object : AdCallback {
            override fun onAdStartLoading(adsModel: AdModel, id: String) {
                super.onAdStartLoading(adsModel, id)
            }


            override fun onAdDismiss(adsModel: AdModel, id: String) {
                super.onAdDismiss(adsModel, id)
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
                // Clears the loaded ad after dismissal, so the same instance cannot be shown again
                // through this loader.
                this@loadInter.ad = null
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
                    adModel, id,
                    "onAdFailedToShowFullScreenContent", error.toString()
                )
            }

            // Fallback step. With ids at index 0 and 1, a failure at 0 moves to 1 and requests it.
            // A failure at 1 finds index 2 empty, so the chain stops, state becomes ERROR and the
            // last id and error are reported.
            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                LogUtils.info(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error"
                )
                indexRequestAd += 1
                val idAds = adModel.getIdAutoVariant(indexRequestAd)
                if (!idAds.isNullOrEmpty()) {
                    LogUtils.info(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id $idAds in index = $indexRequestAd"
                    )
                    // Passing this callback keeps the next request's results flowing into the same
                    // handler, so the index and the chain continue.
                    loadInterById(adModel, idAds, timeoutMillisecond, this)
                } else {
                    LogUtils.info(
                        TAG,
                        "Failed to all id ${adModel.adsType} of $adModel"
                    )
                    // The chain is over, so the timer is stopped before it can fire a second
                    // failure report.
                    stopTimeOut()
                    state = AdStatus.ERROR
                    // Skipped when the timeout already reported TimeoutLoad, which avoids two
                    // failure events for one chain.
                    if (!isTimeoutLoadAds) {
                        AdsSDK.adsCallBack.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(
                            adModel, id,
                            "onAdFailedToLoad", error.toString()
                        )
                    }
                    this@loadInter.ad = null
                }
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // An impression marks the loader SHOWED, whichever path delivered the event.
                state = AdStatus.SHOWED
                AdsSDK.adsCallBack.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // State becomes LOADED even after a timeout. The ad stays stored and usable
                // although the caller was already told the load failed.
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

            override fun onAdPaidValueListener(
                adsModel: AdModel,
                id: String,
                bundle: Bundle
            ) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                // Paid values from loadInterById's listener reach the global callback, the caller
                // and the log here.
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
        // The first request uses the internal callback, which decides on every retry and on every
        // terminal report.
        loadInterById(adModel, idFirstRequest, timeoutMillisecond, loaderCallback)
    } else {
        // No usable first id, so no request is made and the model is reported as off instead of
        // failed.
        val error = AdSDKError.IdAdsNotValidate
        AdsSDK.adsCallBack.onAdOff(
            adModel,
            idFirstRequest, error
        )
        adCallback?.onAdOff(
            adModel,
            idFirstRequest, error
        )
        StorageLogAdUtil.putLog(adModel, idFirstRequest, "onAdOff", error.toString())
    }
}

/**
 * Sends one request for one id and records that id on the loader. On success it stores the ad and
 * wires its paid-event and full-screen events to adCallback. It does no retry and no overall
 * timeout; those belong to the caller's callback.
 */
fun AdLoader<InterstitialAd>.loadInterById(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long, adCallback: AdCallback?
) {
    this.idRequest = idRequest
    // The timeout is converted with toInt, so it has to fit in an Int to give the intended HTTP
    // timeout.
    AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build().also { adRequest ->
        InterstitialAd.load(
            AdsSDK.app, idRequest, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is stored before the listeners are attached and before onAdLoaded is
                    // reported, so the callback already sees the ad on the loader.
                    this@loadInterById.ad = interstitialAd
                    // Each paid event becomes a tracking bundle tagged "Inter" with the ad's
                    // response info, keyed by the id that was requested.
                    ad?.setOnPaidEventListener { adValue ->
                        adValue.getPaidTrackingBundle(
                            idRequest,
                            "Inter",
                            ad?.responseInfo
                        ).apply {
                            adCallback?.onAdPaidValueListener(
                                adModel, idRequest, this
                            )
                        }
                    }
                    // These handlers only translate the SDK events into AdCallback calls with the
                    // requested id. show() overwrites this callback with its own.
                    interstitialAd.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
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
                                    adModel, idRequest, AdSDKError.FailedToShow(
                                        adError
                                    )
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

                // The load error is wrapped as FailedToLoad. The loader's ad is left as it was.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adCallback?.onAdFailedToLoad(
                        adModel, idRequest, AdSDKError.FailedToLoad(
                            loadAdError
                        )
                    )
                }
            })
    }
}


/**
 * Shows the stored ad over the top non-ad activity. If the ad is null it reports AdHasBeenShowed.
 * If no such activity exists, nothing happens and no callback fires.
 */
fun AdLoader<InterstitialAd>.show(
    adModel: AdModel,
    adCallback: AdCallback?
) {
    // The reporting id prefers the loaded ad's unit id and falls back to the first variant when no
    // ad is stored.
    val adIdRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if (ad != null) {
        AdsSDK.getActivityOnTopNotAds()?.let { activity ->
            if (adCallback != null) {
                // The paid listener is replaced only when a caller callback is given. Otherwise
                // the listener from loadInterById, which reports to the load-time callback, stays
                // active.
                ad?.setOnPaidEventListener { adValue ->
                    adValue.getPaidTrackingBundle(
                        adIdRequest,
                        "Inter",
                        ad?.responseInfo
                    ).apply {
                        AdsSDK.adsCallBack.onAdPaidValueListener(
                            adModel, adIdRequest, this
                        )
                        adCallback?.onAdPaidValueListener(
                            adModel, adIdRequest, this
                        )
                        StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdPaidValueListener")
                    }
                }
            }
            // The full-screen callback is swapped before the guard below, so it is replaced even
            // when showing is then refused.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adsCallBack.onAdClicked(adModel, adIdRequest)
                    adCallback?.onAdClicked(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdClicked")
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // The dismissal time is recorded on the loader, and the global prepared flag
                    // set before show is released so other full-screen ads may show.
                    lastTimeShow = System.currentTimeMillis()
                    AdsSDK.removeAdPrepareShowFullScreen()
                    AdsSDK.adsCallBack.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    adCallback?.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(
                        adModel,
                        adIdRequest, "onAdDismissedFullScreenContent"
                    )
                    // The ad is dropped only when the loader's isShowed is true. Otherwise the
                    // same ad object stays stored.
                    if (isShowed) {
                        ad = null
                    }
                }

                // A failed show also releases the prepared flag. The ad is kept, so a later show
                // call can try again.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    AdsSDK.removeAdPrepareShowFullScreen()
                    val error = AdSDKError.FailedToShow(adError)
                    AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(
                        adModel, adIdRequest, error
                    )
                    adCallback?.onAdFailedToShowFullScreenContent(
                        adModel, adIdRequest, error
                    )
                    StorageLogAdUtil.putLog(
                        adModel, adIdRequest,
                        "onAdFailedToShowFullScreenContent", error.toString()
                    )
                }

                override fun onAdImpression() {
                    super.onAdImpression()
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

            // Refuses to show while an ad activity is on top or another full-screen ad is already
            // prepared. The call is reported as HaveAdFullScreenShowing and the ad stays stored.
            if (AdsSDK.topActivityIsAd() || AdsSDK.isHaveAdPrepareShowFullScreen()) {
                val error = AdSDKError.HaveAdFullScreenShowing
                AdsSDK.adsCallBack.onAdOff(adModel, adIdRequest, error)
                adCallback?.onAdOff(adModel, adIdRequest, error)
                StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", error.toString())
            } else {
                // Marking the model as prepared before show() blocks other show calls until
                // dismissal or show failure clears the flag.
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                ad?.show(activity)
            }
        }
    } else {
        // AdHasBeenShowed is reported for any null ad, including one that was never loaded or that
        // failed to load.
        val error = AdSDKError.AdHasBeenShowed
        AdsSDK.adsCallBack.onAdOff(
            adModel, adIdRequest, error
        )
        adCallback?.onAdOff(adModel, adIdRequest, error)
        StorageLogAdUtil.putLog(adModel, adIdRequest, "onAdOff", error.toString())
    }
}
