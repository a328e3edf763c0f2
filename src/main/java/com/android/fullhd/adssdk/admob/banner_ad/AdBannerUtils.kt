/*
 * Works out banner sizes and ad requests for each banner ad type, using the system display
 * metrics. getAdaptiveBannerSize turns the screen's pixel width into density-independent units and
 * asks the AdMob SDK for an anchored adaptive size for the current orientation. getAdSize picks
 * either that size or a fixed medium rectangle. getAdRequest adds a "collapsible" network extra
 * for the two collapsible types.
 */
package com.android.fullhd.adssdk.admob.banner_ad

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.model.AdType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

private const val TAG = "AdSize"

fun getDisplayMetrics(): DisplayMetrics {
    return Resources.getSystem().displayMetrics
}

fun getScreenWidth(): Int {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

fun getAdaptiveBannerSize(): AdSize {
    val density = getDisplayMetrics().density
    // Dividing pixels by density gives dp, and toInt truncates; for example, 1080 px at density
    // 2.75 gives 392.
    var adWidth = (getScreenWidth() / density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AdsSDK.app, adWidth)
}

fun getAdSize(adType: AdType): AdSize {
    return when (adType) {
        AdType.BannerAdaptive -> getAdaptiveBannerSize()
        // Only Banner300x250 gets a fixed size; every other type, including the else branch, uses
        // the adaptive width.
        AdType.Banner300x250 -> AdSize.MEDIUM_RECTANGLE
        AdType.BannerCollapsibleTop -> getAdaptiveBannerSize()
        AdType.BannerCollapsibleBottom -> getAdaptiveBannerSize()
        else -> getAdaptiveBannerSize()
    }
}

/**
 * Only the two collapsible types attach an extras bundle, holding "top" or "bottom"; every other
 * type gets a plain request.
 */
fun getAdRequest(adType: AdType):AdRequest {
    val extraBundle = Bundle()
    val builder = AdRequest.Builder()
    if (adType == AdType.BannerCollapsibleTop) {
        extraBundle.putString("collapsible", "top")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extraBundle)
    }
    if (adType == AdType.BannerCollapsibleBottom) {
        extraBundle.putString("collapsible", "bottom")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extraBundle)
    }
    return builder.build()
}
