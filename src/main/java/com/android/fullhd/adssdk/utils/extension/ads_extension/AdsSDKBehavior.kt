/*
 * Routes per-space ad operations to the matching Admob helper object: each function looks up the
 * space's AdType in currentMapAdsModel and forwards the space to the helper for that type. All
 * four banner types share AdmobBanner. A space missing from the map, or whose type has no branch,
 * gets null or no action without any helper being called.
 */
package com.android.fullhd.adssdk.utils.extension.ads_extension

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.banner_ad.AdmobBanner
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.native_ad.AdmobNative
import com.android.fullhd.adssdk.admob.native_collapsible.AdmobNativeCollapsible
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.admob.open_splash_ad.AdmobOpenSplash
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.admob.reward_inter_ad.AdmobRewardInter
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType

private const val TAG = "AdsSDKBehavior"
/**
 * Returns the status reported by the helper for the space's type; e.g. a space absent from
 * currentMapAdsModel makes the lookup null, falls to the else branch and yields null.
 */
fun AdsSDK.getStatusBySpace(space: String): AdStatus? {
    val status = when (currentMapAdsModel[space]?.type) {
        AdType.OpenAppSplash -> AdmobOpenSplash.getStatusBySpace(space)
        AdType.OpenAppResume -> AdmobOpenResume.getStatusBySpace(space)
        AdType.Inter -> AdmobInter.getStatusBySpace(space)
        AdType.InterSplash -> AdmobInterSplash.getStatusBySpace(space)
        // Adaptive, 300x250 and both collapsible banner types are all answered by the single
        // AdmobBanner helper.
        AdType.BannerAdaptive, AdType.Banner300x250, AdType.BannerCollapsibleTop, AdType.BannerCollapsibleBottom ->
            AdmobBanner.getStatusBySpace(space)

        AdType.Native -> AdmobNative.getStatusBySpace(space)
        AdType.NativeCollapsible -> AdmobNativeCollapsible.getStatusBySpace(space)
        AdType.Rewarded -> AdmobReward.getStatusBySpace(space)
        AdType.RewardInter -> AdmobRewardInter.getStatusBySpace(space)
        else -> null
    }
    return status
}

/**
 * Returns the cached key string the helper reports for the space, or null when the space has no
 * model or its type has no branch.
 */
fun AdsSDK.getCachedBySpace(space: String): String? {
    val adItem = when (currentMapAdsModel[space]?.type) {
        AdType.OpenAppSplash -> AdmobOpenSplash.getKeyCached(space)
        AdType.OpenAppResume -> AdmobOpenResume.getKeyCached(space)
        AdType.Inter -> AdmobInter.getKeyCached(space)
        AdType.InterSplash -> AdmobInterSplash.getKeyCached(space)
        AdType.BannerAdaptive, AdType.Banner300x250, AdType.BannerCollapsibleTop, AdType.BannerCollapsibleBottom ->
            AdmobBanner.getKeyCached(space)

        AdType.Native -> AdmobNative.getKeyCached(space)
        AdType.NativeCollapsible -> AdmobNativeCollapsible.getKeyCached(space)
        AdType.Rewarded -> AdmobReward.getKeyCached(space)
        AdType.RewardInter -> AdmobRewardInter.getKeyCached(space)
        else -> null
    }
    return adItem
}

/**
 * Asks the helper for the space's type to destroy its ad; an unknown space or unhandled type is
 * silently ignored.
 */
fun AdsSDK.destroyAdBySpace(space: String) {
    when (currentMapAdsModel[space]?.type) {
        AdType.OpenAppSplash -> AdmobOpenSplash.destroyAdBySpace(space)
        AdType.OpenAppResume -> AdmobOpenResume.destroyAdBySpace(space)
        AdType.Inter -> AdmobInter.destroyAdBySpace(space)
        AdType.InterSplash -> AdmobInterSplash.destroyAdBySpace(space)
        AdType.BannerAdaptive, AdType.Banner300x250, AdType.BannerCollapsibleTop, AdType.BannerCollapsibleBottom ->
            AdmobBanner.destroyAdBySpace(space)

        AdType.Native -> AdmobNative.destroyAdBySpace(space)
        AdType.NativeCollapsible -> AdmobNativeCollapsible.destroyAdBySpace(space)
        AdType.Rewarded -> AdmobReward.destroyAdBySpace(space)
        AdType.RewardInter -> AdmobRewardInter.destroyAdBySpace(space)
        else -> {}
    }
}
