/*
 * Reasons an ad space may not load or show, each with a readable message. Fixed reasons are
 * singleton objects; those carrying a space name, elapsed time, detail or a Google Mobile Ads
 * error are classes made per case, and the error-wrapping ones keep the original error as a
 * property.
 */
package com.android.fullhd.adssdk.model

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

sealed class AdSDKError(val message: String) {
    object NotInHasMapCache : AdSDKError("Ad is not loaded in cache")
    object AdHasBeenShowed : AdSDKError("Ad has been showed")
    object AdIsLoading : AdSDKError("Ad is loading")
    object AdIsError : AdSDKError("Ad is error")
    object WrongAdType : AdSDKError("Wrong ad type for this format")
    object HaveAdFullScreenShowing : AdSDKError("Another full screen ad is showing")
    object TimeoutLoad : AdSDKError("Timeout load ad")
    object IdAdsNotValidate : AdSDKError("Id ads is not valid")
    object DisableByConfig : AdSDKError("Ad is disabled by config")
    object Premium : AdSDKError("User is premium")
    object NoInternet : AdSDKError("No internet")
    class NotDefineConfig(space: String) : AdSDKError("Space [$space] is not defined in config")
    class AdExpired(time: String) : AdSDKError("Ad expired, loaded $time ms ago")
    class TimeBetweenShowAd(detail: String) : AdSDKError("Time between show ad: $detail")
    class PreventAction(detail: String) : AdSDKError("Prevent action: $detail")
    class FailedToShow(val adError: AdError) : AdSDKError("Failed to show: ${adError.message}")
    class FailedToLoad(val loadAdError: LoadAdError) : AdSDKError("Failed to load: ${loadAdError.message}")

    /**
     * Gives the subclass name with its message, for example NoInternet(No internet).
     */
    override fun toString(): String = "${javaClass.simpleName}($message)"
}
