/*
 * Loads and shows app-open "resume" ads through the Google Mobile Ads SDK, keeping one AdLoader
 * per cache key in a shared map. A space name is resolved to its AdModel config through AdsSDK and
 * to a cache key through getKeyCached. Together these select the loader that load creates or
 * reuses and that show later reads. loadAndShow chains load, a wait and show behind an optional
 * loading dialog, and it marks a full-screen ad as pending in AdsSDK so automatic shows stay off
 * meanwhile. showAutoInActivityStart only works after loadAndAutoShowIfAvailable has recorded the
 * space and callback. Each refusal is reported the same three ways: the global
 * AdsSDK.adsCallBack.onAdOff, the caller's callback and StorageLogAdUtil.
 */
package com.android.fullhd.adssdk.admob.open_resume_ad

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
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
import com.android.fullhd.adssdk.utils.extension.getClazzOnTop
import com.android.fullhd.adssdk.utils.extension.runInResume
import com.android.fullhd.adssdk.utils.extension.topActivityIsAd
import com.android.fullhd.adssdk.utils.extension.ads_extension.isHaveAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.removeAdPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.setHaveAdsPrepareShowFullScreen
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingConfigurator
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Single process-wide instance, so every setter below changes behaviour for all callers and all
 * spaces at once.
 */
object AdmobOpenResume : AdBehavior {

    /**
     * Keyed by getKeyCached, so when caching is not by space, several spaces sharing one
     * idCachedSpace share one loader. Entries are replaced only in putNewAdsToMapCacheAndLoaded
     * and removed only in destroyAdBySpace.
     */
    private val mapIdWithAdLoader: MutableMap<String, AdLoader<AppOpenAd>> = mutableMapOf()
    /**
     * Every AdModel handled here must have this type, or the checks below refuse it with
     * WrongAdType.
     */
    private val currentTypeAds: AdType = AdType.OpenAppResume

    /**
     * Minimum gap in milliseconds since the loader's last show. The comparison is strict, so at
     * exactly 5000 ms after a show the ad is still refused.
     */
    private var timeBetweenAd = 5000L

    /**
     * Used as the load timeout by the auto-show paths and as the default of every public load
     * method.
     */
    internal val defaultTimeoutLoadAds = 20000L

    /**
     * delayAction pads the dialog's visible time up to this value before dismissing it.
     */
    internal var minTimeShowDialog = 2000L

    /**
     * Age in hours after which a cached ad counts as expired: show marks it ERROR and load
     * replaces its loader.
     */
    private val advertisingHoursExpired = 4
    /**
     * Changing this changes every key, so loaders stored under the old keys are no longer found by
     * the lookups. Returns the object for chaining, like the other apply setters.
     */
    fun setCachedBySpace(value: Boolean) = apply {
        cachedBySpace = value
    }

    /**
     * True keys the cache by space name; false keys it by the space's idCachedSpace from AdsSDK
     * config.
     */
    private var cachedBySpace = true

    /**
     * Minimum time the loading dialog stays visible
     */
    fun setMinTimeShowDialog(value: Long) = apply {
        // Negative values are ignored and the previous value is kept.
        if (value >= 0) {
            minTimeShowDialog = value
        }
    }

    /**
     * Read only by the dismiss callback that showAutoInActivityStart passes to show.
     */
    fun setAutoLoadNextAfterClose(value: Boolean) = apply {
        isAutoLoadNextAfterClose = value
    }

    /**
     * Skips the next automatic open app resume once
     */
    fun preventPreventShowNextSession(value: Boolean) = apply {
        // Sets a one-shot flag that checkAutoShowOpenResume clears as soon as it uses it to block
        // an auto show.
        this.isPreventShowNextSession = value
    }

