/*
 * Manages interstitial splash ads by ad space. Each space maps, through AdsSDK, to an AdModel
 * config, and through getKeyCached to a slot in mapIdWithAdLoader that holds an AdLoader for an
 * InterstitialAd. load creates or reuses that loader. show checks config acceptance, ad age, ad
 * type, any full-screen ad on top and the time since the last show, then hands the display to the
 * lifecycle helper. loadAndShow chains load, a wait on the cached loader and show, optionally
 * behind a loading dialog kept up for at least minTimeShowDialog. Each refusal goes to the global
 * AdsSDK callback, the caller's callback and the debug log store.
 */
package com.android.fullhd.adssdk.admob.inter_splash_ad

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
import com.android.fullhd.adssdk.utils.TimeUtils
import com.android.fullhd.adssdk.utils.extension.delayHandler
import com.android.fullhd.adssdk.utils.extension.runInResumeDelayWhenChangeState
import com.android.fullhd.adssdk.utils.extension.topActivityIsAd
import com.android.fullhd.adssdk.utils.extension.ads_extension.removeAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.setHaveAdsPrepareShowFullScreen
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingConfigurator
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Being an object, the loader map and timing settings are shared by every caller in the process.
 */
object AdmobInterSplash : AdBehavior {

    /**
     * When true, loaders are keyed by the space name itself; when false, by the model's
     * idCachedSpace (see getKeyCached).
     */
    private var cachedBySpace = false
    /**
     * Holds at most one loader per cache key; putNewAdsToMapCacheAndLoaded replaces an entry only
     * after destroyAdBySpace has cleared the old one.
     */
    private val mapIdWithAdLoader = mutableMapOf<String, AdLoader<InterstitialAd>>()
    /**
     * Age limit in hours passed to wasLoadTimeLessThanNHoursAgo; an older loaded ad is treated as
     * expired, so show refuses it and load replaces it.
     */
    private const val advertisingHoursExpired = 1
    private val currentTypeAds = AdType.InterSplash
    /**
     * A show is allowed only when strictly more than this many milliseconds have passed since the
     * loader's lastTimeShow; with 5000, a gap of exactly 5000 ms is still refused.
     */
    private var timeBetweenAd = 5_000L // Time between of this ad
    /**
     * Passed to DialogLoadingInter.getNewInstance by loadAndShow; only setDialogConfigurator can
     * change it.
     */
    var dialogLoadingConfigurator: DialogLoadingConfigurator? = null
        private set
    /**
     * Default load timeout in milliseconds for load and loadAndShow.
     */
    private const val defaultTimeoutLoadAds = 20_000L

    /**
     * Layout for the loading dialog in loadAndShow; setDialogConfigurator overwrites it and falls
     * back to the inter default layout when given null.
     */
    @LayoutRes
    private var resLayoutLoading: Int = R.layout.layout_dialog_loading_reward_default

    /**
     * Returns this so setters can be chained; changing the flag changes the keys later lookups
     * use, so loaders stored under the old key are no longer found by space.
     */
    fun setCachedBySpace(value: Boolean): AdmobInterSplash {
        cachedBySpace = value
        return this
    }

    /**
     * Lower bound on how long the loading dialog stays visible in loadAndShow; the setter ignores
     * negative values.
     */
    internal var minTimeShowDialog = 2_000L // Min milisecond
    fun setMinTimeShowDialog(value: Long): AdmobInterSplash {
        if (value >= 0) {
            this.minTimeShowDialog = value
        }
        return this
    }

    /**
     * Negative values are not stored, but any value up to 10 000 ms logs a warning whether or not
     * it was stored.
     */
    fun setTimeBetween(timeBetweenMillisecond: Long): AdmobInterSplash {
        if (timeBetweenMillisecond >= 0) {
            this.timeBetweenAd = timeBetweenMillisecond
            LogUtils.info("AdmobInterSplash", "Time between of this ad  = $timeBetweenAd")
        }
        if (timeBetweenMillisecond <= 10_000) {
            LogUtils.warring(
                "AdmobInterSplash", "Time between is too low $timeBetweenAd."
                        + " Be careful with this value"
            )
        }
        return this
    }

