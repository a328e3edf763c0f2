/*
 * Loads AdMob native ads for an `AdLoader<NativeAd>` holder and renders them into a host
 * `ViewGroup`. `loadNative` walks the model's ordered id list, calling `loadNativeById` for one id
 * at a time and moving to the next id after each failure. It also fans each event out to the
 * global `AdsSDK.adsCallBack`, the caller's `bannerNativeCallback` and the storage log.
 * `loadNativeById` stores the returned ad in `ad`, so `fillNative` can run only after a successful
 * load. `fillNative` wraps an inflated layout in a `NativeAdView`, and
 * `populateUnifiedNativeAdView` binds each asset to its view by resource id.
 */
package com.android.fullhd.adssdk.admob.native_ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.graphics.drawable.toBitmapOrNull

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.blurBitmap
import com.android.fullhd.adssdk.utils.getPaidTrackingBundle
import com.android.fullhd.adssdk.utils.extension.getActivityOnTopNotAds
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "AdmobNativeExt"

/**
 * Entry point for loading. It replaces `bannerNativeCallback` with the given callback, so later
 * events, including paid events from `fillNative`, reach only the most recent caller.
 */
fun AdLoader<NativeAd>.loadNative(adModel: AdModel, adCallback: AdCallback?) {
    bannerNativeCallback = adCallback
    // The wrapper callback below captures this counter and shares it across every retry. Each
    // failure advances it by one, so the ids are tried in list order.
    var indexRequestAd = 0
    // An empty result at index 0 means the model has no usable id. In that case the ad is reported
    // as off, and it is not reported as a load failure.
    val idRequest = adModel.getIdAutoVariant(indexRequestAd)
    if (idRequest.isNotEmpty()) {
        this.idRequest = idRequest
        // LOADING is set once for the whole chain. Intermediate failures do not change it; only
        // the final failure sets ERROR.
        state = AdStatus.LOADING
        AdsSDK.adsCallBack.onAdStartLoading(adModel, idRequest)
        bannerNativeCallback?.onAdStartLoading(adModel, idRequest)
        StorageLogAdUtil.putLog(adModel, idRequest, "onAdStartLoading")
        // Events from the SDK listener arrive here and are re-broadcast under the original
        // `adModel`, not the `adsModel` argument. The fan-out goes to the global callback, the
        // caller and the storage log.
        loadNativeById(adModel, idRequest, object : AdCallback {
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

            // Suppose there are two ids. If id 0 fails, the counter becomes 1 and id 1 is
            // requested with this same callback. If id 1 also fails, the counter becomes 2; when
            // the lookup at index 2 is empty, the state becomes ERROR and the failure is reported
            // once, with the last id and error.
            override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: AdSDKError?) {
                super.onAdFailedToLoad(adsModel, id, error)
                LogUtils.info(
                    TAG,
                    "Failed to load ad ${adModel.adsType} high floor id ${adModel.getIdAutoVariant(
                        indexRequestAd
                    )} in index = $indexRequestAd | $error"
                )

                // Fall back to the next id in the floor list
                indexRequestAd++
                adModel.getIdAutoVariant(indexRequestAd).let {
                    if (it.isNotEmpty()) {
                        LogUtils.info(
                            TAG,
                            "Begin load next ad ${adModel.adsType} high floor id $it in index = $indexRequestAd"
                        )
                        // Passing `this` reuses the wrapper callback, so retries keep the same
                        // counter and the same fan-out.
                        loadNativeById(adModel, it, this)

                    } else {
                        state = AdStatus.ERROR
                        LogUtils.info(TAG, "Failed to all id ${adModel.adsType} of $adModel")

                        AdsSDK.adsCallBack.onAdFailedToLoad(adModel, id, error)
                        bannerNativeCallback?.onAdFailedToLoad(adModel, id, error)
                        StorageLogAdUtil.putLog(adModel, id, "onAdFailedToLoad", error.toString())
                    }
                }
            }

            override fun onAdImpression(adsModel: AdModel, id: String) {
                super.onAdImpression(adsModel, id)
                // SHOWED is also set in the SDK listener's `onAdImpression`. Setting it here keeps
                // the state correct for this path as well.
                state = AdStatus.SHOWED
                AdsSDK.adsCallBack.onAdImpression(adModel, id)
                bannerNativeCallback?.onAdImpression(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdImpression")
                // The impression time is recorded in `lastTimeShow`, overwriting the value set
                // when the ad arrived.
                lastTimeShow = System.currentTimeMillis()
            }

            override fun onAdLoaded(adsModel: AdModel, id: String) {
                super.onAdLoaded(adsModel, id)
                state = AdStatus.LOADED
                AdsSDK.adsCallBack.onAdLoaded(adModel, id)
                bannerNativeCallback?.onAdLoaded(adModel, id)
                StorageLogAdUtil.putLog(adModel, id, "onAdLoaded")
            }

            override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
                super.onAdPaidValueListener(adsModel, id, bundle)
                AdsSDK.adsCallBack.onAdPaidValueListener(adModel, id, bundle)
                bannerNativeCallback?.onAdPaidValueListener(adModel, id, bundle)
                StorageLogAdUtil.putLog(adModel, id, "onAdPaidValueListener")
            }
        })
    } else {
        // Reached only when no id exists at index 0. The empty id is passed along in the callbacks
        // and in the log entry.
        val error = AdSDKError.IdAdsNotValidate
        AdsSDK.adsCallBack.onAdOff(adModel, idRequest, error)
        bannerNativeCallback?.onAdOff(adModel, idRequest, error)
        StorageLogAdUtil.putLog(adModel, idRequest, "onAdOff", error.toString())
    }
}

