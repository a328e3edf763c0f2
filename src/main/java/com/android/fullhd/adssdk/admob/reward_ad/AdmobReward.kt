/*
 * Manages rewarded ads for named placements ("spaces") through one process-wide cache that maps a
 * key from getKeyCached to an AdLoader. load creates, reuses or replaces the cached loader. show
 * runs its checks against that loader and then displays it. loadAndShow can show a loading dialog,
 * calls load, waits on the cached loader and then calls show, which runs all of its checks again.
 * Every rejection is reported through three channels: AdsSDK.adsCallBack, the optional adCallback
 * and StorageLogAdUtil, with no exception thrown. Because setCachedBySpace changes how keys are
 * built, it should be set before any load; otherwise later lookups use different keys and miss
 * existing loaders.
 */
package com.android.fullhd.adssdk.admob.reward_ad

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
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingReward
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * As a singleton, the loader map and every setting below are shared by all callers of every space.
 */
object AdmobReward : AdBehavior {

    /**
     * When true, the space name is the cache key. When false, the model's idCachedSpace is the
     * key, so spaces with the same idCachedSpace share one loader.
     */
    private var cachedBySpace: Boolean = false
    /**
     * Returns the object so the setters can be chained.
     */
    fun setCachedBySpace(value: Boolean): AdmobReward {
        cachedBySpace = value
        return this
    }

    /**
     * Holds at most one loader per key. putNewAdsToMapCacheAndLoaded replaces an entry and
     * destroyAdBySpace removes it.
     */
    private val mapIdWithAdLoader = mutableMapOf<String, AdLoader<RewardedAd>>()
    /**
     * Age limit in hours passed to wasLoadTimeLessThanNHoursAgo. When a loader fails it, show
     * marks it ERROR and load replaces it.
     */
    private val advertisingHoursExpired = 1
    /**
     * Minimum milliseconds the loading dialog stays visible in loadAndShow, enforced by
     * delayAction.
     */
    internal var minTimeShowDialog: Long = 2000
    fun setMinTimeShowDialog(value: Long): AdmobReward {
        // Negative values are ignored, so the previous minimum stays in effect.
        if (value >= 0) {
            minTimeShowDialog = value
        }
        return this
    }

    private var _dialogLoadingConfigurator: DialogLoadingConfigurator? = null
    /**
     * Passed to DialogLoadingReward.getNewInstance whenever loadAndShow builds a dialog.
     */
    val dialogLoadingConfigurator: DialogLoadingConfigurator? get() = _dialogLoadingConfigurator
    /**
     * Only dialogs created after setDialogConfigurator runs use the new layout.
     */
    private var resLayoutLoading: Int = R.layout.layout_dialog_loading_reward_default

    private val currentTypeAds: AdType = AdType.Rewarded

    /**
     * Default timeout in milliseconds for both load and loadAndShow.
     */
    private val defaultTimeoutLoadAds: Long = 20000

    /**
     * Minimum gap in milliseconds since the loader's lastTimeShow. The check uses a strict
     * greater-than, so a gap of exactly 1000 ms is refused.
     */
    private var timeBetweenAd: Long = 1000

    val timeBetween: Long get() = timeBetweenAd

    fun setTimeBetween(timeBetweenMillisecond: Long): AdmobReward {
        if (timeBetweenMillisecond >= 0) {
            timeBetweenAd = timeBetweenMillisecond
            LogUtils.info(
                AdmobReward::class.java.simpleName,
                "Time between of this ad  = $timeBetweenAd"
            )
        }
        // This warning fires for any value up to 5000, including rejected negatives. It prints the
        // stored value, so after a rejected call it shows the unchanged setting.
        if (timeBetweenMillisecond <= 5000) {
            LogUtils.warring(
                AdmobReward::class.java.simpleName,
                "Time between is too low $timeBetweenAd. Be careful with this value"
            )
        }
        return this
    }

    /**
     * Unlike the other setters, this one returns nothing and cannot be chained.
     */
    fun setDialogConfigurator(
        resLayout: Int?, configurator: DialogLoadingConfigurator?
    ) {
        this._dialogLoadingConfigurator = configurator
        // A null layout restores the default layout rather than keeping the previous one.
        this.resLayoutLoading = resLayout ?: R.layout.layout_dialog_loading_reward_default
    }