    /**
     * Checked last in checkAutoShowOpenResume, so it is only consumed on a start where every other
     * auto-show check has passed.
     */
    internal var isPreventShowNextSession = false
    /**
     * When false, every auto show is refused with PreventAction, but explicit show and loadAndShow
     * calls are unaffected.
     */
    fun setAutoShowOpenResume(value: Boolean) = apply {
        isAutoShowOpenResume = value
    }

    /**
     * Whether open app resume is shown automatically when an activity starts
     */
    internal var isAutoShowOpenResume = true

    /**
     * Note that set auto preload ad open app resume after ad close
     */
    internal var isAutoLoadNextAfterClose = true
    /**
     * A negative value is not stored, but the warning tests the argument. So setTimeBetween(-1)
     * still warns and prints the unchanged stored value, while 800 is both stored and warned
     * about.
     */
    fun setTimeBetween(timeBetweenMillisecond: Long) = apply {
        if (timeBetweenMillisecond >= 0) {
            timeBetweenAd = timeBetweenMillisecond
            LogUtils.info("AdmobOpenResume", "Time between of this ad  = $timeBetweenAd")
        }
        if (timeBetweenMillisecond <= 1000) {
            LogUtils.warring(
                "AdmobOpenResume",
                "Time between is too low $timeBetweenAd. Be careful with this value"
            )
        }
    }

    /**
     * Returns the stored gap, which defaults to 5000 ms when no setter has run.
     */
    fun getTimeBetween(): Long = timeBetweenAd

    /**
     * Registers a generic configurator with an resource id for the loading dialog
     */
    private var resLayoutLoading = R.layout.layout_dialog_loading_app_resume_default
    /**
     * Passed to every DialogLoadingAppResume that loadAndShow creates. Null leaves the dialog
     * without a configurator.
     */
    private var _dialogLoadingConfigurator: DialogLoadingConfigurator? = null
    val dialogLoadingConfigurator: DialogLoadingConfigurator?
        get() = _dialogLoadingConfigurator


    /**
     * A null layout falls back to the default loading layout, and a null configurator clears the
     * previous one. Unlike the other setters, this one returns Unit and cannot be chained.
     */
    fun setDialogConfigurator(resLayout: Int?, configurator: DialogLoadingConfigurator?) {
        this._dialogLoadingConfigurator = configurator
        resLayoutLoading =
            resLayout ?: R.layout.layout_dialog_loading_app_resume_default
    }

    /***
     * Delay before auto preloading the next ad after the auto shown ad is closed
     */

    internal var timeDelayAutoPreloadNextAfterClose: Long = 3000
    /**
     * Negative values are ignored. The delay runs through delayHandler after the auto-shown ad is
     * dismissed.
     */
    fun setTimeDelayAutoPreloadNextAfterClose(value: Long) = apply {
        if (value >= 0) {
            timeDelayAutoPreloadNextAfterClose = value
        }
    }


    /**
     * Stores the space and callback before loading, because showAutoInActivityStart reads both
     * later. A second call replaces them, and the callback is also reused by every automatic
     * reload.
     */
    fun loadAndAutoShowIfAvailable(space: String, adCallback: AdCallback? = null, timeoutMillisecond: Long = defaultTimeoutLoadAds) {
        _spaceAutoShow = space
        adCallbackAutoShowOpenResume = adCallback
        load(space, adCallback, timeoutMillisecond)
    }

    /**
     * While empty, showAutoInActivityStart does nothing and checkAutoShowOpenResume refuses with
     * PreventAction.
     */
    private var _spaceAutoShow: String = ""
    val spaceAutoShow get() = _spaceAutoShow

    /**
     * Returns null when no loader is cached under the space's key.
     */
    override fun getStatusBySpace(space: String): AdStatus? {
        return mapIdWithAdLoader[getKeyCached(space)]?.state
    }