    /**
     * Both settings are replaced on every call, so omitting configurator clears one set earlier.
     */
    fun setDialogConfigurator(
        @LayoutRes resLayout: Int? = null, configurator: DialogLoadingConfigurator? = null
    ) {
        this.dialogLoadingConfigurator = configurator
        this.resLayoutLoading = resLayout ?: R.layout.layout_dialog_loading_inter_default
    }

    fun getTimeBetween() = timeBetweenAd

    /**
     * 1.check accept show ads
     * 2.check load
     * 3.check time between this ads
     * 4.show ads
     */
    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        // The model comes from the SDK configuration and the loader from this object's cache;
        // either can be missing independently.
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        // An unknown space is reported with a placeholder model and an empty ad id, because there
        // is no config to take an id from.
        if (adModel == null) {
            val adModelError = AdModel.provideAdModelNotDefined(space)
            val adsSDKError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModelError, "", adsSDKError)
            adCallback?.onAdOff(adModelError, "", adsSDKError)
            StorageLogAdUtil.putLog(adModelError, "", "onAdOff", adsSDKError.toString())
            return
        }
        val (acceptShow, adsSDKError) = adModel.checkAccept()
        // Prefers the unit id of the loaded ad, otherwise the model's first id variant; it is used
        // only for reporting.
        val idAds = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (acceptShow) {
            if (adLoader == null) {
                AdsSDK.adsCallBack.onAdOff(adModel, idAds, AdSDKError.NotInHasMapCache)
                adCallback?.onAdOff(adModel, idAds, AdSDKError.NotInHasMapCache)
                StorageLogAdUtil.putLog(
                    adModel, idAds, "onAdOff",
                    AdSDKError.NotInHasMapCache.toString()
                )
                return
            }
            // An expired ad is refused here, not reloaded; the else branch marks the loader ERROR
            // and reports its age in hours.
            if (adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                val (acceptShowInter, adsSDKErrorInter) = checkShowAdsInter(
                    adModel, adLoader, ignoreTimeBetweenAd
                )
                if (acceptShowInter) {
                    if (adLoader.isLoaded()) {
                        // The show is handed to runInResumeDelayWhenChangeState with the caller's
                        // lifecycle rather than run directly.
                        runInResumeDelayWhenChangeState(lifecycle) {
                            adLoader.showInterSplash(adModel, adCallback)
                        }
                    } else {
                        // A loader that is not loaded is explained by its state: SHOWED and
                        // LOADING get their own errors, and every other state gets AdIsError.
                        val sdkError = when (adLoader.state) {
                            AdStatus.SHOWED -> AdSDKError.AdHasBeenShowed
                            AdStatus.LOADING -> AdSDKError.AdIsLoading
                            else -> AdSDKError.AdIsError
                        }
                        AdsSDK.adsCallBack.onAdOff(adModel, idAds, sdkError)
                        adCallback?.onAdOff(adModel, idAds, sdkError)
                        StorageLogAdUtil.putLog(
                            adModel, idAds, "onAdOff", sdkError.toString()
                        )
                    }
                } else {
                    AdsSDK.adsCallBack.onAdOff(adModel, idAds, adsSDKErrorInter)
                    adCallback?.onAdOff(adModel, idAds, adsSDKErrorInter)
                    StorageLogAdUtil.putLog(
                        adModel, idAds, "onAdOff",
                        adsSDKErrorInter.toString()
                    )
                }
            } else {
                adLoader.state = AdStatus.ERROR
                val adExpired = AdSDKError.AdExpired(
                    TimeUtils.formatTimeToHour(adLoader.dateDifferenceLastTimeLoad).toString()
                )
                AdsSDK.adsCallBack.onAdOff(adModel, idAds, adExpired)
                adCallback?.onAdOff(adModel, idAds, adExpired)
                StorageLogAdUtil.putLog(adModel, idAds, "onAdOff", adExpired.toString())
            }
        } else {
            AdsSDK.adsCallBack.onAdOff(adModel, idAds, adsSDKError)
            adCallback?.onAdOff(adModel, idAds, adsSDKError)
            StorageLogAdUtil.putLog(adModel, idAds, "onAdOff", adsSDKError.toString())
        }
    }

    /**
     * 1.check isCanLoad
     * 2.get Ads by space name
     * 3.check isCanLoad, haveCache
     * 4.putNewAdsToMapCacheAndLoaded
     */
    fun load(
        space: String, adCallback: AdCallback? = null,
        timeoutMillisecond: Long = defaultTimeoutLoadAds
    ) {
        // Check order matters: a missing or expired loader is replaced outright, while a fresh one
        // reloads only when shouldOnLoadNewAds allows it, so no second request starts while one is
        // pending or a valid ad is held.
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelError = AdModel.provideAdModelNotDefined(space)
            val adsSDKError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModelError, "", adsSDKError)
            adCallback?.onAdOff(adModelError, "", adsSDKError)
            StorageLogAdUtil.putLog(adModelError, "", "onAdOff", adsSDKError.toString())
            return
        }
        val idAds = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        // Unlike show, only config acceptance and ad type are checked; time between ads and
        // full-screen state do not block loading.
        val (acceptLoad, adsSDKError) = checkLoadAdsInter(adModel)
        if (acceptLoad) {
            if (adLoader == null) {
                putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
                return
            }
            if (!adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) { //Ads is expired, need to load new ads
                LogUtils.info("AdmobInterSplash", "Ad is expired, load new ads $space")
                putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
                return
            }
            if (!adLoader.shouldOnLoadNewAds()) { // If ads is loading or still valuable. So we'll not call api
                LogUtils.info(
                    "AdmobInterSplash",
                    "Ads is loading or loaded not call load new"
                )
                return
            }
            // Reuses the loader already in the map instead of creating a new one.
            adLoader.loadInterSplash(adModel, timeoutMillisecond, adCallback)
        } else { // Ads is off
            AdsSDK.adsCallBack.onAdOff(adModel, idAds, adsSDKError)
            adCallback?.onAdOff(adModel, idAds, adsSDKError)
            StorageLogAdUtil.putLog(adModel, idAds, "onAdOff", adsSDKError.toString())
        }
    }

    private fun putNewAdsToMapCacheAndLoaded(
        adModel: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
        space: String
    ) {
        // Destroying first clears the old loader's ad and marks it DESTROYED, so anyone still
        // holding it sees it as gone before the new loader takes the key.
        destroyAdBySpace(space) // destroy old ads
        val newAdsLoader = AdLoader<InterstitialAd>()
        // The loader is stored before loading starts so loadAndShow can find it in the map right
        // after calling load.
        mapIdWithAdLoader[getKeyCached(space)] = newAdsLoader
        newAdsLoader.loadInterSplash(adModel, timeoutMillisecond, adCallback)
    }

    /**
     * 1.check isCanLoad
     * 2.get Ads by space name
     * 3.check isCanLoad, haveCache
     */
    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = false,
        timeoutMillisecond: Long = defaultTimeoutLoadAds,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelError = AdModel.provideAdModelNotDefined(space)
            val adsSDKError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModelError, "", adsSDKError)
            adCallback?.onAdOff(adModelError, "", adsSDKError)
            StorageLogAdUtil.putLog(adModelError, "", "onAdOff", adsSDKError.toString())
            return
        }

        // The dialog is created before any check but shown only once every check passes.
        val dialogLoading = if (autoShowLoading) DialogLoadingInter.getNewInstance(
            lifecycle, resLayoutLoading, dialogLoadingConfigurator
        )
        else null
        val (acceptLoadAndShow, adsSDKError) = adModel.checkAccept()
        val idAds = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (acceptLoadAndShow) {
            // Same checks as show, except the loader may be null; lastTimeShow then counts as 0,
            // so the elapsed time equals the current epoch time and the time check passes.
            val (acceptShowInter, adsSDKErrorInter) = checkLoadAndShowAdsInter(
                adModel, adLoader, ignoreTimeBetweenAd
            )
            if (acceptShowInter) {
                // Marks a full-screen ad as pending; each of the three paths below clears it with
                // removeAdPrepareShowFullScreen.
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                // Taken just before the dialog appears so delayAction can keep it visible for
                // minTimeShowDialog in total.
                val startTimeShowLoading = System.currentTimeMillis() // dialogLoading
                dialogLoading?.show()
                // load may create, replace or reuse the loader, so the map is read again
                // afterwards instead of reusing adLoader from above.
                load(space, adCallback, timeoutMillisecond)
                val mAdLoader = mapIdWithAdLoader[getKeyCached(space)]
                if (mAdLoader != null) {
                    // On success the dialog is dismissed and show runs all of its checks again, so
                    // the ad can still be refused at that point.
                    mAdLoader.waitAdsLoad({ // Success
                        delayAction(
                            autoShowLoading, startTimeShowLoading, minTimeShowDialog
                        ) { // Dialog
                            dialogLoading?.dismiss()
                            AdsSDK.removeAdPrepareShowFullScreen()
                            show(space, lifecycle, adCallback, ignoreTimeBetweenAd)
                        }
                    }, { // Fail
                        // On failure only the dialog and the pending flag are cleared; nothing
                        // more is reported here.
                        delayAction(
                            autoShowLoading, startTimeShowLoading, minTimeShowDialog
                        ) { // Dialog
                            dialogLoading?.dismiss()
                            AdsSDK.removeAdPrepareShowFullScreen()
                        }
                    })
                } else {
                    // The dialog is still given its minimum display time before the missing-loader
                    // error is handled.
                    delayAction(
                        autoShowLoading, startTimeShowLoading, minTimeShowDialog
                    ) { // Dialog
                        dialogLoading?.dismiss()
                        AdsSDK.removeAdPrepareShowFullScreen()
                    }
                    AdsSDK.adsCallBack.onAdOff(adModel, idAds, AdSDKError.NotInHasMapCache)
                    adCallback?.onAdOff(adModel, idAds, AdSDKError.NotInHasMapCache)
                    StorageLogAdUtil.putLog(
                        adModel, idAds, "onAdOff",
                        AdSDKError.NotInHasMapCache.toString()
                    )
                }
            } else { // Ads is off
                AdsSDK.adsCallBack.onAdOff(adModel, idAds, adsSDKErrorInter)
                adCallback?.onAdOff(adModel, idAds, adsSDKErrorInter)
                StorageLogAdUtil.putLog(
                    adModel, idAds, "onAdOff",
                    adsSDKErrorInter.toString()
                )
            }
        } else { // Ads is off
            AdsSDK.adsCallBack.onAdOff(adModel, idAds, adsSDKError)
            adCallback?.onAdOff(adModel, idAds, adsSDKError)
            StorageLogAdUtil.putLog(adModel, idAds, "onAdOff", adsSDKError.toString())
        }
    }

    internal fun delayAction(
        isAutoShowLoading: Boolean, timeStartShow: Long, minTimeShow: Long, action: () -> Unit
    ) {
        // Remaining dialog time, e.g. minTimeShow 2000 with 700 ms elapsed gives 1300 ms; with
        // 2500 ms elapsed the result is negative and is clamped to 0 below.
        val delayTime = minTimeShow - (System.currentTimeMillis() - timeStartShow)
        LogUtils.info(
            "AdmobInterSplash", "delay action with time ${delayTime.coerceAtLeast(0L)}"
        )
        // Without an auto-shown dialog there is nothing to keep on screen, so the action runs
        // immediately on the calling thread.
        if (isAutoShowLoading) {
            delayHandler(delayTime.coerceAtLeast(0L)) { action.invoke() }
        } else
            action.invoke()
    }

    private fun getAdModelAndAdLoader(space: String): Pair<AdModel?, AdLoader<InterstitialAd>?> {
        val adModel = AdsSDK.getAdsBySpaceName(space)
        // The loader key depends on cachedBySpace, so two spaces can resolve to the same loader.
        val adLoader = mapIdWithAdLoader[getKeyCached(space)]
        return Pair(adModel, adLoader)
    }

    private fun checkShowAdsInter(
        adModel: AdModel,
        adLoader: AdLoader<InterstitialAd>,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        // Checks run in the order type, full-screen ad on top, then time since last show, so the
        // first failing check decides the reported error; ignoreTimeBetweenAd skips only the time
        // check.
        val topActivityIsAd = AdsSDK.topActivityIsAd()
        // For example, a last show 3000 ms ago with timeBetweenAd at 5000 fails the time check.
        val timeBetweenThisAds = System.currentTimeMillis() - adLoader.lastTimeShow
        val canShowAdsByTime = timeBetweenThisAds > this.timeBetweenAd
        return if (adModel.type != currentTypeAds) {
            Pair(false, AdSDKError.WrongAdType)
        } else if (topActivityIsAd) {
            Pair(false, AdSDKError.HaveAdFullScreenShowing)
        } else if (!canShowAdsByTime && !ignoreTimeBetweenAd) {
            val msage = ("timeBetweenThisAds =  " + timeBetweenThisAds + ",timeBetweenAd =  "
                    + this.timeBetweenAd + ",ignoreTimeBetweenAd =  " + ignoreTimeBetweenAd + ",")
            Pair(false, AdSDKError.TimeBetweenShowAd(msage))
        } else Pair(true, null)
    }

    private fun checkLoadAndShowAdsInter(
        adModel: AdModel,
        adLoader: AdLoader<InterstitialAd>?,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val topActivityIsAd = AdsSDK.topActivityIsAd()
        // A null loader counts as never shown.
        val timeBetweenThisAds = System.currentTimeMillis() - (adLoader?.lastTimeShow ?: 0L)
        val canShowAdsByTime = timeBetweenThisAds > timeBetweenAd
        return if (adModel.type != currentTypeAds) {
            Pair(false, AdSDKError.WrongAdType)
        } else if (topActivityIsAd) {
            Pair(false, AdSDKError.HaveAdFullScreenShowing)
        } else if (!canShowAdsByTime && !ignoreTimeBetweenAd) {
            val msage = ("timeBetweenThisAds =  " + timeBetweenThisAds + ",timeBetweenAd =  "
                    + this.timeBetweenAd + ",ignoreTimeBetweenAd =  " + ignoreTimeBetweenAd + ",")
            Pair(false, AdSDKError.TimeBetweenShowAd(msage))
        } else Pair(true, null)
    }

    private fun checkLoadAdsInter(adModel: AdModel): Pair<Boolean, AdSDKError?> {
        // Config acceptance is checked before type, so a refused config reports its own error even
        // when the type is also wrong.
        val (isAccept, message) = adModel.checkAccept()
        val isNotInterSplashType = adModel.type != currentTypeAds
        return when {
            !isAccept -> Pair(false, message)
            isNotInterSplashType -> Pair(false, AdSDKError.WrongAdType)
            else -> Pair(true, null)
        }
    }

    /**
     * @return Status of this ads
     */
    override fun getStatusBySpace(space: String): AdStatus? {
        // Null when no loader is cached under the space's key.
        return mapIdWithAdLoader[getKeyCached(space)]?.state
    }

    override fun destroyAdBySpace(space: String) {
        // Unknown keys are ignored; the loader is cleared and marked DESTROYED before removal so
        // code still holding it sees that state.
        if (mapIdWithAdLoader.containsKey(getKeyCached(space))) {
            val adLoader = mapIdWithAdLoader[getKeyCached(space)]
            if (adLoader != null) {
                adLoader.ad = null
                adLoader.state = AdStatus.DESTROYED
            }
            mapIdWithAdLoader.remove(getKeyCached(space))
        }
    }

    override fun getKeyCached(space: String): String {
        // The model is looked up on every call, so the key follows the current configuration.
        val adModel = AdsSDK.getAdsBySpaceName(space)
        // Without caching by space, ads sharing the same cached space id share one loader
        return if (cachedBySpace) space else adModel?.idCachedSpace ?: ""
    }
}
