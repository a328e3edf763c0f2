package com.android.fullhd.adssdk.model

import com.android.fullhd.adssdk.AdsSDK
import com.google.gson.annotations.SerializedName

/**
 * One ad space of the config. ids are tried in order (the waterfall); Gson fills the fields
 * without the constructor, so derived values are getters.
 */
data class AdModel(
    @SerializedName("spaceName") val spaceName: String,
    @SerializedName("ids") val ids: List<String>,
    @SerializedName("adsType") val adsType: String,
    @SerializedName("status") val status: Boolean,
) {
    /**
     * Computed on each read. It throws IllegalArgumentException when adsType is no known name,
     * such as the empty type of provideAdModelNotDefined.
     */
    val type: AdType
        get() = AdType.fromTypeName(adsType)

    /** Spaces with the same type and ids share one cached ad. */
    val idCachedSpace: String
        get() = "${adsType}_${ids.joinToString("_")}"

    /** The id at this place of the waterfall ("" past the end); the format's test id in a build not allowed real ads. */
    fun getIdAutoVariant(index: Int): String =
        ids.getOrNull(index)?.let { if (AdsSDK.isLoadAdsReal) it else type.idTest } ?: ""

    /** Whether the space may load and show now, and why not. */
    fun checkAccept(): Pair<Boolean, AdSDKError?> {
        // Order decides the reported reason when several hold. For example, a premium user offline
        // gets Premium rather than NoInternet. A space with status false returns before type is
        // read, so its adsType may be empty.
        return when {
            !AdsSDK.allowedShowAdsThisVersionName -> false to AdSDKError.DisableByConfig
            !status -> false to AdSDKError.DisableByConfig
            AdsSDK.isPremium -> false to AdSDKError.Premium
            !AdsSDK.isEnabled(type) -> false to AdSDKError.DisableByConfig
            !AdsSDK.isHaveInternet -> false to AdSDKError.NoInternet
            ids.isEmpty() || ids.any { it.isBlank() } -> false to AdSDKError.IdAdsNotValidate
            else -> true to null
        }
    }

    companion object {
        /**
         * Carries status false, no ids and an empty type. checkAccept refuses it with
         * DisableByConfig.
         */
        fun provideAdModelNotDefined(space: String): AdModel = AdModel(space, listOf(), "", false)
    }
}