    /**
     * Clears the ad and marks the loader DESTROYED before removing it, so code still holding that
     * loader sees it is dead. With a shared key, this also drops the loader for the other spaces.
     */
    override fun destroyAdBySpace(space: String) {
        if (mapIdWithAdLoader.containsKey(getKeyCached(space))) {
            val adLoader = mapIdWithAdLoader[getKeyCached(space)]
            adLoader?.ad = null
            adLoader?.state = AdStatus.DESTROYED
            mapIdWithAdLoader.remove(getKeyCached(space))
        }
    }

    /**
     * When not caching by space, a space missing from AdsSDK config falls back to an empty key,
     * which all such spaces share.
     */
    override fun getKeyCached(space: String): String {
        val adsBySpaceName = AdsSDK.getAdsBySpaceName(space)
        return if (cachedBySpace) space else adsBySpaceName?.idCachedSpace ?: ""
    }

    /**
     * Receives onAdOff for refused auto shows and is passed to the auto loads. The auto show
     * itself gets the anonymous dismiss callback instead.
     */
    internal var adCallbackAutoShowOpenResume: AdCallback? = null


    /**
     * Checks run in a fixed order, and the first failing one decides the returned PreventAction
     * error. For example, an ignored activity is reported even while a full-screen ad is pending.
     */
    private fun checkAutoShowOpenResume(activity: Activity): Pair<Boolean, AdSDKError?> {
        var isAppCompatActivity = false
        when (activity) {
            is AppCompatActivity -> {
                isAppCompatActivity = true
            }
            is ComponentActivity -> {
                isAppCompatActivity = true
            }
        }
        // True while loadAndShow is between marking its ad as pending and dismissing its loading
        // dialog.
        val isDoingAction = AdsSDK.isHaveAdPrepareShowFullScreen()
        // Blocks when either the starting activity or the activity AdsSDK reports on top is in the
        // ignore list.
        val isIgnoreActivity =
            AdsSDK.clazzIgnoreAdResume.contains(activity::class.java) || AdsSDK.clazzIgnoreAdResume.contains(
                AdsSDK.getClazzOnTop()
            )
        return if (spaceAutoShow.isEmpty()) {
            false to AdSDKError.PreventAction(
                "No space auto show, set space auto show by fun AdmobOpenResume.loadAndAutoShowIfAvailable(String)"
            )
        } else if (!isAutoShowOpenResume) {
            false to AdSDKError.PreventAction(
                "You disable isAutoShowOpenResume, enable by  fun AdmobOpenResume.setAutoShowOpenResume(Boolean)"
            )
        } else if (isIgnoreActivity) {
            false to AdSDKError.PreventAction("This Activity in class ignore open ads ${AdsSDK.clazzIgnoreAdResume.map { it.simpleName }}")
        } else if (isDoingAction) {
            false to AdSDKError.PreventAction(
                "There are ads about to load and show, so skip this action ${AdsSDK.haveAdPrepareShowFullScreen}"
            )
        } else if (isPreventShowNextSession) {
            // Reset before returning, so exactly one auto show is skipped per call of
            // preventPreventShowNextSession(true).
            isPreventShowNextSession = false
            false to AdSDKError.PreventAction("Disable show open ads resume in this session !")
        } else true to null
    }

