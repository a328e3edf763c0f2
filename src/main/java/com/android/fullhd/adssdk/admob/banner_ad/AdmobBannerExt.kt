/*
 * Loads AdMob banner views through a waterfall of ad unit ids and places the loaded banner into a
 * container view. load picks ids from the AdModel by index, and loadBannerById builds an AdView
 * for one id and turns the SDK listener events into AdCallback events. When a load fails, load's
 * callback moves to the next index and calls loadBannerById again with itself. Each result goes to
 * the global AdsSDK callback, the caller's bannerNativeCallback and the storage log, and updates
 * the loader's state, ad, idRequest and lastTimeShow. fillBanner attaches whatever ad holds, so it
 * depends on an earlier successful load.
 */
package com.android.fullhd.adssdk.admob.banner_ad

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.extension.getActivityOnTopNotAds
import com.android.fullhd.adssdk.utils.getPaidTrackingBundle
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

private const val TAG = "AdmobBanerExt"

internal fun AdLoader<AdView>.load(adModel: AdModel, adCallback: AdCallback?) {
    this.bannerNativeCallback = adCallback
    // The callback below captures this counter and keeps it across every retry, so it marks the
    // current position in the waterfall.
    var indexRequestAd = 0
    val idRequest: String = adModel.getIdAutoVariant(indexRequestAd)
    // An empty id at index 0 means there is nothing to request. The else branch then reports
    // onAdOff with IdAdsNotValidate and leaves state unchanged.
    if (idRequest.isNotEmpty()) {
        state = AdStatus.LOADING
        AdsSDK.adsCallBack.onAdStartLoading(adModel, idRequest)
        bannerNativeCallback?.onAdStartLoading(adModel, idRequest)
        StorageLogAdUtil.putLog(adModel, idRequest, "onAdStartLoading")
        loadBannerById(adModel, idRequest, object : AdCallback {
            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                // By the time this runs, loadBannerById has already stored the AdView in ad, so
                // LOADED always comes with a non-null ad.
                state = AdStatus.LOADED
                AdsSDK.adsCallBack.onAdLoaded(adModel, id)
                bannerNativeCallback?.onAdLoaded(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
            }

            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                LogUtils.info(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(indexRequestAd)} in index = $indexRequestAd | $error"
                )
                // Example: ids exist at indexes 0 and 1 and index 2 returns an empty string. A
                // failure at 0 loads index 1. A failure at 1 moves the index to 2, finds nothing
                // there, and ends with ERROR.
                indexRequestAd++
                val nextIdRequest: String = adModel.getIdAutoVariant(indexRequestAd)
                if (nextIdRequest.isNotEmpty()) {
                    LogUtils.info(
                        TAG,
                        "Begin load next ad ${adModel.adsType} high floor id $nextIdRequest in index = $indexRequestAd"
                    )
                    // Passing this reuses the same callback object, so the shared index and the
                    // forwarding to every listener carry on unchanged for the next id.
                    loadBannerById(adModel, nextIdRequest, this)
                } else {
                    state = AdStatus.ERROR
                    LogUtils.info(
                        TAG,
                        "Failed to all id ${adModel.adsType} of $adModel"
                    )
                    // The failure is reported once, only after every id has failed. id and error
                    // belong to the last id that was tried.
                    AdsSDK.adsCallBack.onAdFailedToLoad(adModel, id, error)
                    bannerNativeCallback?.onAdFailedToLoad(adModel, id, error)
                    StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", error.toString())
                }
            }

            override fun onAdClicked(adsModel: AdModel, id: String) {
                super.onAdClicked(adsModel, id)
                AdsSDK.adsCallBack.onAdClicked(adModel, id)
                bannerNativeCallback?.onAdClicked(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClicked")

            }

            override fun onAdClosed(adsModel: AdModel, id: String) {
                super.onAdClosed(adsModel, id)
                AdsSDK.adsCallBack.onAdClosed(adModel, id)
                bannerNativeCallback?.onAdClosed(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdClosed")
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                state = AdStatus.SHOWED
                AdsSDK.adsCallBack.onAdImpression(adModel, id)
                bannerNativeCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
                // lastTimeShow is stamped on impression, not on load.
                lastTimeShow = System.currentTimeMillis()
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adsCallBack.onAdPaidValueListener(adModel, id, bundle)
                bannerNativeCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }
        })
    } else {
        val appError = AdSDKError.IdAdsNotValidate
        AdsSDK.adsCallBack.onAdOff(adModel, idRequest, appError)
        bannerNativeCallback?.onAdOff(adModel, idRequest, appError)
        StorageLogAdUtil.putLog(adModel, idRequest, "onAdOff", appError.toString())
    }
}

