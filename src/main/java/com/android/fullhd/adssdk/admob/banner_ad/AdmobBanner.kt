/*
 * Keeps one AdLoader per cache key for banner spaces and decides, on each call, whether to reuse
 * it, wait for it or replace it. show checks the config and the active state, sizes the container,
 * and then, by the loader's state, fills the banner at once, waits for a running load, or goes
 * through loadAndShow. loadAndShow forces a load and then waits for it. load runs the same checks,
 * then replaces the cached loader when forced, when none exists, when it is in ERROR, or when it
 * was shown longer than AdsSDK.timeForceLoadNewBanner ago. The map is shared state keyed through
 * getKeyCached.
 */
package com.android.fullhd.adssdk.admob.banner_ad

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.callback.AdBehavior
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.isBanner
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.setAdSize
import com.android.fullhd.adssdk.view.loading.layout.addLoadingView
import com.google.android.gms.ads.AdView

object AdmobBanner : AdBehavior {
    /**
     * While this is true, the cache key is the space name itself; when false, getKeyCached uses
     * the model's idCachedSpace, so spaces sharing that id would share one loader.
     */
    private var cachedBySpace = true
    /**
     * Holds the latest loader per cache key; loadNewAd overwrites an entry and destroyAdBySpace
     * removes it.
     */
    private val mapSpaceWithAdLoader: MutableMap<String, AdLoader<AdView>> = mutableMapOf()

