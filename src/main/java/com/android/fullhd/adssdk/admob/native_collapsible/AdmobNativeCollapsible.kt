/*
 * Shows and loads native collapsible ads for configured spaces, keeping one AdLoader per cache key
 * in a shared map. Both show and load first look up the space's AdModel and run checkActiveAds. If
 * either step fails, onAdOff goes to the global callback, the caller's callback and the log store,
 * and the method returns. show then acts on the loader's state: it fills the container at once,
 * waits for a running load, or starts a new load through showLoadAndShow. showLoadAndShow puts up
 * a loading view, calls load with forceLoadNew, then waits on the loader that load stored.
 * destroyAdBySpace dismisses the popup and destroys the ad held for a space.
 */
package com.android.fullhd.adssdk.admob.native_collapsible

import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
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

private const val TAG = "AdmobNativeCollapsible"

object AdmobNativeCollapsible : AdBehavior {
    /**
     * Cache key to loader; loadNewAd replaces entries, and show, load, getStatusBySpace and
     * dismissCollapsible all read through getKeyCached.
     */
    private val mapSpaceWithAdLoader = mutableMapOf<String, AdLoader<NativeAd?>>()
    /**
     * Set to true here, so getKeyCached returns the space itself; if it were false, spaces with
     * the same idCachedSpace would share one loader.
     */
    private var cachedBySpace = true

