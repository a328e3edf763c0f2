/*
 * Holds one decoded ad configuration, grouping ad units by format into one list per format. Each
 * property takes its JSON key from SerializedName, and every list is nullable, so a key missing
 * from the payload leaves that format null rather than empty.
 */
package com.android.fullhd.adssdk.model.v4

import com.google.gson.annotations.SerializedName

data class ListAdsV4Wrapper(
    @field:SerializedName("open_app_splash")
    val openAppSplash: List<OpenAppSplashWrapper>?,

    @field:SerializedName("open_app_resume")
    val openAppResume: List<OpenAppResumeWrapper>?,

    @field:SerializedName("interstitial")
    val interstitial: List<InterstitialWrapper>?,

    @field:SerializedName("interstitial_splash")
    val interstitialSplash: List<InterstitialSplashWrapper>?,

    @field:SerializedName("banner_300x250")
    val banner300x250: List<Banner300x250Wrapper>?,

    @field:SerializedName("banner_adaptive")
    val bannerAdaptive: List<BannerAdaptiveWrapper>?,

    @field:SerializedName("banner_collapsible_bottom")
    val bannerCollapsibleBottom: List<BannerCollapsibleBottomWrapper>?,

    @field:SerializedName("banner_collapsible_top")
    val bannerCollapsibleTop: List<BannerCollapsibleTopWrapper>?,

    @field:SerializedName("native")
    val native: List<NativeWrapper>?,

    @field:SerializedName("native_collapsible")
    val nativeCollapsible: List<NativeCollapsibleWrapper>?,

    @field:SerializedName("reward_interstitial")
    val rewardInterstitial: List<RewardInterstitialWrapper>?,

    @field:SerializedName("reward")
    val reward: List<RewardWrapper>?
)