    /**
     * Acts only for ComponentActivity instances (AppCompatActivity is one of them) and only after
     * a space has been recorded. Any other activity returns silently, without onAdOff.
     */
    fun showAutoInActivityStart(activity: Activity) {
        var isAppCompatActivity = false
        when (activity) {
            is AppCompatActivity -> {
                isAppCompatActivity = true
            }
            is ComponentActivity -> {
                isAppCompatActivity = true
            }
        }
        if (isAppCompatActivity && spaceAutoShow.isNotEmpty()) {

            val (accept, error) = checkAutoShowOpenResume(activity)

            if (accept) {
                val lifecycle = when (activity) {
                    is AppCompatActivity -> {
                        activity.lifecycle
                    }
                    is ComponentActivity -> {
                        activity.lifecycle
                    }
                    else -> {
                        null
                    }
                }
                // When AdsSDK reports the ad should be loaded, this start only loads and shows
                // nothing; the ad can appear on a later start.
                if (AdsSDK.shouldLoadAdFullScreenIfMissing(spaceAutoShow)) {
                    load(spaceAutoShow, adCallbackAutoShowOpenResume, defaultTimeoutLoadAds)
                } else {
                    lifecycle?.let {
                        // Shown with the time-between check active. After dismissal, the next ad
                        // is preloaded after timeDelayAutoPreloadNextAfterClose, if auto reload is
                        // enabled.
                        show(spaceAutoShow, it, object : AdCallback {
                            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) {
                                // The super call keeps the interface's default dismiss behaviour
                                // before the reload is scheduled.
                                super.onAdDismissedFullScreenContent(adsModel, id)
                                if (isAutoLoadNextAfterClose) {
                                    delayHandler(timeDelayAutoPreloadNextAfterClose) {
                                        load(spaceAutoShow, adCallbackAutoShowOpenResume, defaultTimeoutLoadAds)
                                    }
                                }
                            }
                        }, false)
                    }
                }

            } else {
                // A refused auto show is reported with the cached ad's unit id when one exists,
                // otherwise with the model's first id variant.
                val adModel = AdsSDK.getAdsBySpaceName(spaceAutoShow)
                    ?: AdModel.provideAdModelNotDefined(spaceAutoShow)
                val (_, adLoader) = getAdModelAndAdLoader(spaceAutoShow)
                val id = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
                AdsSDK.adsCallBack.onAdOff(
                    adModel,
                    id,
                    error
                )

                adCallbackAutoShowOpenResume?.onAdOff(
                    adModel,
                    id,
                    error
                )

                StorageLogAdUtil.putLog(adModel, id, "onAdOff", error.toString())

            }
        }
    }

    /**
     * Never loads. It shows only a cached loader that passes, in order: config present,
     * checkAccept, loader cached, younger than advertisingHoursExpired, checkShowAdsOpenResume and
     * loaded. The first failure is sent to both callbacks and the log.
     */
    fun show(
        space: String,
        lifecycle: Lifecycle,
        adCallback: AdCallback? = null,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelNoDefined = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(
                adModelNoDefined,
                "",
                error
            )
            adCallback?.onAdOff(
                adModelNoDefined,
                "",
                error
            )
            StorageLogAdUtil.putLog(adModelNoDefined, "", "onAdOff", error.toString())

        } else {
            val (accept, error) = adModel.checkAccept()
            // Reports use the loaded ad's unit id when there is one, otherwise the model's first
            // id variant.
            val defaultId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)

            if (accept) {
                if (adLoader == null) {
                    val errorCache = AdSDKError.NotInHasMapCache
                    AdsSDK.adsCallBack.onAdOff(
                        adModel,
                        defaultId,
                        errorCache
                    )
                    adCallback?.onAdOff(
                        adModel,
                        defaultId,
                        errorCache
                    )
                    StorageLogAdUtil.putLog(adModel, defaultId, "onAdOff", errorCache.toString())

                } else if (adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                    val (showAd, errorCheckShowAd) = checkShowAdsOpenResume(
                        adModel,
                        adLoader,
                        ignoreTimeBetweenAd
                    )
                    if (showAd) {
                        if (adLoader.isLoaded()) {
                            // Defers the actual show until the lifecycle is resumed, so a call
                            // made while the activity is paused shows on resume.
                            runInResume(lifecycle) {
                                adLoader.show(adModel, adCallback)
                            }
                        } else {
                            // Maps the loader state to the reported error: SHOWED gives
                            // AdHasBeenShowed, LOADING gives AdIsLoading and every other state
                            // gives AdIsError.
                            val errorShow = when (adLoader.state) {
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
                                adModel,
                                defaultId,
                                errorShow
                            )
                            adCallback?.onAdOff(
                                adModel,
                                defaultId,
                                errorShow
                            )
                            StorageLogAdUtil.putLog(adModel, defaultId, "onAdOff", errorShow.toString())
                        }
                    } else {
                        AdsSDK.adsCallBack.onAdOff(
                            adModel,
                            defaultId,
                            errorCheckShowAd
                        )
                        adCallback?.onAdOff(
                            adModel,
                            defaultId,
                            errorCheckShowAd
                        )
                        StorageLogAdUtil.putLog(adModel, defaultId, "onAdOff", errorCheckShowAd.toString())
                    }
                } else {
                    // Marking the loader ERROR keeps it in the map; the next load sees the age,
                    // destroys it and creates a fresh one.
                    adLoader.state = AdStatus.ERROR
                    val errorTimeExpired =
                        AdSDKError.AdExpired(
                            adLoader.dateDifferenceLastTimeLoad.toString()
                        )
                    AdsSDK.adsCallBack.onAdOff(
                        adModel,
                        defaultId,
                        errorTimeExpired
                    )
                    adCallback?.onAdOff(
                        adModel,
                        defaultId,
                        errorTimeExpired
                    )
                    StorageLogAdUtil.putLog(adModel, defaultId, "onAdOff", errorTimeExpired.toString())

                }
            } else {
                AdsSDK.adsCallBack.onAdOff(
                    adModel,
                    defaultId,
                    error
                )
                adCallback?.onAdOff(
                    adModel,
                    defaultId,
                    error
                )
                StorageLogAdUtil.putLog(adModel, defaultId, "onAdOff", error.toString())

            }
        }
    }

    /**
     * Returns at once, and the result arrives through the callbacks. A missing config reports
     * NotDefineConfig, and a failed checkLoadAdsOpenResume reports its error. Otherwise an
     * existing fresh loader is reused, or a new one is created.
     */
    fun load(space: String, adCallback: AdCallback? = null, timeoutMillisecond: Long = defaultTimeoutLoadAds) {
        val (adModel, loader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelNoDefined = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(
                adModelNoDefined,
                "",
                error
            )
            adCallback?.onAdOff(
                adModelNoDefined,
                "",
                error
            )

            StorageLogAdUtil.putLog(adModelNoDefined, "", "onAdOff", error.toString())

        } else {
            val (canLoadNewAds, error) = checkLoadAdsOpenResume(adModel)
            val defaultId = loader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
            if (canLoadNewAds) {
                //canLoadNewAds = true
                loader?.let {
                    //has loaded
                    if (it.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                        // The loader decides whether a new request is needed; the log below says a
                        // loading or loaded ad is kept.
                        if (it.shouldOnLoadNewAds()) {
                            it.loadOpenAppResume(
                                adModel,
                                timeoutMillisecond = timeoutMillisecond,
                                adCallback = adCallback
                            )
                        } else {
                            LogUtils.info(
                                "AdmobOpenResume",
                                "Ads is loading or loaded not call load new"
                            )
                        }
                    } else {
                        LogUtils.info(
                            "AdmobOpenResume",
                            "Ad is expired, load new ads $space"
                        )
                        //Ads expired, destroy and call load new ads

                        putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
                    }
                } ?: kotlin.run {
                    // No loader is cached under this key yet, so one is created.
                    putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
                }
            } else { //canLoadNewAds = false
                AdsSDK.adsCallBack.onAdOff(
                    adModel,
                    defaultId,
                    error
                )
                adCallback?.onAdOff(
                    adModel,
                    defaultId,
                    error
                )
                StorageLogAdUtil.putLog(adModel, defaultId, "onAdOff", error.toString())

            }
        }
    }

    /**
     * Destroys first so the old loader is marked DESTROYED and its ad dropped. The new loader is
     * stored before its load starts, so loadAndShow can read it straight after calling load.
     */
    private fun putNewAdsToMapCacheAndLoaded(
        adModel: AdModel,
        timeoutMillisecond: Long,
        adCallback: AdCallback?,
        space: String
    ) {
        destroyAdBySpace(space)
        val adLoader = AdLoader<AppOpenAd>()
        mapIdWithAdLoader[getKeyCached(space)] = adLoader
        adLoader.loadOpenAppResume(adModel, timeoutMillisecond, adCallback)
    }

    /**
     * The dialog is created before the checks but shown only when they pass. On success the order
     * is: mark the ad pending, show the dialog, load, wait, then dismiss the dialog, clear the
     * pending mark and call show.
     */
    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = true,
        timeoutMillisecond: Long = defaultTimeoutLoadAds,
        ignoreTimeBetweenAd: Boolean = false
    ) {
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelNoDefined = AdModel.provideAdModelNotDefined(space)
            val error = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(
                adModelNoDefined,
                "",
                error
            )
            adCallback?.onAdOff(
                adModelNoDefined,
                "",
                error
            )
            StorageLogAdUtil.putLog(adModelNoDefined, "", "onAdOff", error.toString())

        } else {
            val dialogLoading = if (autoShowLoading) {
                DialogLoadingAppResume.getNewInstance(
                    lifecycle,
                    resLayoutLoading,
                    dialogLoadingConfigurator
                )
            } else {
                null
            }
            val (accept, error) = adModel.checkAccept()
            val defaultId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)

            if (accept) {
                // With no cached loader, the last show time counts as 0, so the gap equals the
                // current time and passes.
                val (canShow, errorShow) = checkLoadAndShowAdsOpenResume(
                    adModel, adLoader, ignoreTimeBetweenAd
                )
                if (canShow) {
                    // Set before loading so automatic shows are refused during the wait. Every
                    // path below clears it after the dialog delay.
                    AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                    // Start time for delayAction, so the dialog stays up at least
                    // minTimeShowDialog.
                    val timeStartShow = System.currentTimeMillis()
                    dialogLoading?.show()
                    load(space, adCallback, timeoutMillisecond)
                    // Read again after load, because load may have replaced the loader under this
                    // key.
                    val newAdLoader = mapIdWithAdLoader[getKeyCached(space)]
                    if (newAdLoader != null) {
                        // The first action ends in show, and the second only dismisses the dialog
                        // and clears the pending mark.
                        newAdLoader.waitAdsLoad({
                            delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                                dialogLoading?.dismiss()
                                AdsSDK.removeAdPrepareShowFullScreen()
                                // show runs all its checks again, including expiry and the
                                // time-between gap unless ignoreTimeBetweenAd is set.
                                show(space, lifecycle, adCallback, ignoreTimeBetweenAd)
                            }
                        }, {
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
                        // Reached when load left no loader under the key; the failure is reported
                        // as NotInHasMapCache.
                        val errorCache = AdSDKError.NotInHasMapCache
                        AdsSDK.adsCallBack.onAdOff(
                            adModel,
                            defaultId,
                            errorCache
                        )
                        adCallback?.onAdOff(
                            adModel,
                            defaultId,
                            errorCache
                        )
                        StorageLogAdUtil.putLog(adModel, defaultId, "onAdOff", errorCache.toString())
                    }
                } else {
                    AdsSDK.adsCallBack.onAdOff(
                        adModel,
                        defaultId,
                        errorShow
                    )
                    adCallback?.onAdOff(
                        adModel,
                        defaultId,
                        errorShow
                    )
                    StorageLogAdUtil.putLog(adModel, defaultId, "onAdOff", errorShow.toString())
                }
            } else {
                AdsSDK.adsCallBack.onAdOff(
                    adModel,
                    defaultId,
                    error
                )
                adCallback?.onAdOff(
                    adModel,
                    defaultId,
                    error
                )
                StorageLogAdUtil.putLog(adModel, defaultId, "onAdOff", error.toString())

            }
        }
    }

    /**
     * Waits out the rest of minTimeShow measured from timeStartShow. With 2000 ms and 700 ms
     * already elapsed, it waits 1300 ms; after 2500 ms it waits 0. Without a loading dialog, the
     * action runs at once on the calling thread.
     */
    internal fun delayAction(
        isAutoShowLoading: Boolean,
        timeStartShow: Long,
        minTimeShow: Long,
        action: () -> Unit
    ) {
        val timeDelay = (minTimeShow - (System.currentTimeMillis() - timeStartShow)).coerceAtLeast(0)
        LogUtils.info("AdmobOpenResume", "delay action with time $timeDelay")
        if (isAutoShowLoading) {
            delayHandler(timeDelay) {
                action()
            }
        } else {
            action()
        }
    }


    /**
     * The config is null when the space is not defined in AdsSDK, and the loader is null when
     * nothing is cached under its key.
     */
    private fun getAdModelAndAdLoader(space: String): Pair<AdModel?, AdLoader<AppOpenAd>?> {
        return AdsSDK.getAdsBySpaceName(space) to mapIdWithAdLoader[getKeyCached(space)]

    }

    /**
     * Checks the type, then whether a full-screen ad activity is on top, then the gap.
     * ignoreTimeBetweenAd skips only the gap. With timeBetweenAd 5000 and a show 3000 ms ago, it
     * returns TimeBetweenShowAd.
     */
    private fun checkShowAdsOpenResume(
        adModel: AdModel,
        adLoader: AdLoader<AppOpenAd>,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val topActivityIsAd = AdsSDK.topActivityIsAd()
        val timeBetweenThisAds = System.currentTimeMillis() - adLoader.lastTimeShow
        val isTimeBetweenShowAdEnough = timeBetweenThisAds > timeBetweenAd

        return if (adModel.type != currentTypeAds) {
            false to AdSDKError.WrongAdType
        } else if (topActivityIsAd) {
            false to AdSDKError.HaveAdFullScreenShowing
        } else if (isTimeBetweenShowAdEnough || ignoreTimeBetweenAd) {
            true to null
        } else {
            false to AdSDKError.TimeBetweenShowAd("timeBetweenThisAds =  $timeBetweenThisAds,timeBetweenAd =  ${AdmobOpenResume.timeBetweenAd},ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,")
        }
    }

    /**
     * Same checks as checkShowAdsOpenResume, but a missing loader is accepted, since loadAndShow
     * creates one afterwards.
     */
    private fun checkLoadAndShowAdsOpenResume(
        adModel: AdModel,
        adLoader: AdLoader<AppOpenAd>?,
        ignoreTimeBetweenAd: Boolean
    ): Pair<Boolean, AdSDKError?> {
        val topActivityIsAd = AdsSDK.topActivityIsAd()
        val timeBetweenThisAds = System.currentTimeMillis() - (adLoader?.lastTimeShow ?: 0L)
        val isTimeBetweenShowAdEnough = timeBetweenThisAds > timeBetweenAd
        return if (adModel.type != currentTypeAds) {
            false to AdSDKError.WrongAdType
        } else if (topActivityIsAd) {
            false to AdSDKError.HaveAdFullScreenShowing
        } else if (isTimeBetweenShowAdEnough || ignoreTimeBetweenAd) {
            true to null
        } else {
            false to AdSDKError.TimeBetweenShowAd("timeBetweenThisAds =  $timeBetweenThisAds,timeBetweenAd =  ${AdmobOpenResume.timeBetweenAd},ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,")
        }
    }

    /**
     * Checks only checkAccept and the ad type, so a load can start while another full-screen ad is
     * showing or during the time-between gap.
     */
    private fun checkLoadAdsOpenResume(
        adModel: AdModel
    ): Pair<Boolean, AdSDKError?> {
        val (accept, error) = adModel.checkAccept()
        return if (!accept) {
            false to error
        } else if (adModel.type != currentTypeAds) {
            false to AdSDKError.WrongAdType
        } else {
            true to null
        }
    }
}