    fun show(
        space: String,
        adContainer: ViewGroup,
        layoutLoadingRes: Int? = null,
        forceLoadNewAdIfShowed: Boolean = false,
        lifecycle: Lifecycle? = null,
        adCallback: AdCallback? = null
    ) {
        // An unknown space is reported as onAdOff to both the SDK-wide and the caller's callback,
        // with an empty variant id, and is also logged.
        val adsModel: AdModel? = AdsSDK.getAdsBySpaceName(space)
        if (adsModel == null) {
            val adNotFound = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adNotFound, "", error)
            adCallback?.onAdOff(adNotFound, "", error)
            StorageLogAdUtil.putLog(adNotFound, "", "onAdOff", error.toString())
            return
        }
        // checkActiveAds pairs false with a non-null error in every branch, which is why typeError
        // is unwrapped with !! below.
        val (isValidAd, typeError) = checkActiveAds(adsModel)
        val idAutoVariant = adsModel.getIdAutoVariant(0)
        if (!isValidAd) {
            AdsSDK.adsCallBack.onAdOff(adsModel, idAutoVariant, typeError!!)
            adCallback?.onAdOff(adsModel, idAutoVariant, typeError)
            StorageLogAdUtil.putLog(adsModel, idAutoVariant, "onAdOff", typeError.toString())
            return
        }
        val adLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        // The container is sized before any branch, so both the loading view and the banner fill
        // the final ad size.
        adContainer.setAdSize(getAdSize(adsModel.type))
        if (adLoader != null) {
            when (adLoader.state) {
                // A load is already running, so this shows the loading view and fills the banner
                // only when waitAdsLoad calls back, instead of starting a second load.
                AdStatus.LOADING -> { // --- LOADING ----
                    addLoadingView(container = adContainer, layoutRes = layoutLoadingRes)
                    adLoader.waitAdsLoad({
                        adLoader.fillBanner(
                            lifecycle = lifecycle,
                            adContainer = adContainer,
                            adCallback = adCallback,
                            adType = adsModel.type
                        )
                    })
                }

                AdStatus.LOADED -> {
                    adLoader.fillBanner(
                        lifecycle = lifecycle,
                        adContainer = adContainer,
                        adCallback = adCallback,
                        adType = adsModel.type
                    )
                }

                AdStatus.SHOWED -> {
                    // A new ad is loaded if the caller forces it or the shown ad is older than the
                    // time threshold; otherwise the same AdView is filled into this container
                    // again.
                    if (forceLoadNewAdIfShowed || needForceLoadNewAdByTime(adLoader)) {
                        loadAndShow(
                            adContainer = adContainer,
                            layoutLoadingRes = layoutLoadingRes,
                            space = space,
                            adCallback = adCallback,
                            lifecycle = lifecycle,
                            adModel = adsModel
                        )
                    } else {
                        adLoader.fillBanner(
                            lifecycle = lifecycle,
                            adContainer = adContainer,
                            adCallback = adCallback,
                            adType = adsModel.type
                        )
                    }
                }

                // A failed or destroyed loader cannot be reused, so a fresh load is started.
                AdStatus.ERROR,
                AdStatus.DESTROYED -> {
                    loadAndShow(
                        adContainer = adContainer,
                        layoutLoadingRes = layoutLoadingRes,
                        space = space,
                        adCallback = adCallback,
                        lifecycle = lifecycle,
                        adModel = adsModel
                    )
                }

                AdStatus.INIT -> {}
            }
        } else {
            loadAndShow(
                adContainer = adContainer,
                layoutLoadingRes = layoutLoadingRes,
                space = space,
                adCallback = adCallback,
                lifecycle = lifecycle,
                adModel = adsModel
            )
        }
    }

    /**
     * Shows the loading view, forces a new loader into the map through load, then waits on that
     * loader before filling the container.
     */
    private fun loadAndShow(
        adContainer: ViewGroup,
        layoutLoadingRes: Int?,
        space: String,
        adCallback: AdCallback?,
        lifecycle: Lifecycle?,
        adModel: AdModel
    ) {
        addLoadingView(adContainer, layoutLoadingRes)
        // This must run before the lookup below: forceLoadNew makes loadNewAd store a new loader
        // under the same key, and that is the one the lookup then finds.
        load(space, true, adCallback)
        val adLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        adLoader?.let {
            adLoader.waitAdsLoad({
                adLoader.fillBanner(
                    lifecycle = lifecycle,
                    adContainer = adContainer,
                    adCallback = adCallback,
                    adType = adModel.type
                )
            })
        } ?: kotlin.run {
            // Reached only when no loader is stored under the key after load, for example when
            // load returned early on a check.
            LogUtils.error(
                "AdmobBanner",
                "fail to map space with ad loader when loading ad - Space : $space}"
            )
        }
    }

    /**
     * Can be called ahead of show to preload; without forceLoadNew it keeps a usable cached loader
     * rather than starting another request.
     */
    fun load(
        space: String,
        forceLoadNew: Boolean = false,
        adCallback: AdCallback? = null
    ) {
        val adsModel: AdModel? = AdsSDK.getAdsBySpaceName(space)
        if (adsModel == null) {
            val adNotFound = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adNotFound, "", error)
            adCallback?.onAdOff(adNotFound, "", error)
            StorageLogAdUtil.putLog(adNotFound, "", "onAdOff", error.toString())
            return
        }
        val (isValidAd, typeError) = checkActiveAds(adsModel)
        val idAutoVariant = adsModel.getIdAutoVariant(0)
        if (!isValidAd) {
            AdsSDK.adsCallBack.onAdOff(adsModel, idAutoVariant, typeError!!)
            adCallback?.onAdOff(adsModel, idAutoVariant, typeError)
            StorageLogAdUtil.putLog(adsModel, idAutoVariant, "onAdOff", typeError.toString())
            return
        }

        if (!adsModel.type.isBanner()) {
            AdsSDK.adsCallBack.onAdOff(adsModel, idAutoVariant, typeError!!)
            adCallback?.onAdOff(adsModel, idAutoVariant, typeError)
            StorageLogAdUtil.putLog(adsModel, idAutoVariant, "onAdOff", typeError.toString())
            return
        }

        // Read before any replacement, so the decision below is based on the loader that was
        // cached when the call began.
        val adLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        if (forceLoadNew) {
            loadNewAd(space, adsModel, adCallback)
        } else { // ------  khong phai force -----
            // A loader in ERROR is always replaced; a loading or loaded one is kept, and a shown
            // one unless it was last shown too long ago.
            if (adLoader != null && adLoader.state != AdStatus.ERROR) {
                val isForceLoad = adLoader.state == AdStatus.SHOWED && needForceLoadNewAdByTime(adLoader)
                if (isForceLoad) { // ---- ----- load moi ad banner ----
                    loadNewAd(space, adsModel, adCallback)
                }
            } else {
                loadNewAd(space, adsModel, adCallback)
            }
        }
    }

    private fun loadNewAd(
        space: String,
        adsModel: AdModel,
        adCallback: AdCallback?
    ) {
        // Stored in the map before load starts, so a show that arrives while loading sees its
        // LOADING state and waits on it.
        val adLoader = AdLoader<AdView>()
        mapSpaceWithAdLoader[getKeyCached(space)] = adLoader
        adLoader.load(adsModel, adCallback)
    }

    /**
     * Checks run in a fixed order and the first match gives the error: version gate, status flag,
     * premium, internet, then ad type; for example, a premium user with no internet gets Premium,
     * not NoInternet.
     */
    private fun checkActiveAds(adsModel: AdModel): Pair<Boolean, AdSDKError?> {
        val isTurnOff = !adsModel.status
        val isPremium = AdsSDK.isPremium
        val isNotHaveInternet = !AdsSDK.isHaveInternet
        val isInvalidAdType = !adsModel.type.isBanner()
        return when {
            !AdsSDK.allowedShowAdsThisVersionName -> Pair(false, AdSDKError.DisableByConfig)
            isTurnOff -> Pair(false, AdSDKError.DisableByConfig)
            isPremium -> Pair(false, AdSDKError.Premium)
            isNotHaveInternet -> Pair(false, AdSDKError.NoInternet)
            isInvalidAdType -> Pair(false, AdSDKError.WrongAdType)
            else -> Pair(true, null)
        }
    }

    /**
     * Elapsed milliseconds since the last show, compared strictly; for example, with a threshold
     * of 30000, an ad shown 45000 ms ago needs a new load, while one shown 30000 ms ago does not.
     */
    private fun needForceLoadNewAdByTime(adLoader: AdLoader<AdView>): Boolean {
        val subTime = System.currentTimeMillis() - adLoader.lastTimeShow
        return subTime > AdsSDK.timeForceLoadNewBanner
    }

    /**
     * The model is looked up on every call, but its idCachedSpace is used only when cachedBySpace
     * is false; a missing model or id then falls back to a blank key.
     */
    override fun getKeyCached(space: String): String {
        val id: String? = AdsSDK.getAdsBySpaceName(space)?.idCachedSpace
        var key = space
        if (!cachedBySpace) { // ----- cached by idCachedSpace ----
            key = id ?: ""
        }
        return key
    }

    /**
     * Returns null when no loader is cached under the space's key.
     */
    override fun getStatusBySpace(space: String): AdStatus? {
        return mapSpaceWithAdLoader[getKeyCached(space)]?.state
    }

    override fun destroyAdBySpace(space: String) {
        val adLoader = mapSpaceWithAdLoader[getKeyCached(space)]
        // Destroys the cached AdView if one exists; while cachedBySpace is true the key equals
        // space, so the removal below drops that same entry and the next show or load builds a new
        // loader.
        adLoader?.ad?.destroy()
        mapSpaceWithAdLoader.remove(space)
    }
}
