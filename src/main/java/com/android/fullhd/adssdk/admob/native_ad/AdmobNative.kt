/*
 * Manages AdMob native ads for named placement spaces by keeping one AdLoader per cache key in a
 * shared map, then reusing it, waiting on it or replacing it before filling a container. show and
 * load both first look up the AdModel from AdsSDK and run the same checks. When a check fails,
 * each reports onAdOff to the global callback, to the optional per-call callback and to the log
 * store, then returns. show then branches on the stored loader's state. loadAndShow relies on load
 * putting a new loader into the map before returning, so it can fetch that loader right after the
 * call.
 */
package com.android.fullhd.adssdk.admob.native_ad

import android.view.ViewGroup

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.callback.AdBehavior
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * As a singleton, the map and key setting below are shared by every caller of show, load and
 * destroyAdBySpace.
 */
object AdmobNative : AdBehavior {

    /**
     * Each key maps to the loader of its latest request; loadNewAd overwrites the entry, and the
     * older loader's ad is not destroyed there.
     */
    private val mapSpaceWithAdLoader = mutableMapOf<String, AdLoader<NativeAd>>()

    /**
     * When true, each space gets its own loader; when false, getKeyCached groups spaces by the
     * model's idCachedSpace.
     */
    private var cachedBySpace = true

    // Loaders are keyed by the space itself, or by the model's shared cache id otherwise
    override fun getKeyCached(space: String): String {
        val adModelSpace = AdsSDK.getAdsBySpaceName(space)
        return if(cachedBySpace) {
            space
        } else {
            adModelSpace?.idCachedSpace ?: ""
        }
    }

    override fun getStatusBySpace(space: String): AdStatus? {
        // Null when no loader has been stored under the key yet.
        return mapSpaceWithAdLoader[getKeyCached(space)]?.state
    }

    override fun destroyAdBySpace(space: String) {
        val adLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        // Releases the loaded NativeAd, if the loader holds one, before the entry is removed.
        adLoader?.ad?.destroy()
        mapSpaceWithAdLoader.remove(space)
    }

    fun show(
        space: String,
        adContainer: ViewGroup,
        layoutRes: Int,
        layoutLoadingRes: Int? = null,
        forceLoadNewAdIfShowed: Boolean = false,
        blurMediaImage: Boolean = false,
        adCallback: AdCallback? = null
    ) {
        // An unknown space gets a placeholder model so callbacks and logs still receive a model
        // object.
        val adsModel = AdsSDK.getAdsBySpaceName(space)
        if(adsModel == null) {
            val adModel = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(
                adModel = adModel,
                idRequest = "",
                error = error
            )
            adCallback?.onAdOff(
                adModel = adModel,
                idRequest = "",
                error = error
            )
            StorageLogAdUtil.putLog(
                adModel, "", "onAdOff", error.toString(),
            )
            return
        }

        val checkActiveAds = checkActiveAds(adsModel)
        val isActiveAdsModel = checkActiveAds.first
        val error = checkActiveAds.second
        val adLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        val idCurrentRequest = adLoader?.idRequest ?: ""
        // The reported request id is the stored loader's id, or auto variant 0 when there is no
        // loader or its id is empty.
        val idUsedRequest = idCurrentRequest.ifEmpty { adsModel.getIdAutoVariant(0) }
        if (!isActiveAdsModel) {
            AdsSDK.adsCallBack.onAdOff(adsModel, idUsedRequest, error)
            adCallback?.onAdOff(adsModel, idUsedRequest, error)
            StorageLogAdUtil.putLog(adsModel, idUsedRequest, "onAdOff", error.toString())
            return
        }
        if (adLoader != null) {
            // States not listed fall to the empty branch, which leaves the container unchanged and
            // fires no callback.
            when (adLoader.state) {
                AdStatus.LOADING -> {
                    // The loading layout stays in the container until waitAdsLoad runs the fill
                    // callback.
                    addLoadingView(adContainer, layoutLoadingRes)
                    adLoader.waitAdsLoad({
                        adLoader.fillNative(
                            adsModel,
                            adContainer,
                            layoutRes,
                            blurMediaImage,
                            adCallback
                        )
                    })
                }
                AdStatus.LOADED -> {
                    adLoader.fillNative(adsModel, adContainer, layoutRes, blurMediaImage, adCallback)
                }
                AdStatus.SHOWED -> {
                    // Example: with timeForceLoadNewNative at 60000 and the ad last shown 90000 ms
                    // ago, 90000 > 60000, so a new ad is loaded instead of showing the old one
                    // again.
                    if (forceLoadNewAdIfShowed || needForceLoadNewAdByTime(adLoader)) {
                        loadAndShow(adContainer, layoutLoadingRes, space, adCallback, adsModel, layoutRes, blurMediaImage)
                    } else {
                        adLoader.fillNative(
                            adsModel,
                            adContainer,
                            layoutRes,
                            blurMediaImage,
                            adCallback
                        )
                    }
                }
                // A failed or destroyed loader is never refilled; a new request replaces it in the
                // map.
                AdStatus.ERROR, AdStatus.DESTROYED -> {
                    loadAndShow(adContainer, layoutLoadingRes, space, adCallback, adsModel, layoutRes, blurMediaImage)
                }
                else -> {}
            }
        } else {
            loadAndShow(adContainer, layoutLoadingRes, space, adCallback, adsModel, layoutRes, blurMediaImage)
        }
    }