internal fun AdLoader<AdView>.loadBannerById(
    adModel: AdModel,
    idRequest: String,
    adCallback: AdCallback?
) {
    // The AdView is built on the top non-ad activity when there is one, and otherwise on the
    // application context.
    val context = AdsSDK.getActivityOnTopNotAds() ?: AdsSDK.app
    val adSize = getAdSize(adModel.type)
    // Each attempt creates a new AdView. A view whose load fails is never stored in ad.
    val adView = AdView(context)
    adView.adUnitId = idRequest
    adView.setAdSize(adSize)
    // onAdOpened and onAdSwipeGestureClicked are forwarded here, but load's callback does not
    // override them, so they reach only AdCallback's own implementations.
    adView.adListener = object : com.google.android.gms.ads.AdListener() {
        override fun onAdOpened() {
            super.onAdOpened()
            adCallback?.onAdOpened(adModel, idRequest)
        }

        override fun onAdClicked() {
            super.onAdClicked()
            adCallback?.onAdClicked(adModel, idRequest)
        }

        override fun onAdClosed() {
            super.onAdClosed()
            adCallback?.onAdClosed(adModel, idRequest)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(error))
        }

        override fun onAdImpression() {
            super.onAdImpression()
            adCallback?.onAdImpression(adModel, idRequest)
        }

        override fun onAdSwipeGestureClicked() {
            super.onAdSwipeGestureClicked()
            adCallback?.onAdSwipeGestureClicked(adModel, idRequest)
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            ad = adView
            // The paid listener is attached only after a load succeeds. Each paid event is turned
            // into a tracking bundle tagged "Banner" together with the current response info.
            adView.setOnPaidEventListener {
                val bundle = it.getPaidTrackingBundle(
                    idRequest, "Banner", adView.responseInfo
                )
                adCallback?.onAdPaidValueListener(adModel, idRequest, bundle)
            }
            adCallback?.onAdLoaded(adModel, idRequest)
        }
    }
    // idRequest is recorded before the request starts, so during a waterfall it holds the id
    // currently being tried, not the one that finally loaded.
    this.idRequest = idRequest
    adView.loadAd(getAdRequest(adModel.type))
}


internal fun AdLoader<AdView>.fillBanner(
    lifecycle: Lifecycle?, adContainer: ViewGroup, adCallback: AdCallback?, adType: AdType
) {
    this.bannerNativeCallback = adCallback
    // With no lifecycle, the banner is attached and nothing is registered to clean it up later.
    if (lifecycle == null) {
        adContainer.removeAllViews()
        // Android refuses to add a view that already has a parent, so the old parent is cleared
        // first. Clearing it removes all of that parent's children, not only the banner.
        if (ad?.parent is ViewGroup && ad?.parent != null) {
            (ad?.parent as ViewGroup).removeAllViews()
        }
        adContainer.addView(ad, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    } else if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
        adContainer.removeAllViews()
        if (ad?.parent is ViewGroup && ad?.parent != null) {
            (ad?.parent as ViewGroup).removeAllViews()
        }
        adContainer.addView(ad, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Only collapsible banners get automatic cleanup when the lifecycle ends.
        if (adType == AdType.BannerCollapsibleTop || adType == AdType.BannerCollapsibleBottom) {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }

                // onDestroy runs once because the observer removes itself. Afterwards ad is null
                // and the state is DESTROYED, unless the banner now sits in another container.
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // If the banner was moved into another container, that container now owns it,
                    // so the observer only detaches itself.
                    if (ad != null && ad?.parent !== adContainer) {
                        lifecycle.removeObserver(this)
                        return
                    }
                    // Destroy the ad only when its activity is the one currently on top
                    runCatching {
                        val activity = ad?.context as? Activity
                        // When the ad's context is not an Activity and there is no top activity,
                        // both sides fall back to 0 and compare equal.
                        if ((activity?.hashCode() ?: 0) == (AdsSDK.getActivityOnTopNotAds()?.hashCode() ?: 0)) {
                            LogUtils.info(TAG, "Auto destroy ad")
                            ad?.destroy()
                        }
                    }
                    lifecycle.removeObserver(this)
                    // The cleanup runs even if destroy was skipped or threw, so the container is
                    // emptied and the loader is marked DESTROYED either way.
                    adContainer.removeAllViews()
                    ad?.removeAllViews()
                    ad = null
                    state = AdStatus.DESTROYED
                }
            })
        }
    }
}
