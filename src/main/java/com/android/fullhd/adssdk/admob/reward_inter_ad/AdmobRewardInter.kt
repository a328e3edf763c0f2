/*
 * Loads, caches and shows AdMob rewarded interstitial ads for named ad spaces, keeping one
 * AdLoader per cache key in a map shared by all calls on this singleton. A space is first resolved
 * to its AdModel through AdsSDK, and getKeyCached turns it into the map key. load creates a loader
 * or reuses the cached one. show checks that loader for expiry, ad type, a full-screen ad already
 * on top and spacing since the last show, then shows it. loadAndShow can show a loading dialog,
 * calls load, waits on the cached loader and then calls show once the dialog's minimum time has
 * passed. Refusals are reported through error, which notifies the global callback, the per-call
 * callback and the log store.
 */
package com.android.fullhd.adssdk.admob.reward_inter_ad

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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

object AdmobRewardInter: AdBehavior {

    private const val TAG = "AdmobRewardInter"
    /**
     * The key is either the space name or the model's idCachedSpace, depending on cachedBySpace,
     * so spaces that share an idCachedSpace share one loader.
     */
    private val mapIdWithAdLoader = mutableMapOf<String, AdLoader<RewardedInterstitialAd>?>()
    /**
     * Passed to wasLoadTimeLessThanNHoursAgo; a loader outside this window is treated as expired
     * by both show and load.
     */
    private const val advertisingHoursExpired = 1
    private val currentTypeAds = AdType.RewardInter
    /**
     * Changing this after ads are cached changes the keys that getKeyCached returns, so loaders
     * stored under the old keys are no longer found.
     */
    private var cachedBySpace = false // if true, cached id same space name, false get from id of ad, default false
    /**
     * Compared with <= in the show checks, so a gap equal to this value is still refused: last
     * show at t and a new call at t+1000 gives 1000 <= 1000.
     */
    private var timeBetweenAd: Long = 1000 //millisecond

    private const val defaultTimeoutLoadAds: Long = 20000 //millisecond
    /**
     * The loading dialog in loadAndShow stays up at least this long; delayAction computes how much
     * of it remains.
     */
    private var minTimeShowDialog: Long = 2000 //millisecond
    private var _dialogLoadingConfigurator: DialogLoadingConfigurator? = null
    val dialogLoadingConfigurator get() = _dialogLoadingConfigurator
    private var resLayoutLoading: Int = R.layout.layout_dialog_loading_reward_default

    /**
     * Returns the singleton so setters can be chained.
     */
    fun setCachedBySpace(value: Boolean): AdmobRewardInter {
        cachedBySpace = value
        return this
    }

    fun setMinTimeShowDialog(value: Long): AdmobRewardInter {
        // Negative values are ignored and the previous minimum is kept.
        if (value >= 0) minTimeShowDialog = value
        return this
    }

    fun setTimeBetween(timeBetweenMillisecond: Long): AdmobRewardInter {
        if (timeBetweenMillisecond >= 0) {
            timeBetweenAd = timeBetweenMillisecond
            LogUtils.info(TAG, "Time between of this ad  = $timeBetweenAd")
        }

        // The warning is logged for any argument up to 5000.
        if (timeBetweenMillisecond <= 5000) {
            LogUtils.warring(TAG, "Time between is too low $timeBetweenAd. Be careful with this value")
        }
        return this
    }

    fun getTimeBetween(): Long = timeBetweenAd

    /**
     * A null layout falls back to the default; the configurator is stored as given and used by
     * later loadAndShow dialogs.
     */
    fun setDialogConfigurator(resLayout: Int?, configurator: DialogLoadingConfigurator?) {
        this._dialogLoadingConfigurator = configurator
        resLayoutLoading = resLayout ?: R.layout.layout_dialog_loading_reward_default
    }