    private fun loadAndShow(
        adContainer: ViewGroup,
        layoutLoadingRes: Int?,
        space: String,
        adCallback: AdCallback?,
        adsModel: AdModel,
        layoutRes: Int,
        blurMediaImage: Boolean
    ) {
        // The loading view is added before the request starts, so the container shows progress
        // while the ad loads.
        addLoadingView(adContainer, layoutLoadingRes)
        // forceLoadNew true makes load call loadNewAd whenever the checks pass, replacing any
        // loader stored under this key.
        load(space, true, adCallback)
        val adLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        if (adLoader != null) {
            adLoader.waitAdsLoad({
                adLoader.fillNative(
                    adsModel,
                    adContainer,
                    layoutRes,
                    blurMediaImage,
                    adCallback
                )
            })
        } else {
            // Only logged; neither callback is told that the show did not happen.
            LogUtils.error(
                tag = "AdmobNative",
                message = "fail to map space with ad loader when loading ad - Space : $space}"
            )
        }
    }

    /**
     * Preloads an ad without a container; a later show finds the loader in the map and fills or
     * waits on it.
     */
    fun load(space: String, forceLoadNew: Boolean = false, adCallback: AdCallback? = null) {
        val adsModel = AdsSDK.getAdsBySpaceName(space)
        if(adsModel == null) {
            val adModel = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(
                adModel = adModel,
                idRequest = "",
                error = error
            )
            adCallback?.onAdOff(
                adModel = adModel,
                idRequest = "",
                error = error
            )
            StorageLogAdUtil.putLog(
                adModel, "", "onAdOff", error.toString()
            )
            return
        }

        val checkActiveAds = checkActiveAds(adsModel)
        val isActiveAdsModel = checkActiveAds.first
        val error = checkActiveAds.second
        val adLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        val idCurrentRequest = adLoader?.idRequest ?: ""
        val idUsedRequest = idCurrentRequest.ifEmpty { adsModel.getIdAutoVariant(0) }
        if (!isActiveAdsModel) {
            AdsSDK.adsCallBack.onAdOff(adsModel, idUsedRequest, error)
            adCallback?.onAdOff(adsModel, idUsedRequest, error)
            StorageLogAdUtil.putLog(adsModel, idUsedRequest, "onAdOff", error.toString())
            return
        }

        if (forceLoadNew) {
            loadNewAd(space, adsModel, adCallback)
        } else {
            // An existing loader that is loading or loaded is kept, and a shown one is kept unless
            // it is stale by time; ERROR or no loader always starts a new request.
            if (adLoader != null && adLoader.state != AdStatus.ERROR) {
                // A LOADING or LOADED loader, or a SHOWED one that is not yet stale, is left as is
                // and no request is made.
                if (adLoader.state == AdStatus.SHOWED && needForceLoadNewAdByTime(adLoader)) {
                    loadNewAd(space, adsModel, adCallback)
                }
            } else {
                loadNewAd(space, adsModel, adCallback)
            }
        }
    }

    private fun loadNewAd(space: String, adsModel: AdModel, adCallback: AdCallback?) {
        val adLoader = AdLoader<NativeAd>()
        // The loader is stored before loading starts, so a show arriving mid-load sees state
        // LOADING and waits on it.
        mapSpaceWithAdLoader[getKeyCached(space)] = adLoader
        adLoader.loadNative(adsModel, adCallback)
    }

    private fun checkActiveAds(adsModel: AdModel): Pair<Boolean, AdSDKError?> {
        val remoteDisableAdsModel = !adsModel.status
        val isPremium = AdsSDK.isPremium
        val isOffline = !AdsSDK.isHaveInternet
        val isWrongType = adsModel.type != AdType.Native
        // Checks are ordered, so only the first failing one is reported: a premium user who is
        // offline gets Premium, not NoInternet.
        return when {
            !AdsSDK.allowedShowAdsThisVersionName -> Pair(false, AdSDKError.DisableByConfig)
            remoteDisableAdsModel -> Pair(false, AdSDKError.DisableByConfig)
            isPremium -> Pair(false, AdSDKError.Premium)
            isOffline -> Pair(false, AdSDKError.NoInternet)
            isWrongType -> Pair(false, AdSDKError.WrongAdType)
            else -> Pair(true, null)
        }
    }

    private fun needForceLoadNewAdByTime(adLoader: AdLoader<NativeAd>): Boolean {
        // The comparison is strict, so an ad whose age exactly equals the threshold is still
        // reused.
        return System.currentTimeMillis() - adLoader.lastTimeShow > AdsSDK.timeForceLoadNewNative
    }
}
