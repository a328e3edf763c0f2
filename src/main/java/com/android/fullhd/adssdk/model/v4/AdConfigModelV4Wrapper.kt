/*
 * Gson fills this immutable holder from the JSON keys versionNameDisable and listAds.
 */
package com.android.fullhd.adssdk.model.v4

import com.google.gson.annotations.SerializedName

data class AdConfigModelV4Wrapper(
    @SerializedName("versionNameDisable") val versionNameDisable: String,
    @SerializedName("listAds") val listAdsWrapper: ListAdsV4Wrapper,
)
