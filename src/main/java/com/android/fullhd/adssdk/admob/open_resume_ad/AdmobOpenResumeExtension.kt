/*
 * Loads and shows AdMob app-open ads for an AdLoader, trying the ad's unit ids one after another
 * until one loads. The three-argument loadOpenAppResume sets LOADING, starts one timeout for the
 * whole attempt, and passes a wrapping AdCallback to the four-argument overload. That overload
 * makes a single AppOpenAd.load and forwards AdMob events to the wrapper, which moves to the next
 * id after each failure. Events are reported to AdsSDK.adsCallBack, the caller's callback and
 * StorageLogAdUtil. show installs its own full-screen handlers and displays the stored ad on the
 * top non-ad activity.
 */
package com.android.fullhd.adssdk.admob.open_resume_ad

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
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Used only as the tag for LogUtils.info messages from the load chain.
 */
private const val TAG = "AdmobOpenResumeExtension"

/**
 * If the first id is empty, nothing is requested: no timeout starts, state is not changed, and
 * onAdOff with IdAdsNotValidate is reported instead.
 */
fun AdLoader<AppOpenAd>.loadOpenAppResume(
    adModel: AdModel,
    timeoutMillisecond: Long,
    adCallback: AdCallback?
) {
    // The timeout lambda and the wrapper callback both capture this counter, so each sees which id
    // is in flight; it only ever increases.
    var indexRequestAd = 0
    
    val idFirstRequest = adModel.getIdAutoVariant(indexRequestAd)
    if(idFirstRequest.isNotEmpty()){
        this.state = AdStatus.LOADING
        AdsSDK.adsCallBack.onAdStartLoading(adModel, idFirstRequest)
        adCallback?.onAdStartLoading(adModel, idFirstRequest)
        StorageLogAdUtil.putLog(adModel, idFirstRequest,"onAdStartLoading")
        // One timer covers every id in the chain and is not restarted per id. When it fires it
        // sets isTimeoutLoadAds, which later stops onAdLoaded and the final failure from being
        // reported again; it does not change state or cancel the request in flight.
        startTimeOut(timeoutMillisecond) {
            this.isTimeoutLoadAds = true
            // Report the id currently being requested, falling back to the first one
            val idTimeout = adModel.getIdAutoVariant(indexRequestAd).run {
                // For ids a and b, a timeout while b is requested reports b; an index past the
                // last id yields an empty id, so a is reported.
                return@run if(this.isEmpty()){
                    idFirstRequest
                }else{
                    this
                }
            }
            AdsSDK.adsCallBack.onAdFailedToLoad(adModel, idTimeout, AdSDKError.TimeoutLoad)
            adCallback?.onAdFailedToLoad(adModel, idTimeout, AdSDKError.TimeoutLoad)
            StorageLogAdUtil.putLog(adModel, idTimeout,"onAdFailedToLoad", AdSDKError.TimeoutLoad.toString())
        }
        // The single-request overload is called with adModel, so adsModel in these overrides is
        // the same object; most overrides report adModel, a few report adsModel.
        loadOpenAppResume(adModel, idFirstRequest, timeoutMillisecond ,object : AdCallback {
            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // Load-time handlers only fire while the ad still carries them, because show
                // replaces the full-screen callback.
                state = AdStatus.SHOWED
                AdsSDK.adsCallBack.onAdImpression(adModel, id)
                adCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id,"onAdImpression")
            }
    
            override fun onAdFailedToLoad(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                // A failed id is only logged here; the caller hears of a load failure only once no
                // id remains.
                super.onAdFailedToLoad(adsModel, id, error)
                LogUtils.info(TAG, "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error")
                // Move on to the next id in the list, if there is one
                indexRequestAd += 1
                val idNextReq = adModel.getIdAutoVariant(indexRequestAd)
                if(idNextReq.isNotEmpty()){
                    LogUtils.info(TAG,"Begin load next ad ${adModel.adsType} high floor id $idNextReq in index = $indexRequestAd")
                    // Passing this keeps the same wrapper and counter for the next request. With
                    // ids a, b, c: a fails and b is tried, b fails and c is tried, c fails and
                    // index 3 gives an empty id, so the else branch reports c's error.
                    loadOpenAppResume(adModel, idNextReq, timeoutMillisecond ,this)
                }else{
                    LogUtils.info(TAG,"Failed to all id ${adModel.adsType} of ${adModel.toString()}")
                    // The timer is stopped before state changes so it cannot report a second
                    // failure after this one.
                    stopTimeOut()
                    state = AdStatus.ERROR
                    // If the timeout already fired, the caller was told of the failure then, so
                    // this failure is not reported again.
                    if(!isTimeoutLoadAds){
                        AdsSDK.adsCallBack.onAdFailedToLoad(adModel, id, error)
                        adCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adModel, id,"onAdFailedToLoad", error.toString())
                    }
                    ad = null
                }
            }
    
            // ad was stored by the single-request overload before this runs. State becomes LOADED
            // even after a timeout, so a late ad can still be shown; only the loaded report is
            // skipped.
            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                stopTimeOut()
                state = AdStatus.LOADED
                if(!isTimeoutLoadAds){
                    AdsSDK.adsCallBack.onAdLoaded(adModel, id)
                    adCallback?.onAdLoaded(adModel, id)
                    StorageLogAdUtil.putLog(adModel, id,"onAdLoaded")
                }
            }
    
            // Dismissal clears the ad only through this load-time handler.
            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdDismissedFullScreenContent(adsModel, id)
                AdsSDK.adsCallBack.onAdDismissedFullScreenContent(adModel, id)
                adCallback?.onAdDismissedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id,"onAdDismissedFullScreenContent")
                ad = null
            }
    
            override fun onAdFailedToShowFullScreenContent(
                adsModel: AdModel,
                id: String,
                error: AdSDKError?
            ) {
                super.onAdFailedToShowFullScreenContent(adsModel, id, error)
                AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(adModel, id, error)
                adCallback?.onAdFailedToShowFullScreenContent(adModel, id, error)
                StorageLogAdUtil.putLog(adModel, id,"onAdFailedToShowFullScreenContent", error.toString())
            }
    
            // No-op override; the single-request overload never calls onAdStartLoading, since the
            // start is reported before the first request.
            override fun onAdStartLoading(adsModel: AdModel, id: String) {
                super.onAdStartLoading(adsModel, id)
            }
    
            // No-op override; nothing forwards it.
            override fun onAdDismiss(adsModel: AdModel, id: String) {
                super.onAdDismiss(adsModel, id)
            }
    
            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) {
                super.onAdShowedFullScreenContent(adsModel, id)
                AdsSDK.adsCallBack.onAdShowedFullScreenContent(adModel, id)
                adCallback?.onAdShowedFullScreenContent(adModel, id)
                StorageLogAdUtil.putLog(adModel, id,"onAdShowedFullScreenContent")
            }
    
            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adsCallBack.onAdClosed(adModel, id)
                adCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id,"onAdClosed")
            }
    
            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adsCallBack.onAdClicked(adModel, id)
                adCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id,"onAdClicked")
            }
    
            // These three overrides report adsModel rather than adModel, which here are the same
            // object.
            override fun onAdOpened(adsModel: AdModel, id: String) {
                super.onAdOpened(adsModel, id)
                AdsSDK.adsCallBack.onAdOpened(adsModel, id)
                adCallback?.onAdOpened(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id,"onAdOpened")
            }
    
            override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) {
                super.onAdSwipeGestureClicked(adsModel, id)
                AdsSDK.adsCallBack.onAdSwipeGestureClicked(adsModel, id)
                adCallback?.onAdSwipeGestureClicked(adsModel, id)
                StorageLogAdUtil.putLog(adsModel, id,"onAdSwipeGestureClicked")
            }
    
            // The bundle comes from the paid listener installed when the ad loaded, built for the
            // id of that request.
            override fun onAdPaidValueListener(
                adsModel: AdModel,
                id: String,
                bundle: Bundle
            ) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adsCallBack.onAdPaidValueListener(adModel, id, bundle)
                adCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adModel, id,"onAdPaidValueListener")
            }
    
            // The single-request overload never calls onAdOff; this only forwards it if something
            // else does.
            override fun onAdOff(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdOff(adsModel, id, error)
                AdsSDK.adsCallBack.onAdOff(adsModel, id, error)
                adCallback?.onAdOff(adsModel, id, error)
                StorageLogAdUtil.putLog(adsModel, id,"onAdOff", error.toString())
            }
        })
    }else{
        AdsSDK.adsCallBack.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        adCallback?.onAdOff(adModel, idFirstRequest, AdSDKError.IdAdsNotValidate)
        StorageLogAdUtil.putLog(adModel, idFirstRequest,"onAdOff", AdSDKError.IdAdsNotValidate.toString())
    }
}

