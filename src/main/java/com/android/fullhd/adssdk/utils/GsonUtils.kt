/*
 * Turns ad configuration JSON into an AdConfigModel in one of two layouts, using a single shared
 * Gson instance. The v3 path maps the JSON straight onto AdConfigModel. The v4 path reads a
 * wrapper that keeps a separate list per ad kind, then flattens those lists into one AdModel list
 * tagged with each AdType's typeName. Both paths turn any failure into a plain Exception whose
 * message names the format version and keeps only the cause's message.
 */
package com.android.fullhd.adssdk.utils

import com.android.fullhd.adssdk.model.AdConfigModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.model.AdType.*
import com.android.fullhd.adssdk.model.v4.AdConfigModelV4Wrapper
import com.google.gson.Gson

internal object GsonUtils {
    private val gson = Gson()

    @Throws(Exception::class)
    fun toListAdsModelV3(json: String?): AdConfigModel {
        try {
            // The v3 JSON must already match AdConfigModel's field layout.
            return gson.fromJson(json, AdConfigModel::class.java)
        } catch (e: Exception) {
            throw Exception("Gson convert check json file format v3: ${e.message}")
        }
    }

    @Throws(Exception::class)
    fun toListAdsModelV4(json: String?): AdConfigModel {
        try {
            val wrapper = gson.fromJson(json, AdConfigModelV4Wrapper::class.java)
            val listAds = mutableListOf<AdModel>()
            // Walking AdType.values() puts the output in enum declaration order, grouped by type,
            // rather than in JSON order. Types with no branch fall to else and add nothing.
            AdType.values().forEach { type ->
                when (type) {
                    // The ?. call skips a missing or null list, and the type tag comes from this
                    // branch, not from the JSON.
                    OpenAppSplash -> wrapper.listAdsWrapper.openAppSplash?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    OpenAppResume -> wrapper.listAdsWrapper.openAppResume?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    InterSplash -> wrapper.listAdsWrapper.interstitialSplash?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    Inter -> wrapper.listAdsWrapper.interstitial?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    Rewarded -> wrapper.listAdsWrapper.reward?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    RewardInter -> wrapper.listAdsWrapper.rewardInterstitial?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    Native -> wrapper.listAdsWrapper.native?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    NativeCollapsible -> wrapper.listAdsWrapper.nativeCollapsible?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    BannerAdaptive -> wrapper.listAdsWrapper.bannerAdaptive?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    Banner300x250 -> wrapper.listAdsWrapper.banner300x250?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    BannerCollapsibleTop -> wrapper.listAdsWrapper.bannerCollapsibleTop?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    BannerCollapsibleBottom -> wrapper.listAdsWrapper.bannerCollapsibleBottom?.forEach { listAds.add(AdModel(it.spaceName, it.ids, type.typeName, it.status)) }
                    else -> {
                    }
                }
            }

            return AdConfigModel(
                versionDisable = wrapper.versionNameDisable,
                listAdsChild = listAds
            )
        } catch (e: Exception) {
            // A null json makes Gson return null, so reading listAdsWrapper fails and that failure
            // also ends up here.
            throw Exception("Gson convert check json file format v4: ${e.message}")
        }
    }
}