/**
 * Issues a single AdMob request for one id and does not retry. The loaded ad is stored in `ad`,
 * and each listener event is translated into an `AdCallback` call with this model and id.
 */
fun AdLoader<NativeAd>.loadNativeById(
    adModel: AdModel, idRequest: String, adCallback: AdCallback?,
) {
    com.google.android.gms.ads.AdLoader.Builder(AdsSDK.app, idRequest)
        .forNativeAd { unifiedNativeAd ->
            ad = unifiedNativeAd
            lastTimeShow = System.currentTimeMillis()
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // The AdMob `LoadAdError` is wrapped in `AdSDKError.FailedToLoad`, so callers deal
                // with one error type.
                adCallback?.onAdFailedToLoad(adModel, idRequest, AdSDKError.FailedToLoad(adError))
                LogUtils.error("Native", "load fail ${adError.message}")
            }

            override fun onAdClicked() {
                adCallback?.onAdClicked(adModel, idRequest)
            }

            override fun onAdClosed() {
                adCallback?.onAdClosed(adModel, idRequest)
            }

            override fun onAdImpression() {
                // The holder state is updated here as well as in any wrapper callback, so direct
                // callers of this function also see SHOWED.
                state = AdStatus.SHOWED
                adCallback?.onAdImpression(adModel, idRequest)
            }

            override fun onAdLoaded() {
                adCallback?.onAdLoaded(adModel, idRequest)
            }

            override fun onAdOpened() {
                adCallback?.onAdOpened(adModel, idRequest)
            }

            override fun onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked()
                adCallback?.onAdSwipeGestureClicked(adModel, idRequest)
            }
        })

        .withNativeAdOptions(
            NativeAdOptions.Builder()
                .setVideoOptions(
                    VideoOptions.Builder()
                        .setStartMuted(true)
                        .build())
                .build()
        )
        .build().apply {
            // `idRequest` is set before `loadAd`, so it names the id currently in flight when
            // retries move through the list.
            this@loadNativeById.idRequest = idRequest
            loadAd(AdRequest.Builder().build())
        }
}

/**
 * Renders the loaded ad into `viewGroup`. It requires a prior successful load: `ad` is
 * dereferenced with `!!` outside the try block.
 */