    /**
     * Checks run in order: config defined, model accepted, loader cached, loader not expired, show
     * rules, loader loaded. The first failure is reported and nothing is shown.
     */
    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        ignoreTimeBetweenAd: Boolean = false,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit = {rewardAmount, rewardType -> }
    ) {

        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val model = AdModel.provideAdModelNotDefined(space)
            val sdkError = AdSDKError.NotDefineConfig(space)
            error(model, "", sdkError, adCallback)
            return
        }

        val (isAccept, sdkErrorAccept) = adModel.checkAccept()
        // The id used in reports is the cached ad's unit id if there is one, otherwise the model's
        // first id variant.
        val adUnitId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (isAccept) {
            if (adLoader == null) {
                val sdkError = AdSDKError.NotInHasMapCache
                error(adModel, adUnitId, sdkError, adCallback)
            } else if (!adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                adLoader.state = AdStatus.ERROR
                val sdkError = AdSDKError.AdExpired(adLoader.dateDifferenceLastTimeLoad.toString())
                error(adModel, adUnitId, sdkError, adCallback)
            } else {
                val (check, errorCheck) = checkShowAdsRewardInter(adModel, adLoader, ignoreTimeBetweenAd = ignoreTimeBetweenAd)
                if (check) {
                    if (adLoader.isLoaded()) {
                        // The show call is handed to runInResume with the given lifecycle instead
                        // of running directly.
                        runInResume(lifecycle) {
                            adLoader.show(adModel, adCallback, onUserEarnedReward)
                        }
                    } else {
                        // A cached loader that is not loaded is reported by its state: SHOWED and
                        // LOADING get their own errors, and any other state is reported as
                        // AdIsError.
                        val sdkError = when (adLoader.state) {
                            AdStatus.SHOWED -> AdSDKError.AdHasBeenShowed
                            AdStatus.LOADING -> AdSDKError.AdIsLoading
                            else -> {AdSDKError.AdIsError }
                        }
                        error(adModel, adUnitId, sdkError, adCallback)
                    }
                } else {
                    error(adModel, adUnitId, errorCheck, adCallback)
                }

            }
        } else {
            error(adModel, adUnitId, sdkErrorAccept, adCallback)
        }
    }

    /**
     * Unlike show, this rejects only on acceptance and ad type, so it can preload while another
     * full-screen ad is showing or inside the spacing window.
     */
    fun load(space: String, adCallback: AdCallback? = null, timeoutMillisecond: Long = defaultTimeoutLoadAds) {

        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val model = AdModel.provideAdModelNotDefined(space)
            val sdkError = AdSDKError.NotDefineConfig(space)
            error(model, "", sdkError, adCallback)
            return
        }

        val adUnitId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        val (isAccept, sdkErrorAccept) = checkLoadAdsRewardInter(adModel)
        if (isAccept) {
            if (adLoader == null) {
                putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
            } else {
                if (!adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                    LogUtils.info(TAG, "Ad is expired, load new ads $space")
                    putNewAdsToMapCacheAndLoaded(adModel, timeoutMillisecond, adCallback, space)
                } else {
                    // When the loader does not need a new load, only a log line is written and the
                    // callback gets no event.
                    if (adLoader.shouldOnLoadNewAds()) {
                        adLoader.load(adModel, timeoutMillisecond, adCallback)
                    } else {
                        LogUtils.info(TAG, "Ads is loading or loaded not call load new")
                    }
                }
            }
        } else {
            error(adModel, adUnitId, sdkErrorAccept, adCallback)
        }

    }

    /**
     * The old loader is destroyed first, so its ad is dropped and its state set to DESTROYED
     * before the new loader takes the same key. The new loader is stored before load starts, so
     * lookups made during loading find it.
     */
    private fun putNewAdsToMapCacheAndLoaded(adModel: AdModel, timeout: Long, adCallback: AdCallback?, space: String) {
        destroyAdBySpace(space)
        val adLoader = AdLoader<RewardedInterstitialAd>()
        mapIdWithAdLoader[getKeyCached(space)] = adLoader
        adLoader.load(adModel, timeout, adCallback)
    }

    /**
     * Combines load and show behind an optional loading dialog. The dialog is created before the
     * checks but only shown once they pass.
     */
    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = true,
        timeoutMillisecond: Long = defaultTimeoutLoadAds,
        ignoreTimeBetweenAd: Boolean = false,
        onUserEarnedReward: (rewardAmount: Int, rewardType: String) -> Unit = {rewardAmount, rewardType -> }
    ) {
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val model = AdModel.provideAdModelNotDefined(space)
            val sdkError = AdSDKError.NotDefineConfig(space)
            error(model, "", sdkError, adCallback)
            return
        }
        val dialog: DialogLoadingReward? = if (autoShowLoading) {
            DialogLoadingReward.getNewInstance(lifecycle, resLayoutLoading, dialogLoadingConfigurator)
        } else {
            null
        }

        val (isAccept, sdkErrorAccept) = adModel.checkAccept()
        val adUnitId = adLoader?.ad?.adUnitId ?: adModel.getIdAutoVariant(0)
        if (isAccept) {
            // The loader may be null here; the elapsed time is then counted from 0, so the spacing
            // check passes.
            val (isLoadAndShow, sdkErrorLoadAndShow) = checkLoadAndShowAdsRewardInter(adModel, adLoader, ignoreTimeBetweenAd = ignoreTimeBetweenAd)
            if (isLoadAndShow) {
                // Marks a full-screen ad as about to show; each of the three outcomes below clears
                // the mark with removeAdPrepareShowFullScreen.
                AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
                val timeStartShow = System.currentTimeMillis()
                dialog?.show()
                load(space, adCallback, timeoutMillisecond)
                // The map is read again after load because load may have replaced the loader that
                // was looked up at the start of this method.
                val adLoaderAfterLoad = mapIdWithAdLoader[getKeyCached(space)]
                if (adLoaderAfterLoad != null) {
                    adLoaderAfterLoad.waitAdsLoad(
                        onSuccess = {
                            delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                                dialog?.dismiss()
                                AdsSDK.removeAdPrepareShowFullScreen()
                                // show repeats its own checks, including spacing and expiry, so it
                                // can still report an error after a successful load.
                                show(space, lifecycle, adCallback, ignoreTimeBetweenAd = ignoreTimeBetweenAd, onUserEarnedReward = onUserEarnedReward)
                            }
                        },
                        onFailed = {
                            delayAction(autoShowLoading, timeStartShow, minTimeShowDialog) {
                                dialog?.dismiss()
                                AdsSDK.removeAdPrepareShowFullScreen()
                            }
                        }
                    )
                } else {
                    // No loader is cached under the key, so the dialog is closed on the same
                    // minimum-time schedule and NotInHasMapCache is reported.
                    delayAction(autoShowLoading,timeStartShow,minTimeShowDialog) {
                        dialog?.dismiss()
                        AdsSDK.removeAdPrepareShowFullScreen()
                    }
                    val sdkError = AdSDKError.NotInHasMapCache
                    error(adModel, adUnitId, sdkError, adCallback)
                }

            } else {
                error(adModel, adUnitId, sdkErrorLoadAndShow, adCallback)
            }
        } else {
            error(adModel, adUnitId, sdkErrorAccept, adCallback)
        }

    }

    /**
     * Waits only for the part of minTimeShow that has not yet passed. Example: dialog shown at
     * 10000 ms with minTimeShow 2000; if the load ends at 10500 the delay is 1500, if it ends at
     * 13000 the value is negative and is clamped to 0. When no dialog was requested, the action
     * runs at once.
     */
    internal fun delayAction(isAutoShowLoading: Boolean, timeStartShow: Long, minTimeShow: Long, action: () -> Unit) {
        val timeShow = System.currentTimeMillis()
        val delayTime = (minTimeShow - (timeShow - timeStartShow)).coerceAtLeast(0)
        LogUtils.info(TAG, "delay action with time $delayTime")
        if (isAutoShowLoading) delayHandler(delayTime) { action() }
        else {action()}
    }

    /**
     * Either half may be null: a model can exist with nothing cached yet, and the model comes from
     * AdsSDK config while the loader comes from this map.
     */
    private fun getAdModelAndAdLoader(space: String): Pair<AdModel?, AdLoader<RewardedInterstitialAd>?> {
        val adModel = AdsSDK.getAdsBySpaceName(space)
        val adLoader = mapIdWithAdLoader[getKeyCached(space)]
        return Pair(adModel, adLoader)
    }

    /**
     * Returns the first failing rule, checked in this order: wrong ad type, a full-screen ad
     * already on top, then time since the loader's lastTimeShow within timeBetweenAd unless
     * ignoreTimeBetweenAd is set.
     */
    private fun checkShowAdsRewardInter(
        adModel: AdModel,
        adLoader: AdLoader<RewardedInterstitialAd>,
        ignoreTimeBetweenAd: Boolean,
    ): Pair<Boolean, AdSDKError?> {
        val isAdsShowing = AdsSDK.topActivityIsAd()
        val timeBetweenThisAds = System.currentTimeMillis() - adLoader.lastTimeShow

        return if (adModel.type != currentTypeAds) {
            Pair(false, AdSDKError.WrongAdType)
        } else if (isAdsShowing) {
            Pair(false, AdSDKError.HaveAdFullScreenShowing)
        } else if (timeBetweenThisAds <= timeBetweenAd && !ignoreTimeBetweenAd) {
            Pair(false, AdSDKError.TimeBetweenShowAd("timeBetweenThisAds =  $timeBetweenThisAds,timeBetweenAd =  $timeBetweenAd,ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"))
        } else {
            Pair(true, null)
        }
    }

    /**
     * Same rules as checkShowAdsRewardInter, but it accepts a missing loader because loadAndShow
     * runs it before any load.
     */
    private fun checkLoadAndShowAdsRewardInter(
        adModel: AdModel,
        adLoader: AdLoader<RewardedInterstitialAd>?,
        ignoreTimeBetweenAd: Boolean,
    ): Pair<Boolean, AdSDKError?> {
        val isAdsShowing = AdsSDK.topActivityIsAd()
        val timeBetweenThisAds = System.currentTimeMillis() - (adLoader?.lastTimeShow ?: 0)

        return if (adModel.type != currentTypeAds) {
            Pair(false, AdSDKError.WrongAdType)
        } else if (isAdsShowing) {
            Pair(false, AdSDKError.HaveAdFullScreenShowing)
        } else if (timeBetweenThisAds <= timeBetweenAd && !ignoreTimeBetweenAd) {
            Pair(
                false,
                AdSDKError.TimeBetweenShowAd("timeBetweenThisAds =  $timeBetweenThisAds,timeBetweenAd =  $timeBetweenAd,ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,")
            )
        } else {
            Pair(true, null)
        }
    }

    /**
     * Acceptance is checked before type, so a model that is not accepted reports its own error
     * even if its type is also wrong.
     */
    private fun checkLoadAdsRewardInter(adModel: AdModel): Pair<Boolean, AdSDKError?> {
        val (isAccept, sdkErrorAccept) = adModel.checkAccept()
        val type = adModel.type

        return if (!isAccept) {
            Pair(false, sdkErrorAccept)
        } else if (type != currentTypeAds) {
            Pair(false, AdSDKError.WrongAdType)
        } else {
            Pair(true, null)
        }
    }

    /**
     * Returns null when nothing is cached under the space's key.
     */
    override fun getStatusBySpace(space: String): AdStatus? {
        val adLoader = mapIdWithAdLoader[getKeyCached(space)]
        return adLoader?.state
    }

    /**
     * The ad is cleared and the state set to DESTROYED before removal, so code still holding this
     * loader sees it as destroyed.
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
     * Returns an empty string when space-based caching is off and no model is configured for the
     * space.
     */
    override fun getKeyCached(space: String): String {
        val adModel = AdsSDK.getAdsBySpaceName(space)
        return if (cachedBySpace) space
        else adModel?.idCachedSpace ?: ""
    }

    /**
     * The global callback is notified before the caller's callback, and the error is then logged
     * as text even when it is null.
     */
    private fun error(adModel: AdModel, id: String, error: AdSDKError?, adCallback: AdCallback?) {
        AdsSDK.adsCallBack.onAdOff(adModel, id, error)
        adCallback?.onAdOff(adModel, id, error)
        StorageLogAdUtil.putLog(adModel, id, "onAdOff", error.toString())
    }
}