/**
 * Makes one load request for idRequest and reports the outcome to adCallback without touching
 * state. Long.toInt keeps only the low 32 bits, so the timeout must fit in an Int to be used as
 * the HTTP timeout.
 */
fun AdLoader<AppOpenAd>.loadOpenAppResume(
    adModel: AdModel,
    idRequest: String,
    timeoutMillisecond: Long,
    adCallback: AdCallback?){
    // Stored on the loader before the request, so it names the id currently being tried.
    this.idRequest = idRequest
    AppOpenAd.load(
        AdsSDK.app,
        idRequest,
        AdRequest.Builder().setHttpTimeoutMillis(timeoutMillisecond.toInt()).build(),
        object : AppOpenAd.AppOpenAdLoadCallback(){
            override fun onAdLoaded(openAd: AppOpenAd) {
                // The ad is stored before handlers are attached and before adCallback.onAdLoaded,
                // so a caller that reads ad from that callback finds it set.
                ad = openAd
                ad?.setOnPaidEventListener {
                    // The paid bundle is tagged with this request's id and the fixed "OpenApp"
                    // label.
                    val bundle = it.getPaidTrackingBundle(idRequest, "OpenApp", ad?.responseInfo)
                    adCallback?.onAdPaidValueListener(adModel, idRequest,bundle)
                }
                // AdMob errors are wrapped in AdSDKError.FailedToShow so callers see one error
                // type.
                openAd.fullScreenContentCallback = object : FullScreenContentCallback(){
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
                        adCallback?.onAdFailedToShowFullScreenContent(adModel, idRequest, AdSDKError.FailedToShow(adError))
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
                // Reported last, after both handlers are installed on the ad.
                adCallback?.onAdLoaded(adModel, idRequest)
            }
    
            // ad is not cleared here; the wrapper decides what to do after the last id fails.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(loadAdError))
            }
        }
    )
}