fun AdLoader<NativeAd>.fillNative(
    adModel: AdModel,
    viewGroup: ViewGroup,
    @LayoutRes nativeContentLayoutId: Int,
    blurMediaImage: Boolean = false,
    adCallback: AdCallback?
) {
    // Rebinding the callback here routes paid events from this ad to the caller that filled it.
    bannerNativeCallback = adCallback
    ad!!.let { nativeAds ->
        try {

            // Set paid tracking callback
            nativeAds.setOnPaidEventListener {
                // The paid-event payload is built from the AdMob value and the response info,
                // tagged with the `idRequest` that produced the ad.
                val paidIntent =
                    it.getPaidTrackingBundle(idRequest, "Native", nativeAds.responseInfo)
                AdsSDK.adsCallBack.onAdPaidValueListener(adModel, idRequest, paidIntent)
                bannerNativeCallback?.onAdPaidValueListener(adModel, idRequest, paidIntent)
                StorageLogAdUtil.putLog(adModel, idRequest, "onAdPaidValueListener")
            }

            val inflater = LayoutInflater.from(viewGroup.context)
            // The layout is inflated without a parent. The `NativeAdView` created below becomes
            // its parent.
            val view = inflater.inflate(nativeContentLayoutId, null, false)
            // The wrapper uses the topmost non-ad activity as its context when one is available.
            // Otherwise it falls back to the application context.
            val nativeAdView = NativeAdView(AdsSDK.getActivityOnTopNotAds() ?: AdsSDK.app)
            nativeAdView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            (view.parent as ViewGroup?)?.removeView(view)

            // Disable view state saving when the ad is served through the Facebook adapter
            val adapterResponse = try {
                // Mediation adapters are looked up by class name. An exception during the lookup
                // is treated the same as "not found".
                nativeAds.responseInfo?.adapterResponses?.find {
                    it.adapterClassName == "com.google.ads.mediation.facebook.FacebookMediationAdapter"
                }
            }catch (e:Exception){e.printStackTrace(); null}

            // When the Facebook adapter served the ad, state saving and restoring are switched off
            // on the content view, the wrapper and the host container.
            if(adapterResponse!=null) {
                view.isSaveEnabled = false
                view.isSaveFromParentEnabled = false

                nativeAdView.isSaveEnabled = false
                nativeAdView.isSaveFromParentEnabled = false

                viewGroup.isSaveEnabled = false
                viewGroup.isSaveFromParentEnabled = false
            }

            nativeAdView.addView(view)
            // The host is cleared only after the wrapper is built. If an exception is thrown after
            // this point, it is printed and swallowed, and the host may be left empty.
            viewGroup.removeAllViews()
            // The wrapper is bound before it is attached to the host.
            nativeAds.populateUnifiedNativeAdView(nativeAdView, blurMediaImage)
            viewGroup.addView(nativeAdView)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/**
 * Wires each asset view by resource id and fills it from this ad. Most assets sit in their own try
 * block, so a missing or mistyped view only skips that one asset. `setNativeAd` comes last, after
 * all views are assigned.
 */
private fun NativeAd.populateUnifiedNativeAdView(
    adView: NativeAdView,
    isBlurMediaImage: Boolean = true
) {
    // Blur the first ad image into the background view

    if (isBlurMediaImage) {
        // Only the first ad image is blurred, and only if the layout has an `iv_blur` view.
        images?.firstOrNull()?.let { imageNative ->
            adView.findViewById<ImageView>(R.id.iv_blur)?.let { ivBlur ->
                CoroutineScope(
                    Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
                        // Blur failures are ignored
                    }
                ).launch {
                    // The bitmap conversion and blur run on the Default dispatcher. Only the
                    // `setImageBitmap` call switches back to Main.
                    val bitmap = imageNative.drawable?.toBitmapOrNull()
                    val bitmapBlur = blurBitmap(bitmap, adView.context)
                    withContext(Dispatchers.Main) {
                        ivBlur.setImageBitmap(bitmapBlur)
                    }
                }
            }
        }
    }

    // If the layout has an `ad_media` container, a new `MediaView` is created to fill it and is
    // registered with the ad view.
    adView.findViewById<ViewGroup>(R.id.ad_media)?.let { adMedia ->
        MediaView(adView.context).let { mediaView ->
            adMedia.addView(
                mediaView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            adView.mediaView = mediaView
        }
    }


    try {
        // `ad_app_icon` can be either a container or the icon view itself. A container gets a new
        // full-size `ImageView`, while any other view is used directly.
        adView.findViewById<View?>(R.id.ad_app_icon)?.let {
            if (it is ViewGroup) {
                ImageView(adView.context).let { iconView ->
                    it.addView(
                        iconView,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    adView.iconView = iconView
                }
            } else {
                adView.iconView = it
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.priceView = adView.findViewById(R.id.ad_price)
    adView.starRatingView = adView.findViewById(R.id.ad_stars)
    adView.storeView = adView.findViewById(R.id.ad_store)
    adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

    // The headline cast shares a try block with the media binding. If `ad_headline` is missing or
    // is not a `TextView`, the media content is not set.
    try {
        (adView.headlineView as TextView).text = headline
        if (adView.mediaView != null && mediaContent != null) {
            adView.mediaView?.mediaContent = mediaContent!!
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        // When the body is null it is hidden as INVISIBLE, so its space in the layout is kept. If
        // `ad_body` is absent, the `!!` throws and the exception is caught.
        if (body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = body
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.callToActionView != null) {
            if (callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                // A `Button` is a `TextView` in Android, so both branches set the same text. Any
                // other view type fails the cast, and the exception is caught.
                when (val view = adView.callToActionView) {
                    is Button -> {
                        view.text = callToAction
                    }
                    else -> {
                        (view as TextView).text = callToAction
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    try {
        if (adView.iconView != null) {
            if (icon == null) {
                adView.iconView!!.visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView).setImageDrawable(icon!!.drawable)
                adView.iconView!!.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.priceView != null) {
            if (price == null) {
                adView.priceView!!.visibility = View.INVISIBLE
            } else {
                adView.priceView!!.visibility = View.VISIBLE
                (adView.priceView as TextView).text = price
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.storeView != null) {
            if (store == null) {
                adView.storeView!!.visibility = View.INVISIBLE
            } else {
                adView.storeView!!.visibility = View.VISIBLE
                (adView.storeView as TextView).text = store
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.starRatingView != null) {
            if (starRating == null) {
                // The rating is the only asset hidden with GONE, so its space collapses when there
                // is no rating.
                adView.starRatingView!!.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar).rating = starRating!!.toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        if (adView.advertiserView != null) {
            if (advertiser == null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = advertiser
                adView.advertiserView!!.visibility = View.VISIBLE
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // This method tells the Google Mobile Ads SDK that you have finished populating your
    // native ad view with this native ad.
    adView.setNativeAd(this)
}