    /**
     * Never loads anything. It only shows an ad already cached for the space, after the checks
     * below pass in order: config, checkAccept, cache presence, age, then checkShowAdsReward.
     */
    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        ignoreTimeBetweenAd: Boolean = false,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit = { _, _ -> }
    ) {
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val error = AdSDKError.NotDefineConfig(space)
            val model = AdModel.provideAdModelNotDefined(space)
            AdsSDK.adsCallBack.onAdOff(model, "", error)
            adCallback?.onAdOff(model, "", error)
            StorageLogAdUtil.putLog(model, "", "onAdOff", error.toString())
            return
        }
        // The error from checkAccept is reported only when acceptance fails, in the final else
        // branch.
        val (acceptShowsAd: Boolean, error) = adModel.checkAccept()
        // Used only for reporting. It prefers the unit id of the loaded ad and falls back to the
        // model's first variant id.
        val idAd = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (acceptShowsAd) {
            if (adLoader == null) {
                val err = AdSDKError.NotInHasMapCache
                AdsSDK.adsCallBack.onAdOff(adModel, idAd, err)
                adCallback?.onAdOff(adModel, idAd, err)
                StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", err.toString())
            } else {
                // Age is checked before the type, overlay and time-gap checks, so an expired ad is
                // reported as expired even if those checks would also fail.
                if (adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                    val (success, errorEvent) = checkShowAdsReward(
                        adModel, adLoader, ignoreTimeBetweenAd
                    )
                    if (success) {
                        if (adLoader.isLoaded()) {
                            // Only the display goes through runInResume. The checks above run
                            // immediately, so they reflect state at call time.
                            runInResume(lifecycle) {
                                adLoader.show(
                                    adModel,
                                    adCallback,
                                    onUserEarnedReward
                                )
                            }
                        } else {
                            // Maps the loader state to an error. SHOWED gives AdHasBeenShowed and
                            // LOADING gives AdIsLoading. Every other state, including ERROR and
                            // DESTROYED, gives AdIsError.
                            val msgError = when (adLoader.state) {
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
                            AdsSDK.adsCallBack.onAdOff(adModel, idAd, msgError)
                            adCallback?.onAdOff(adModel, idAd, msgError)
                            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", msgError.toString())
                        }
                    } else {
                        AdsSDK.adsCallBack.onAdOff(adModel, idAd, errorEvent)
                        adCallback?.onAdOff(adModel, idAd, errorEvent)
                        StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", errorEvent.toString())
                    }
                } else {
                    // The expired loader stays in the map marked ERROR. The next load sees it is
                    // too old and replaces it with a fresh loader.
                    adLoader.state = AdStatus.ERROR
                    val err = AdSDKError.AdExpired(
                        adLoader.dateDifferenceLastTimeLoad.toString()
                    )
                    AdsSDK.adsCallBack.onAdOff(adModel, idAd, err)
                    adCallback?.onAdOff(adModel, idAd, err)
                    StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", err.toString())
                }
            }
        } else {
            AdsSDK.adsCallBack.onAdOff(adModel, idAd, error)
            adCallback?.onAdOff(adModel, idAd, error)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", error.toString())
        }
    }

    /**
     * Ensures a loader for the space is loading or loaded. It skips the overlay and time-gap
     * checks, so preloading works while another full-screen ad is on top.
     */
    fun load(
        space: String,
        adCallback: AdCallback? = null,
        timeoutMillisecond: Long = defaultTimeoutLoadAds
    ) {
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val error = AdSDKError.NotDefineConfig(space)
            val model = AdModel.provideAdModelNotDefined(space)
            AdsSDK.adsCallBack.onAdOff(model, "", error)
            adCallback?.onAdOff(model, "", error)
            StorageLogAdUtil.putLog(model, "", "onAdOff", error.toString())
            return
        }
        val idAd = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        val (success, errorEvent) = checkLoadAdsReward(adModel)
        if (success) {
            if (adLoader != null) {
                if (adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                    // A fresh loader that shouldOnLoadNewAds rejects is left as it is, so repeated
                    // load calls do not start parallel requests.
                    if (adLoader.shouldOnLoadNewAds()) {
                        adLoader.loadReward(adModel, timeoutMillisecond, adCallback)
                    } else {
                        LogUtils.info(
                            AdmobReward::class.java.simpleName,
                            "Ads is loading or loaded not call load new"
                        )
                    }
                } else {
                    LogUtils.info(
                        AdmobReward::class.java.simpleName, "Ad is expired, load new ads $space"
                    )
                    // A loader past the age limit is discarded and replaced rather than reloaded
                    // in place.
                    putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
                }
            } else {
                // With no loader under the key, a new one is created.
                putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
            }
        } else {
            AdsSDK.adsCallBack.onAdOff(adModel, idAd, errorEvent)
            adCallback?.onAdOff(adModel, idAd, errorEvent)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", errorEvent.toString())
        }
    }

    private fun putNewAdsToMapCacheAndLoaded(
        adModel: AdModel, timeoutMillisecond: Long, adCallback: AdCallback?, space: String
    ) {
        // The old loader is destroyed first, so anything still holding it sees DESTROYED and a
        // null ad.
        destroyAdBySpace(space)
        val adLoadVar = AdLoader<RewardedAd>()
        // The new loader is registered before loadReward starts. This lets loadAndShow find it in
        // the map right after calling load.
        mapIdWithAdLoader[getKeyCached(space)] = adLoadVar
        adLoadVar.loadReward(adModel, timeoutMillisecond, adCallback)
    }

    /**
     * Combines load and show. The dialog and the pending-full-screen flag stay active until the
     * loader reports success or failure, or until no loader is found.
     */
    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = true,
        timeoutMillisecond: Long = defaultTimeoutLoadAds,
        ignoreTimeBetweenAd: Boolean = false,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit = { _, _ -> }
    ) {

        // check have data
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val error = AdSDKError.NotDefineConfig(space)
            val model = AdModel.provideAdModelNotDefined(space)
            AdsSDK.adsCallBack.onAdOff(model, "", error)
            adCallback?.onAdOff(model, "", error)
            StorageLogAdUtil.putLog(model, "", "onAdOff", error.toString())
            return
        }

        // The dialog is built before the checks but only shown once they pass.
        val dialogLoading: DialogLoadingReward? = if (autoShowLoading) {
            DialogLoadingReward.getNewInstance(
                lifecycle, resLayoutLoading, dialogLoadingConfigurator
            )
        } else null
        val (acceptShowsAd: Boolean, error) = adModel.checkAccept()
        val idAd = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (acceptShowsAd) {
            // A missing loader counts as lastTimeShow 0. The gap then equals the current epoch
            // time and passes the time check.
            val (success, errorEvent) = checkLoadAndShowAdsReward(
                adModel, adLoader, ignoreTimeBetweenAd
            )
            if (success) {
                // prepare
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)

                // Taken just before the dialog appears. delayAction measures the minimum display
                // time from this moment.
                val timeStartShow = System.currentTimeMillis()
                dialogLoading?.show()
                // If load rejects the request, it reports its own onAdOff.
                load(space, adCallback, timeoutMillisecond)
                // Read after load returns, because load may have swapped in a new loader.
                val loader = mapIdWithAdLoader[getKeyCached(space)]
                if (loader != null) {
                    // On success, the dialog is dismissed before show runs, and show repeats its
                    // own checks. onFailed only dismisses and clears the flag.
                    loader.waitAdsLoad(onSuccess = {
                        delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                            dialogLoading?.dismiss()
                            AdsSDK.removeAdPrepareShowFullScreen()
                            show(space, lifecycle, adCallback, ignoreTimeBetweenAd, onUserEarnedReward)
                        }
                    }, onFailed = {
                        delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                            dialogLoading?.dismiss()
                            AdsSDK.removeAdPrepareShowFullScreen()
                        }
                    })
                } else {
                    delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                        dialogLoading?.dismiss()
                        AdsSDK.removeAdPrepareShowFullScreen()
                    }
                    // This case is reached when load did not leave a loader in the map, for
                    // example after its own checks rejected the request.
                    val err = AdSDKError.NotInHasMapCache
                    AdsSDK.adsCallBack.onAdOff(adModel, idAd, err)
                    adCallback?.onAdOff(adModel, idAd, err)
                    StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", err.toString())
                }
            } else {
                AdsSDK.adsCallBack.onAdOff(adModel, idAd, errorEvent)
                adCallback?.onAdOff(adModel, idAd, errorEvent)
                StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", errorEvent.toString())
            }
        } else {
            AdsSDK.adsCallBack.onAdOff(adModel, idAd, error)
            adCallback?.onAdOff(adModel, idAd, error)
            StorageLogAdUtil.putLog(adModel, idAd, "onAdOff", error.toString())
        }
    }

    /**
     * Without auto loading, the action runs at once on the calling thread. With it, the action is
     * delayed by whatever remains of the minimum dialog time.
     */
    internal fun delayAction(
        isAutoShowLoading: Boolean,
        timeStartShow: Long,
        minTimeShow: Long,
        action: () -> Unit
    ) {
        // With minTimeShow 2000: 500 ms elapsed gives a delay of 1500, and 2500 ms elapsed gives
        // -500, which is coerced to 0.
        val timeDelay =
            (minTimeShow - (System.currentTimeMillis() - timeStartShow)).coerceAtLeast(0)
        LogUtils.info("AdmobReward", "delay action with time $timeDelay")
        if (isAutoShowLoading) {
            delayHandler(timeDelay) {
                action.invoke()
            }
        } else {
            action.invoke()
        }
    }

    /**
     * Either value may be null. The loader is found under getKeyCached(space), not under the raw
     * space name.
     */
    private fun getAdModelAndAdLoader(space: String): Pair<AdModel?, AdLoader<RewardedAd>?> {
        val adModel = AdsSDK.getAdsBySpaceName(space)
        val adLoader = mapIdWithAdLoader[getKeyCached(space)]
        return Pair(adModel, adLoader)
    }

    /**
     * Checks run in this order: ad type, a full-screen ad on top, then the time gap. For example,
     * with timeBetweenAd 1000 and a last show 800 ms ago, 800 > 1000 fails and gives
     * TimeBetweenShowAd unless ignoreTimeBetweenAd is true.
     */
    private fun checkShowAdsReward(
        adModel: AdModel, adLoader: AdLoader<RewardedAd>, ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val isShowingOtherAd = AdsSDK.topActivityIsAd()
        val timeBetweenThisAds = System.currentTimeMillis() - adLoader.lastTimeShow
        val acceptByTime = timeBetweenThisAds > timeBetweenAd
        val checkBaseTypeAds = adModel.type == currentTypeAds

        if (checkBaseTypeAds) {
            if (!isShowingOtherAd) {
                return if (acceptByTime || ignoreTimeBetweenAd) {
                    Pair(true, null)
                } else {
                    val err = AdSDKError.TimeBetweenShowAd(
                        "timeBetweenThisAds =  $timeBetweenThisAds," + "timeBetweenAd =  ${timeBetweenAd}," + "ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                    )
                    Pair(false, err)
                }
            } else {
                return Pair(false, AdSDKError.HaveAdFullScreenShowing)
            }
        }
        return Pair(false, AdSDKError.WrongAdType)
    }

    /**
     * Same checks as checkShowAdsReward, but it accepts a null loader because loadAndShow may run
     * before anything is cached.
     */
    private fun checkLoadAndShowAdsReward(
        adModel: AdModel, adLoader: AdLoader<RewardedAd>?, ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val isShowingOtherAd = AdsSDK.topActivityIsAd()
        val timeBetweenThisAds = System.currentTimeMillis() - (adLoader?.lastTimeShow ?: 0L)
        val acceptByTime = timeBetweenThisAds > timeBetweenAd
        val checkBaseTypeAds = adModel.type == currentTypeAds

        if (checkBaseTypeAds) {
            if (!isShowingOtherAd) {
                return if (acceptByTime || ignoreTimeBetweenAd) {
                    Pair(true, null)
                } else {
                    val err = AdSDKError.TimeBetweenShowAd(
                        "timeBetweenThisAds =  $timeBetweenThisAds," + "timeBetweenAd =  ${timeBetweenAd}," + "ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                    )
                    Pair(false, err)
                }
            } else {
                return Pair(false, AdSDKError.HaveAdFullScreenShowing)
            }
        }
        return Pair(false, AdSDKError.WrongAdType)
    }

    /**
     * Checks acceptance first, so a refused model reports its own error even when the type is also
     * wrong.
     */
    private fun checkLoadAdsReward(
        adModel: AdModel
    ): Pair<Boolean, AdSDKError?> {
        val (checkAccept, error) = adModel.checkAccept()
        val checkBaseTypeAds = adModel.type == currentTypeAds
        return if (!checkAccept) {
            Pair(false, error)
        } else {
            if (checkBaseTypeAds) {
                Pair(true, null)
            } else {
                Pair(false, AdSDKError.WrongAdType)
            }
        }
    }

    /**
     * Returns null when no loader is cached under the key.
     */
    override fun getStatusBySpace(space: String): AdStatus? {
        return mapIdWithAdLoader[getKeyCached(space)]?.state
    }

    /**
     * Clears the ad reference and sets DESTROYED before removal, so any loader reference still
     * held elsewhere reads as destroyed. It does nothing when the key is absent.
     */
    override fun destroyAdBySpace(space: String) {
        if (mapIdWithAdLoader.containsKey(getKeyCached(space))) {
            mapIdWithAdLoader[getKeyCached(space)]?.let {
                it.ad = null
                it.state = AdStatus.DESTROYED
            }
            mapIdWithAdLoader.remove(getKeyCached(space))
        }
    }

    /**
     * Looks up the model on every call, so its result depends on the current cachedBySpace flag
     * and on the model's idCachedSpace.
     */
    override fun getKeyCached(space: String): String {
        val adModel = AdsSDK.getAdsBySpaceName(space)
        return if (cachedBySpace) space else adModel?.idCachedSpace ?: ""
    }
}