/**
 * Shows the stored ad. With no ad, onAdOff with AdHasBeenShowed is reported. With no non-ad
 * activity on top, the call returns without any callback.
 */
fun AdLoader<AppOpenAd>.show(adModel: AdModel, adCallback: AdCallback?) {
    // The loaded ad's unit id is preferred; without an ad, the first variant id is used only for
    // reporting.
    val adIdRequest = ad?.adUnitId ?: adModel.getIdAutoVariant(0)
    if(ad != null){
        val activity = AdsSDK.getActivityOnTopNotAds()
        if(activity != null){
            // Without a callback the paid listener set at load time stays, so paid events still
            // reach the load-time callback.
            if(adCallback != null){
                ad?.setOnPaidEventListener {
                    val bundle = it.getPaidTrackingBundle(adIdRequest, "OpenApp", ad?.responseInfo)
                    AdsSDK.adsCallBack.onAdPaidValueListener(adModel, adIdRequest, bundle)
                    adCallback.onAdPaidValueListener(adModel, adIdRequest, bundle)
                    StorageLogAdUtil.putLog(adModel, adIdRequest,"onAdPaidValueListener")
                }
            }
            // Replacing the full-screen callback cuts off the load-time handlers, so from here
            // this object alone reports show events and updates state.
            ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // lastTimeShow is recorded at dismissal, and the flag set just before ad.show
                    // is released so later full-screen ads are not blocked.
                    lastTimeShow = System.currentTimeMillis()
                    AdsSDK.removeAdPrepareShowFullScreen()
                    AdsSDK.adsCallBack.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    adCallback?.onAdDismissedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest,"onAdDismissedFullScreenContent")
                    // The ad is cleared only when the loader's isShowed is true; otherwise the
                    // same ad object stays stored.
                    if(isShowed){
                        ad = null
                    }
                }
                
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // The prepare-show flag is released on failure too, otherwise no later
                    // full-screen ad would pass the check before show.
                    AdsSDK.removeAdPrepareShowFullScreen()
                    val error = AdSDKError.FailedToShow(adError)
                    AdsSDK.adsCallBack.onAdFailedToShowFullScreenContent(adModel, adIdRequest, error)
                    adCallback?.onAdFailedToShowFullScreenContent(adModel, adIdRequest, error)
                    StorageLogAdUtil.putLog(adModel, adIdRequest,"onAdFailedToShowFullScreenContent", error.toString())
                }
                
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    AdsSDK.adsCallBack.onAdShowedFullScreenContent(adModel, adIdRequest)
                    adCallback?.onAdShowedFullScreenContent(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest,"onAdShowedFullScreenContent")
                }
                
                override fun onAdImpression() {
                    super.onAdImpression()
                    // SHOWED is set on impression, not when content is shown.
                    state = AdStatus.SHOWED
                    AdsSDK.adsCallBack.onAdImpression(adModel, adIdRequest)
                    adCallback?.onAdImpression(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest,"onAdImpression")
                }
                
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsSDK.adsCallBack.onAdClicked(adModel, adIdRequest)
                    adCallback?.onAdClicked(adModel, adIdRequest)
                    StorageLogAdUtil.putLog(adModel, adIdRequest,"onAdClicked")
                }
            }
            // The ad is shown only if the top activity is not an ad and no other full-screen ad is
            // marked as preparing. This ad is marked before show so a second call made in the
            // meantime takes the else branch.
            if(!(AdsSDK.topActivityIsAd() || AdsSDK.isHaveAdPrepareShowFullScreen())){
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                ad?.show(activity)
            }else{
                // The ad is kept, so show can be called again once the other full-screen ad is
                // gone.
                AdsSDK.adsCallBack.onAdOff(adModel, adIdRequest, AdSDKError.HaveAdFullScreenShowing)
                adCallback?.onAdOff(adModel, adIdRequest, AdSDKError.HaveAdFullScreenShowing)
                StorageLogAdUtil.putLog(adModel, adIdRequest,"onAdOff", AdSDKError.HaveAdFullScreenShowing.toString())
            }
        }
    }else{
        AdsSDK.adsCallBack.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        adCallback?.onAdOff(adModel, adIdRequest, AdSDKError.AdHasBeenShowed)
        StorageLogAdUtil.putLog(adModel, adIdRequest,"onAdOff", AdSDKError.AdHasBeenShowed.toString())
    }
}