    fun show(
        space: String,
        adContainer: ViewGroup,
        lifecycle: Lifecycle?,
        @LayoutRes layoutRes: Int,
        @LayoutRes collapsibleLayoutRes: Int = R.layout.hd_ad_native_ads_large_collap_demo,
        @LayoutRes layoutLoadingRes: Int? = null,
        forceLoadNewAdIfShowed: Boolean = false,
        blurMediaImage: Boolean = false,
        adCallback: AdCallback? = null
    ) {
        // Unknown space: report with a placeholder model and an empty ad id, then stop before any
        // view changes.
        val adsModel = AdsSDK.getAdsBySpaceName(space) ?: run {
            val adModel = AdModel.provideAdModelNotDefined(space)
            val adSDKError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModel, "", adSDKError)
            adCallback?.onAdOff(adModel, "", adSDKError)
            StorageLogAdUtil.putLog(adModel, "", "onAdOff", adSDKError.toString())
            return
        }
        val (canActive, noActiveMsg) = checkActiveAds(adsModel)
        val adIdRequest =
            mapSpaceWithAdLoader[getKeyCached(space)]?.idRequest ?: ""
        // Id reported with onAdOff: the id an existing loader already requested, otherwise the
        // first auto variant; with no loader, idRequest is absent, the fallback is "", and
        // getIdAutoVariant(0) is used.
        val adId = if (adIdRequest.isEmpty()) adsModel.getIdAutoVariant(0) else adIdRequest
        if (!canActive) {
            AdsSDK.adsCallBack.onAdOff(adsModel, adId, noActiveMsg)
            adCallback?.onAdOff(adsModel, adId, noActiveMsg)
            StorageLogAdUtil.putLog(adsModel, adId, "onAdOff", noActiveMsg.toString())
            return
        }
        val adLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        // No loader, ERROR or DESTROYED starts a fresh load; LOADED fills now; LOADING shows a
        // loading view and fills when the pending load completes; SHOWED reuses the ad unless
        // forced or stale.
        when {
            adLoader == null -> {
                showLoadAndShow(
                    adContainer,
                    layoutLoadingRes,
                    space,
                    adCallback,
                    adsModel,
                    lifecycle,
                    layoutRes,
                    collapsibleLayoutRes,
                    blurMediaImage
                )
            }

            adLoader.state == AdStatus.LOADED -> {
                fillNative(
                    adLoader,
                    adsModel,
                    adContainer,
                    lifecycle,
                    layoutRes,
                    collapsibleLayoutRes,
                    blurMediaImage,
                    adCallback
                )
            }

            adLoader.state == AdStatus.LOADING -> {
                addLoadingView(adContainer, layoutLoadingRes)
                adLoader.waitAdsLoad({
                    fillNative(
                        adLoader,
                        adsModel,
                        adContainer,
                        lifecycle,
                        layoutRes,
                        collapsibleLayoutRes,
                        blurMediaImage,
                        adCallback
                    )
                })
            }

            adLoader.state == AdStatus.SHOWED -> {
                when {
                    // Stale example: with timeForceLoadNewNative at 30000 and the ad last shown
                    // 45000 ms ago, 45000 > 30000, so a new ad is requested instead of refilling
                    // the old one.
                    forceLoadNewAdIfShowed || needForceLoadNewAdByTime(adLoader) -> {
                        showLoadAndShow(
                            adContainer,
                            layoutLoadingRes,
                            space,
                            adCallback,
                            adsModel,
                            lifecycle,
                            layoutRes,
                            collapsibleLayoutRes,
                            blurMediaImage
                        )
                    }

                    else -> {
                        fillNative(
                            adLoader,
                            adsModel,
                            adContainer,
                            lifecycle,
                            layoutRes,
                            collapsibleLayoutRes,
                            blurMediaImage,
                            adCallback
                        )
                    }
                }
            }

            adLoader.state == AdStatus.ERROR || adLoader.state == AdStatus.DESTROYED -> {
                showLoadAndShow(
                    adContainer,
                    layoutLoadingRes,
                    space,
                    adCallback,
                    adsModel,
                    lifecycle,
                    layoutRes,
                    collapsibleLayoutRes,
                    blurMediaImage
                )
            }
        }
    }

    private fun showLoadAndShow(
        adContainer: ViewGroup,
        layoutLoadingRes: Int?,
        space: String,
        adCallback: AdCallback?,
        adsModel: AdModel,
        lifecycle: Lifecycle?,
        @LayoutRes layoutRes: Int,
        @LayoutRes collapsibleLayoutRes: Int,
        blurMediaImage: Boolean
    ) {
        // The loading view goes in before the request so the container shows progress while
        // waitAdsLoad is pending.
        addLoadingView(adContainer, layoutLoadingRes)
        load(
            space,
            forceLoadNew = true,
            adCallback = adCallback
        )
        // Read back from the map because load stores the new loader there; this is null only if
        // load returned before loadNewAd ran.
        val newAdLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        if (newAdLoader == null) {
            LogUtils.error(
                TAG,
                "fail to map space with ad loader when loading ad - Space : $space}"
            )
            return
        }
        // Fills the container with the loader's result once its load completes.
        newAdLoader.waitAdsLoad({
            fillNative(
                newAdLoader,
                adsModel,
                adContainer,
                lifecycle,
                layoutRes,
                collapsibleLayoutRes,
                blurMediaImage,
                adCallback
            )
        })
    }

    /**
     * Forced, ERROR or missing loaders, and SHOWED loaders past the time limit, get a new loader;
     * LOADING, LOADED or recently shown loaders are left alone, so repeated preload calls do not
     * stack requests.
     */
    fun load(space: String, forceLoadNew: Boolean = false, adCallback: AdCallback? = null) {
        val adsModel = AdsSDK.getAdsBySpaceName(space)
        if (adsModel == null) {
            val adModel = AdModel.provideAdModelNotDefined(space)
            val notDefine = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModel, "", notDefine)
            adCallback?.onAdOff(adModel, "", notDefine)
            StorageLogAdUtil.putLog(adModel, "", "onAdOff", notDefine.toString())
            return
        }
        val (canActive, noActiveMsg) = checkActiveAds(adsModel)
        val adIdRequest =
            mapSpaceWithAdLoader[getKeyCached(space)]?.idRequest
                ?: ""
        val adId = if (adIdRequest.isEmpty()) adsModel.getIdAutoVariant(0) else adIdRequest
        if (!canActive) {
            AdsSDK.adsCallBack.onAdOff(adsModel, adId, noActiveMsg)
            adCallback?.onAdOff(adsModel, adId, noActiveMsg)
            StorageLogAdUtil.putLog(adsModel, adId, "onAdOff", noActiveMsg.toString())
            return
        }
        when {
            forceLoadNew -> {
                loadNewAd(space, adsModel, adCallback)
            }
            mapSpaceWithAdLoader[getKeyCached(space)]?.state == AdStatus.ERROR || mapSpaceWithAdLoader[getKeyCached(space)] == null -> {
                loadNewAd(space, adsModel, adCallback)
            }
            mapSpaceWithAdLoader[getKeyCached(space)]?.state == AdStatus.SHOWED &&
                needForceLoadNewAdByTime(mapSpaceWithAdLoader[getKeyCached(space)]!!) -> {
                loadNewAd(space, adsModel, adCallback)
            }
        }
    }

    private fun loadNewAd(
        space: String,
        adsModel: AdModel,
        adCallback: AdCallback?
    ) {
        // The new loader replaces the map entry before the request starts, so show and
        // getStatusBySpace see it, and its LOADING state, immediately.
        val newAdLoader = AdLoader<NativeAd?>()
        mapSpaceWithAdLoader[getKeyCached(space)] = newAdLoader
        loadNativeCollapsible(newAdLoader, adsModel, adCallback)
    }

    /**
     * Check order decides which error is reported: version gate, remote status, premium, internet,
     * then ad type; a premium user who is offline gets Premium, not NoInternet.
     */
    private fun checkActiveAds(adsModel: AdModel): Pair<Boolean, AdSDKError?> {
        val isDisableRemote = !adsModel.status
        val isPremium = AdsSDK.isPremium
        val isNoInternet = !AdsSDK.isHaveInternet
        val isWrongAdType = adsModel.type != AdType.NativeCollapsible
        return when {
            !AdsSDK.allowedShowAdsThisVersionName ->
                false to AdSDKError.DisableByConfig

            isDisableRemote ->
                false to AdSDKError.DisableByConfig

            isPremium ->
                false to AdSDKError.Premium

            isNoInternet ->
                false to AdSDKError.NoInternet

            isWrongAdType -> {
                false to AdSDKError.WrongAdType
            }
            else -> true to null
        }
    }

    private fun needForceLoadNewAdByTime(adLoader: AdLoader<NativeAd?>): Boolean {
        // Milliseconds since the loader's last show; the comparison is strict, so an elapsed time
        // equal to the limit does not force a reload.
        val timeSpanAdShowed = System.currentTimeMillis() - adLoader.lastTimeShow
        return timeSpanAdShowed > AdsSDK.timeForceLoadNewNative
    }

    /**
     * With space caching off, a space missing from config maps to "", so all such spaces would
     * share one map entry.
     */
    override fun getKeyCached(space: String): String {
        return if (cachedBySpace)
            space
        else
            AdsSDK.getAdsBySpaceName(space)?.idCachedSpace ?: ""
    }

    override fun getStatusBySpace(space: String): AdStatus? = mapSpaceWithAdLoader[getKeyCached(space)]?.state
    /**
     * Dismisses the popup before destroying the ad it displays, then drops the map entry.
     */
    override fun destroyAdBySpace(space: String) {
        dismissCollapsible(space)
        mapSpaceWithAdLoader[getKeyCached(space)]?.ad?.destroy()
        mapSpaceWithAdLoader.remove(space)
    }

    /**
     * Returns the popup whether or not it was showing; null when the space has no loader or no
     * popup.
     */
    fun dismissCollapsible(space: String): PopupWindow? {
        return mapSpaceWithAdLoader[getKeyCached(space)]?.nativesCollapsiblePopupWindow?.apply {
            if(this.isShowing){
                this.dismiss()
            }
        }
    }
}
