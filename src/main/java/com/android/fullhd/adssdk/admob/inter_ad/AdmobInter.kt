/*
 * Manages AdMob interstitial ads per ad space: load creates or reuses an AdLoader kept in a map
 * under the key from getKeyCached, show displays a cached ad once its age and display rules pass,
 * and loadAndShow does both behind an optional loading dialog. Every rejection is reported the
 * same way: onAdOff on the global AdsSDK callback, then on the caller's callback, then a
 * StorageLogAdUtil entry. Shared state is the loader map plus settings the setters change and
 * later calls read. show needs an earlier load under the same key; loadAndShow loads itself and
 * then calls show with the dialog off.
 */
package com.android.fullhd.adssdk.admob.inter_ad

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
import com.android.fullhd.adssdk.utils.extension.delayHandler
import com.android.fullhd.adssdk.utils.extension.runInResume
import com.android.fullhd.adssdk.utils.extension.topActivityIsAd
import com.android.fullhd.adssdk.utils.extension.ads_extension.removeAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.setHaveAdsPrepareShowFullScreen
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingConfigurator
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingInter
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdmobInter : AdBehavior {

    /**
     * Load timeout used when the caller gives none, in milliseconds (18 seconds).
     */
    private val defaultTimeoutLoadAds = 18000L

    /**
     * Age limit passed as N to wasLoadTimeLessThanNHoursAgo; show and load treat a loader that
     * fails this check as expired.
     */
    private val advertisingHoursExpired = 1

    private val currentTypeAds = AdType.Inter

    /**
     * Minimum gap in milliseconds between shows from the same loader; the gap must be strictly
     * greater than this value to allow a show.
     */
    private var timeBetweenAd: Long = 15000

    /**
     * Chooses the map key in getKeyCached: true keys by space name, false keys by the model's
     * idCachedSpace.
     */
    private var cachedBySpace: Boolean = false

    /**
     * One loader per key from getKeyCached. Entries are added only by putNewAdsToMapCacheAndLoaded
     * and removed only by destroyAdBySpace.
     */
    private val mapIdWithAdLoader = mutableMapOf<String, AdLoader<InterstitialAd>>()

    /**
     * Least time in milliseconds the loading dialog stays up before the ad is shown or the dialog
     * is dismissed; read by delayAction.
     */
    internal var minTimeShowDialog = 2 * 1000L

    /**
     * Layout for the loading dialog. setDialogConfigurator puts the default back when given null.
     */
    private var resLayoutLoading: Int =
        R.layout.layout_dialog_loading_inter_default
    /**
     * Set only through setDialogConfigurator and passed to each new DialogLoadingInter.
     */
    var dialogLoadingConfigurator: DialogLoadingConfigurator? = null
        private set


    fun getTimeBetween(): Long {
        return timeBetweenAd
    }

    /**
     * Returns this so the setters can be chained. Changing the mode does not move existing
     * entries, so loaders stored under the old keys are no longer found.
     */
    fun setCachedBySpace(cachedBySpace: Boolean): AdmobInter {
        this.cachedBySpace = cachedBySpace
        return this
    }

    fun setMinTimeShowDialog(timeMillisecond: Long): AdmobInter {
        // Negative values are ignored and the previous value is kept.
        if (timeMillisecond >= 0) minTimeShowDialog = timeMillisecond
        return this
    }

    fun setTimeBetween(timeBetweenMillisecond: Long): AdmobInter {
        if (timeBetweenMillisecond >= 0) {
            timeBetweenAd = timeBetweenMillisecond
            LogUtils.info("AdmobInter", "Time between of this ad  = $timeBetweenAd")
        }
        // Checks the argument, not the stored value, so the boundary 10000 itself also logs the
        // warning.
        if (timeBetweenMillisecond <= 10000L) {
            LogUtils.warring(
                "AdmobInter",
                "Time between is too low $timeBetweenAd. Be careful with this value"
            )
        }
        return this
    }

    /**
     * Unlike the other setters, this one returns nothing and cannot be chained.
     */
    fun setDialogConfigurator(
        resLayout: Int?,
        configurator: DialogLoadingConfigurator?
    ) {
        dialogLoadingConfigurator = configurator
        resLayoutLoading = resLayout ?: R.layout.layout_dialog_loading_inter_default
    }

    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        autoShowLoading: Boolean = false,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        // Never loads. It only displays an ad that an earlier load left in the map under this
        // space's key.
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelNotFound = AdModel.provideAdModelNotDefined(space)
            val notDefineError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModelNotFound, "", notDefineError)
            adCallback?.onAdOff(adModelNotFound, "", notDefineError)
            StorageLogAdUtil.putLog(
                adModelNotFound,
                "",
                "onAdOff",
                notDefineError.toString()
            )
            return
        }
        // The dialog is created before the checks, but it is only shown on the path that goes on
        // to display the ad.
        var inter: DialogLoadingInter? =
            if (autoShowLoading) DialogLoadingInter.getNewInstance(
                lifecycle,
                resLayoutLoading,
                dialogLoadingConfigurator
            ) else null
        val (acceptToLoad, errorResult) = adModel.checkAccept()
        // Only used for reporting: the unit id of the cached ad if one exists, otherwise the
        // model's variant at index 0.
        val idLoad = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)

        if (acceptToLoad) {
            if (adLoader == null) {
                AdsSDK.adsCallBack.onAdOff(adModel, idLoad, AdSDKError.NotInHasMapCache)
                adCallback?.onAdOff(adModel, idLoad, AdSDKError.NotInHasMapCache)
                StorageLogAdUtil.putLog(
                    adModel,
                    idLoad,
                    "onAdOff",
                    AdSDKError.NotInHasMapCache.toString()
                )
                return
            }
            // Checks run in this order: freshness, then type, full-screen and gap rules, then load
            // state. An old ad is rejected as expired even when it is loaded.
            if (adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                val (canShowAds, error) = checkShowAdsInter(adModel, adLoader, ignoreTimeBetweenAd)
                if (canShowAds) {
                    if (adLoader.isLoaded()) {
                        // Marks a full-screen ad as about to show. The flag is cleared just before
                        // adLoader.show, once the dialog delay has passed.
                        AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                        val timeStartShow = System.currentTimeMillis()
                        inter?.show()
                        // With autoShowLoading the dialog stays up for at least minTimeShowDialog
                        // from timeStartShow. Without it the block runs at once. The actual show
                        // is then handed to runInResume with the caller's lifecycle.
                        delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                            inter?.dismiss()
                            runInResume(lifecycle) {
                                AdsSDK.removeAdPrepareShowFullScreen()
                                adLoader.show(
                                    adModel,
                                    adCallback,
                                )
                            }
                        }
                    } else {
                        // The rules allowed a show but nothing is ready. Any state other than
                        // SHOWED or LOADING, for example ERROR or DESTROYED, is reported as
                        // AdIsError.
                        val adError = when (adLoader.state) {
                            AdStatus.SHOWED -> {
                                AdSDKError.AdHasBeenShowed
                            }

                            AdStatus.LOADING -> {
                                AdSDKError.AdIsLoading
                            }

                            else -> {
                                AdSDKError.AdIsError
                            }
                        }
                        AdsSDK.adsCallBack.onAdOff(
                            adModel, idLoad,
                            adError
                        )
                        adCallback?.onAdOff(adModel, idLoad, adError)

                        StorageLogAdUtil.putLog(
                            adModel,
                            idLoad,
                            "onAdOff",
                            adError.toString()
                        )
                    }
                } else {
                    AdsSDK.adsCallBack.onAdOff(adModel, idLoad, error)
                    adCallback?.onAdOff(adModel, idLoad, error)
                    StorageLogAdUtil.putLog(adModel, idLoad, "onAdOff", error.toString())
                }
            } else {
                // The expired loader is marked ERROR. The next load call replaces it, because load
                // checks age before shouldOnLoadNewAds.
                adLoader.state = AdStatus.ERROR
                val error =
                    AdSDKError.AdExpired(adLoader.dateDifferenceLastTimeLoad.toString())
                AdsSDK.adsCallBack.onAdOff(adModel, idLoad, error)
                adCallback?.onAdOff(adModel, idLoad, error)

                StorageLogAdUtil.putLog(adModel, idLoad, "onAdOff", error.toString())
            }
        } else {
            AdsSDK.adsCallBack.onAdOff(adModel, idLoad, errorResult)
            adCallback?.onAdOff(adModel, idLoad, errorResult)
            StorageLogAdUtil.putLog(adModel, idLoad, "onAdOff", errorResult.toString())
        }
    }

    fun load(
        space: String,
        adCallback: AdCallback? = null,
        timeoutMillisecond: Long = defaultTimeoutLoadAds
    ) {
        // Unlike show and loadAndShow, checkLoadAdsInter also rejects a model of the wrong type
        // here, since loading never reaches checkShowAdsInter.
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelNotFound = AdModel.provideAdModelNotDefined(space)
            val notDefineError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModelNotFound, "", notDefineError)
            adCallback?.onAdOff(adModelNotFound, "", notDefineError)
            StorageLogAdUtil.putLog(
                adModelNotFound,
                "",
                "onAdOff",
                notDefineError.toString()
            )
            return
        }
        val idLoad = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        val (canLoadAds, errorResult) = checkLoadAdsInter(adModel)
        if (canLoadAds) {
            if (adLoader != null) {
                // Age is checked first, so an expired loader is replaced even if
                // shouldOnLoadNewAds would refuse a new load.
                if (!adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                    LogUtils.info("AdmobInter", "Ad is expired, load new ads $space")
                    putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
                    return
                }
                // Skips the request while the loader is busy or already holds an ad. In that case
                // adCallback gets no call from this method.
                if (!adLoader.shouldOnLoadNewAds()) {
                    LogUtils.info("AdmobInter", "Ads is loading or loaded not call load new")
                    return
                }
                // Reloads into the existing loader, so it stays under the same key and anyone
                // holding a reference to it sees the new ad.
                adLoader.loadInter(
                    adModel,
                    timeoutMillisecond,
                    adCallback
                )
            } else {
                putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
            }
        } else {
            AdsSDK.adsCallBack.onAdOff(adModel, idLoad, errorResult)
            adCallback?.onAdOff(adModel, idLoad, errorResult)
            StorageLogAdUtil.putLog(adModel, idLoad, "onAdOff", errorResult.toString())
        }
    }

    private fun putNewAdsToMapCacheAndLoaded(
        adModel: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
        space: String
    ) {
        // Drops any old loader first: its ad is cleared and it is marked DESTROYED, so an old
        // reference cannot show it. A fresh loader then takes the key.
        destroyAdBySpace(space)
        val adLoaderNow = AdLoader<InterstitialAd>()
        mapIdWithAdLoader[getKeyCached(space)] = adLoaderNow
        adLoaderNow.loadInter(adModel, timeoutMillisecond, adCallback)
    }

    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = true,
        timeoutMillisecond: Long = defaultTimeoutLoadAds,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelNotFound = AdModel.provideAdModelNotDefined(space)
            val notDefineError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModelNotFound, "", notDefineError)
            adCallback?.onAdOff(adModelNotFound, "", notDefineError)
            StorageLogAdUtil.putLog(
                adModelNotFound,
                "",
                "onAdOff",
                notDefineError.toString()
            )
            return
        }
        var inter: DialogLoadingInter? =
            if (autoShowLoading) DialogLoadingInter.getNewInstance(
                lifecycle,
                resLayoutLoading,
                dialogLoadingConfigurator
            ) else null
        // The freshness of a cached ad is not checked here. load below replaces an expired loader,
        // and show checks freshness again.
        val (acceptToLoad, errorResult) = adModel.checkAccept()
        val idLoad = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (acceptToLoad) {
            val (canShowAds, error) = checkLoadAndShowAdsInter(
                adModel,
                adLoader,
                ignoreTimeBetweenAd
            )
            if (canShowAds) {
                // The flag and dialog go up before loading starts, so the dialog covers the whole
                // load time as well as the minimum display time.
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                val timeStartShow = System.currentTimeMillis()
                inter?.show()
                // load may reuse, replace or skip the loader, so the map is read again afterwards
                // instead of using the adLoader found above.
                load(
                    space = space,
                    adCallback = adCallback,
                    timeoutMillisecond = timeoutMillisecond
                )
                val adLoaderNow = mapIdWithAdLoader[getKeyCached(space)]
                if (adLoaderNow != null) {
                    // On success, show runs after the dialog delay with autoShowLoading false,
                    // because this method owns the dialog. show checks every rule again, so the
                    // gap or a full-screen ad that appeared meanwhile can still block it. The flag
                    // is cleared just before show, which sets it again.
                    adLoaderNow.waitAdsLoad(onSuccess = {
                        delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                            inter?.dismiss()
                            AdsSDK.removeAdPrepareShowFullScreen()
                            AdmobInter.show(
                                space = space,
                                lifecycle = lifecycle,
                                adCallback = adCallback,
                                autoShowLoading = false,
                                ignoreTimeBetweenAd = ignoreTimeBetweenAd
                            )
                        }
                    }, onFailed = {
                        delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                            inter?.dismiss()
                            AdsSDK.removeAdPrepareShowFullScreen()
                        }
                    })
                } else {
                    // The dialog still gets its minimum display time, but onAdOff is reported at
                    // once, before it is dismissed.
                    delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                        inter?.dismiss()
                        AdsSDK.removeAdPrepareShowFullScreen()
                    }
                    AdsSDK.adsCallBack.onAdOff(adModel, idLoad, AdSDKError.NotInHasMapCache)
                    adCallback?.onAdOff(adModel, idLoad, AdSDKError.NotInHasMapCache)
                    StorageLogAdUtil.putLog(
                        adModel,
                        idLoad,
                        "onAdOff",
                        AdSDKError.NotInHasMapCache.toString()
                    )
                }

            } else {
                AdsSDK.adsCallBack.onAdOff(adModel, idLoad, error)
                adCallback?.onAdOff(adModel, idLoad, error)
                StorageLogAdUtil.putLog(adModel, idLoad, "onAdOff", error.toString())
            }
        } else {
            AdsSDK.adsCallBack.onAdOff(adModel, idLoad, errorResult)
            adCallback?.onAdOff(adModel, idLoad, errorResult)
            StorageLogAdUtil.putLog(adModel, idLoad, "onAdOff", errorResult.toString())
        }
    }


    /**
     * Runs the action after the rest of minTimeShow. Example: minTimeShow 2000 and 500 ms already
     * passed gives a delay of 1500. If 2500 ms passed, the result is -500, which is clamped to 0.
     * When isAutoShowLoading is false the delay is ignored and the action runs synchronously.
     */
    fun delayAction(
        isAutoShowLoading: Boolean,
        timeStartShow: Long,
        minTimeShow: Long,
        action: () -> Unit
    ) {
        val timeDelay = minTimeShow - (System.currentTimeMillis() - timeStartShow)
        val timeDelayResult = if (timeDelay < 0) 0L else timeDelay
        LogUtils.info("AdmobInter", "delay action with time $timeDelayResult")
        if (isAutoShowLoading) {
            delayHandler(timeDelayResult) {
                action.invoke()
            }
        } else {
            action.invoke()
        }
    }

    /**
     * The model is looked up by space name. The loader is looked up by the derived key, so spaces
     * that share a key also share a loader.
     */
    private fun getAdModelAndAdLoader(space: String): Pair<AdModel?, AdLoader<InterstitialAd>?> {
        val adModel = AdsSDK.getAdsBySpaceName(space)
        val adLoader = mapIdWithAdLoader[getKeyCached(space)]
        return adModel to adLoader
    }

    /**
     * Rules in order: the model's type must match Inter, no ad activity may be on top, and the
     * time since this loader's last show must exceed timeBetweenAd unless ignoreTimeBetweenAd is
     * true. Example: with timeBetweenAd 15000 and a show 10000 ms ago, the result is
     * TimeBetweenShowAd.
     */
    private fun checkShowAdsInter(
        adModel: AdModel,
        adLoader: AdLoader<InterstitialAd>,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val haveAdsShowing = AdsSDK.topActivityIsAd()
        val timeBetweenThisAds = System.currentTimeMillis() - adLoader.lastTimeShow
        val timeOut = timeBetweenThisAds > timeBetweenAd

        if (adModel.type != currentTypeAds) {
            return Pair(false, AdSDKError.WrongAdType)
        } else if (haveAdsShowing) {
            return Pair(false, AdSDKError.HaveAdFullScreenShowing)
        } else if (!timeOut && !ignoreTimeBetweenAd) {
            return Pair(
                false,
                AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $timeBetweenThisAds" +
                            ",timeBetweenAd =  $timeBetweenAd" +
                            ",ignoreTimeBetweenAd =  $ignoreTimeBetweenAd" +
                            ","
                )
            )
        }
        return Pair(true, null)
    }

    /**
     * Same rules as checkShowAdsInter, but the loader is optional, because loadAndShow may have to
     * create it.
     */
    private fun checkLoadAndShowAdsInter(
        adModel: AdModel,
        adLoader: AdLoader<InterstitialAd>?,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val haveAdsShowing = AdsSDK.topActivityIsAd()
        // With no loader, lastTimeShow counts as 0, so the gap is the current epoch time. That is
        // far above timeBetweenAd, so the gap rule passes.
        val timeBetweenThisAds = System.currentTimeMillis() - (adLoader?.lastTimeShow ?: 0L)
        val timeOut = timeBetweenThisAds > timeBetweenAd

        return if (adModel.type != currentTypeAds) {
            Pair(false, AdSDKError.WrongAdType)
        } else if (haveAdsShowing) {
            Pair(false, AdSDKError.HaveAdFullScreenShowing)
        } else if (!timeOut && !ignoreTimeBetweenAd) {
            Pair(
                false,
                AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $timeBetweenThisAds" +
                            ",timeBetweenAd =  $timeBetweenAd" +
                            ",ignoreTimeBetweenAd =  $ignoreTimeBetweenAd" +
                            ","
                )
            )
        } else {
            Pair(true, null)
        }
    }


    /**
     * Acceptance is checked before type, so a rejected model reports checkAccept's error even if
     * its type is also wrong. The full-screen and gap rules are left out, since loading displays
     * nothing.
     */
    private fun checkLoadAdsInter(
        adModel: AdModel
    ): Pair<Boolean, AdSDKError?> {
        val (acceptToLoad, errorResult) = adModel.checkAccept()
        val isNotTypeAds = adModel.type != currentTypeAds
        return if (!acceptToLoad) {
            Pair(false, errorResult)
        } else if (isNotTypeAds) {
            Pair(false, AdSDKError.WrongAdType)
        } else {
            Pair(true, null)
        }
    }


    /**
     * Returns null when no loader is cached under this space's key.
     */
    override fun getStatusBySpace(space: String): AdStatus? {
        return mapIdWithAdLoader[getKeyCached(space)]?.state
    }

    /**
     * Clears the ad and sets DESTROYED before removing the entry, so any code still holding the
     * loader sees it as destroyed. When keys are shared, this removes the loader for every space
     * with the same key.
     */
    override fun destroyAdBySpace(space: String) {
        if (mapIdWithAdLoader.containsKey(getKeyCached(space))) {
            mapIdWithAdLoader[getKeyCached(space)]?.ad = null
            mapIdWithAdLoader[getKeyCached(space)]?.state = AdStatus.DESTROYED
            mapIdWithAdLoader.remove(getKeyCached(space))
        }
    }

    /**
     * With cachedBySpace, each space gets its own loader. Otherwise spaces whose models have the
     * same idCachedSpace share one, so a load for space A can be shown through space B.
     */
    override fun getKeyCached(space: String): String {
        val adModel = AdsSDK.getAdsBySpaceName(space)
        return if (cachedBySpace) {
            space
        } else adModel?.idCachedSpace ?: ""
    }
}
