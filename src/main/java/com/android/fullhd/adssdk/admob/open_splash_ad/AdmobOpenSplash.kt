/*
 * Manages app-open splash ads for named spaces as one process-wide object that keeps a single
 * AdLoader per cache key in a shared map. load checks the space's model and then creates, replaces
 * or reuses a loader. show runs a chain of gates and passes only a loaded, fresh ad to
 * showOpenSplash. loadAndShow chains the two, optionally behind a loading dialog: it starts a
 * load, waits on the loader, then calls show, which repeats every gate. Each rejection is reported
 * three ways: to the SDK-wide callback, to the caller's callback and to the log store.
 */
package com.android.fullhd.adssdk.admob.open_splash_ad

import androidx.lifecycle.Lifecycle

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.callback.AdBehavior
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdLoader
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.extension.runInResumeDelayWhenChangeState
import com.android.fullhd.adssdk.utils.extension.topActivityIsAd
import com.android.fullhd.adssdk.utils.extension.delayHandler
import com.android.fullhd.adssdk.utils.extension.ads_extension.setHaveAdsPrepareShowFullScreen
import com.android.fullhd.adssdk.utils.extension.ads_extension.removeAdPrepareShowFullScreen
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingAppResume
import com.android.fullhd.adssdk.view.loading.dialog.DialogLoadingConfigurator
import com.google.android.gms.ads.appopen.AppOpenAd

object AdmobOpenSplash : AdBehavior {

    /**
     * Keyed by getKeyCached, not by raw space name, so spaces that resolve to the same key share
     * one loader and its state.
     */
    private val mapIdWithAdLoader = mutableMapOf<String, AdLoader<AppOpenAd>>()
    override fun getStatusBySpace(space: String): AdStatus? {
        // Returns null when no loader is cached under the space's key, for example before the
        // first load or after destroyAdBySpace.
        return mapIdWithAdLoader[getKeyCached(space)]?.state
    }

    override fun destroyAdBySpace(space: String) {
        if (mapIdWithAdLoader.containsKey(getKeyCached(space))) {
            val adLoaderFicBySpaceId = mapIdWithAdLoader[getKeyCached(space)]
            // The loader is cleared and marked DESTROYED before it is removed, so any code still
            // holding a reference to this loader sees it as destroyed.
            adLoaderFicBySpaceId?.ad = null
            adLoaderFicBySpaceId?.state = AdStatus.DESTROYED
            
            mapIdWithAdLoader.remove(getKeyCached(space))
            
        }
    }

    private val currentTypeAds: AdType = AdType.OpenAppSplash
    /**
     * Shared by every space, while the last-show time it is compared against belongs to each
     * loader.
     */
    private var timeBetweenAd: Long = 5000L
    private val defaultTimeoutLoadAds = 20000L
    /**
     * A loader whose last load is this many hours old or older counts as expired: show rejects it
     * and load replaces it.
     */
    private val advertisingHoursExpired = 4
    

    fun getTimeBetween() = timeBetweenAd

 

    /**
     * Switching this changes the key that later calls look up, so loaders stored under keys from
     * the other mode are no longer found.
     */
    private var cachedBySpace: Boolean = true
    
    fun setCachedBySpace(boolean: Boolean): AdmobOpenSplash {
        this.cachedBySpace = boolean
        return this
    }

    // Loaders are cached by space name, or by the model's shared cache id when caching by space is off
    override fun getKeyCached(space: String): String {
        // With caching by space off, spaces whose models share the same idCachedSpace get the same
        // key, and so the same loader.
        val adInfo = AdsSDK.getAdsBySpaceName(space)
        var key = space
        if (!this.cachedBySpace) {
            key = adInfo?.idCachedSpace ?: ""
        }
        return key
    }

 


    fun setTimeBetween(timeBetweenMillisecond: Long): AdmobOpenSplash {
        // Negative values are ignored and the previous value is kept.
        if (timeBetweenMillisecond >= 0) {
            this.timeBetweenAd = timeBetweenMillisecond
            LogUtils.info("OpenSplashAd", "Time between of this ad  = $timeBetweenAd")
        }
        // Logs the stored value rather than the argument, so for a negative argument the warning
        // shows the previous setting.
        if (timeBetweenMillisecond <= 5000) {
            LogUtils.warring(
                "OpenSplashAd",
                "Time between is too low $timeBetweenAd. Be careful with this value"
            )
        }
        return this
    }


    /**
     * Until setDialogConfigurator is called this is the reward-dialog layout, while a null layout
     * passed to that setter selects the app-resume layout instead.
     */
    private var resLayoutLoading = com.android.fullhd.adssdk.R.layout.layout_dialog_loading_reward_default

    private var dialogLoadingConfigurator: DialogLoadingConfigurator? = null

    fun getDialogLoadingConfigurator() = dialogLoadingConfigurator

    private var minTimeShowDialog = 0L

    /**
     * Negative values are ignored; loadAndShow passes this value to delayAction.
     */
    fun setMinTimeShowDialog(time: Long): AdmobOpenSplash {
        if (time >= 0) {
            minTimeShowDialog = time
        }
        return this
    }


  
    fun setDialogConfigurator(
        resLayout: Int?,
        dialogLoadingAppResumeConfigurator: DialogLoadingConfigurator?
    ) {
        this.dialogLoadingConfigurator = dialogLoadingAppResumeConfigurator
        resLayoutLoading =
            resLayout ?: com.android.fullhd.adssdk.R.layout.layout_dialog_loading_app_resume_default
    }

   

    fun show(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback? = null,
        ignoreTimeBetweenAd: Boolean = false
    ) {

        // Every early exit below has the same effect: onAdOff on the global callback, then on the
        // caller's callback, then a log entry.
        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelNotDefined = AdModel.provideAdModelNotDefined(space)
            val notDefineError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModelNotDefined, "", notDefineError)
            adCallback?.onAdOff(adModelNotDefined, "", notDefineError)
            StorageLogAdUtil.putLog(adModelNotDefined, "", "onAdOff", notDefineError.toString())
            return
        }
        val (accept, errorModel) = adModel.checkAccept()
        // Uses the loaded ad's unit id when there is one, and otherwise variant 0 of the model's
        // ids.
        val adUnitId = adLoader?.ad?.adUnitId?: adModel.getIdAutoVariant(0)
        if (!accept) {
            AdsSDK.adsCallBack.onAdOff(adModel, adUnitId , errorModel)
            adCallback?.onAdOff(adModel,  adUnitId , errorModel)
            StorageLogAdUtil.putLog(adModel, adUnitId,"onAdOff", errorModel.toString())
            return
        }
        if (adLoader == null) {
            AdsSDK.adsCallBack.onAdOff(adModel,  adUnitId , AdSDKError.NotInHasMapCache)
            adCallback?.onAdOff(adModel,  adUnitId , AdSDKError.NotInHasMapCache)
            StorageLogAdUtil.putLog(adModel,  adUnitId ,"onAdOff", AdSDKError.NotInHasMapCache.toString())
            return
        }

       
        if (!adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
          
            // Marking the loader ERROR here keeps it out of later shows; the next load sees the
            // same age check and replaces this loader.
            adLoader.state = AdStatus.ERROR
            val adExpired = AdSDKError.AdExpired(adLoader.dateDifferenceLastTimeLoad.toString())
            AdsSDK.adsCallBack.onAdOff(
                adModel,
                 adUnitId ,
                adExpired
            )
            adCallback?.onAdOff(
                adModel,
                 adUnitId ,
                adExpired
            )
            StorageLogAdUtil.putLog(
                adModel,
                 adUnitId ,
                "onAdOff",
                adExpired.toString()
            )
            return
        }
        
        
        // Checks run in a fixed order: model defined, model accepted, loader cached, load not
        // expired, display gates, ad loaded. The first one that fails gives the reported error.
        val (showAd, error) = checkShowAdsOpenResume(adModel, adLoader, ignoreTimeBetweenAd)
        if (!showAd) {
            AdsSDK.adsCallBack.onAdOff(adModel,adUnitId , error)
            adCallback?.onAdOff(adModel,adUnitId , error)
            StorageLogAdUtil.putLog(adModel, adUnitId,"onAdOff", error.toString())
            return
        }


        if (!adLoader.isLoaded()) {
            adLoader.let { ads ->
                val adError = when (ads.state) {
                    AdStatus.LOADING -> AdSDKError.AdIsLoading
                    AdStatus.SHOWED -> AdSDKError.AdHasBeenShowed
                    else -> AdSDKError.AdIsError
                }
                AdsSDK.adsCallBack.onAdOff(adModel, adUnitId, adError)
                adCallback?.onAdOff(adModel, adUnitId, adError)
                StorageLogAdUtil.putLog(adModel,adUnitId, "onAdOff", adError.toString())
            }
            return

        }


        runInResumeDelayWhenChangeState(lifecycle) {
            // The show call is handed to runInResumeDelayWhenChangeState along with the caller's
            // lifecycle instead of running directly.
            adLoader.showOpenSplash(adModel, adCallback)
        }

    }

    fun load(
        space: String,
        adCallback: AdCallback? = null,
        timeoutMillisecond: Long = defaultTimeoutLoadAds
    ) {

        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelNotDefined = AdModel.provideAdModelNotDefined(space)
            val notDefineError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModelNotDefined, "", notDefineError)
            adCallback?.onAdOff(adModelNotDefined, "", notDefineError)
            StorageLogAdUtil.putLog(adModelNotDefined, "", "onAdOff", notDefineError.toString())
            return
        }
        // Repeats the model's accept check and also rejects models whose type is not
        // OpenAppSplash.
        val (checkLoad, error) = checkLoadAdsOpenResume(adModel)
        val adUnitId = adLoader?.ad?.adUnitId?: adModel.getIdAutoVariant(0)
        if (!checkLoad) {
            AdsSDK.adsCallBack.onAdOff(adModel, adUnitId, error)
            adCallback?.onAdOff(adModel, adUnitId, error)
            StorageLogAdUtil.putLog(adModel,adUnitId  ,"onAdOff", error.toString())
            return
        }

        if (adLoader != null) {
            if (!adLoader.wasLoadTimeLessThanNHoursAgo(advertisingHoursExpired)) {
                
                // An expired loader is dropped and a fresh one is stored under the same key before
                // loading, so its load time starts over.
                AdmobOpenSplash.destroyAdBySpace(space)
                val adLoaderNew = AdLoader<AppOpenAd>()
                mapIdWithAdLoader[getKeyCached(space)] = adLoaderNew
                adLoaderNew.loadOpenAppSplash(adModel, timeoutMillisecond, adCallback)
                return

            }
            // Leaves a loader alone when shouldOnLoadNewAds refuses it. The log message treats
            // that as a loader that is still loading or already loaded.
            if (!adLoader.shouldOnLoadNewAds()) {
                LogUtils.info("OpenSplashAd", "Ads is loading or loaded not call load new")
                return
            }
            adLoader.loadOpenAppSplash(adModel, timeoutMillisecond, adCallback)
        } else {
            AdmobOpenSplash.destroyAdBySpace(space)
            val adLoaderNew = AdLoader<AppOpenAd>()
            mapIdWithAdLoader[getKeyCached(space)] = adLoaderNew
            adLoaderNew.loadOpenAppSplash(adModel, timeoutMillisecond, adCallback)
        }

    }

    fun loadAndShow(
        space: String,
        lifecycle: Lifecycle?,
        adCallback: AdCallback?,
        autoShowLoading: Boolean = false,
        timeoutMillisecond: Long = defaultTimeoutLoadAds,
        ignoreTimeBetweenAd : Boolean = false
    ) {

        val (adModel, adLoader) = getAdModelAndAdLoader(space)
        if (adModel == null) {
            val adModelNotDefined = AdModel.provideAdModelNotDefined(space)
            val notDefineError = AdSDKError.NotDefineConfig(space)
            AdsSDK.adsCallBack.onAdOff(adModelNotDefined, "", notDefineError)
            adCallback?.onAdOff(adModelNotDefined, "", notDefineError)
            StorageLogAdUtil.putLog(adModelNotDefined, "" ,"onAdOff", notDefineError.toString())
            return
        }
        // The dialog is created before the checks below, but it is shown only after they pass.
        val dialogLoadingAppResume = if (autoShowLoading)
            // The dialog takes its configurator from this object's dialogLoadingConfigurator.
            DialogLoadingAppResume.getNewInstance(lifecycle, resLayoutLoading, dialogLoadingConfigurator) else null

        val (accept, errorModel) = adModel.checkAccept()
        val adUnitId = adLoader?.ad?.adUnitId?: adModel.getIdAutoVariant(0)
        if (!accept) {
            AdsSDK.adsCallBack.onAdOff(adModel, adUnitId, errorModel)
            adCallback?.onAdOff(adModel, adUnitId, errorModel)
            StorageLogAdUtil.putLog(adModel  ,adUnitId,"onAdOff", errorModel.toString())
            return
        }
       
        // Runs the display gates before any load, so a call made during the gap between ads fails
        // without loading anything.
        val (showAd, error) = checkLoadAndShowAdsOpenResume(adModel, adLoader, ignoreTimeBetweenAd)
        if (!showAd) {
            AdsSDK.adsCallBack.onAdOff(adModel, adUnitId, error)
            adCallback?.onAdOff(adModel, adUnitId, error)
            StorageLogAdUtil.putLog(adModel ,adUnitId, "onAdOff", error.toString())
            return
        }

        // From here on, every exit path goes through delayAction, which clears this flag and
        // dismisses the dialog.
        AdsSDK.setHaveAdsPrepareShowFullScreen(adModel)
        val timeStart = System.currentTimeMillis()
        dialogLoadingAppResume?.show()

        load(space, adCallback, timeoutMillisecond)
        // The loader is read back after load, because load may have replaced an expired loader
        // with a new one.
        val adWithLoader = mapIdWithAdLoader[getKeyCached(space)]

        if (adWithLoader == null) {
            delayAction(autoShowLoading, timeStart, minTimeShowDialog) {
                dialogLoadingAppResume?.dismiss()
                AdsSDK.removeAdPrepareShowFullScreen()
            }
            AdsSDK.adsCallBack.onAdOff(adModel, adUnitId, AdSDKError.NotInHasMapCache)
            adCallback?.onAdOff(adModel, adUnitId, AdSDKError.NotInHasMapCache)
            StorageLogAdUtil.putLog(adModel,adUnitId, "onAdOff", AdSDKError.NotInHasMapCache.toString())
            return
        }

        // Success does not show directly: show repeats all its gates, so a state change during the
        // wait can still lead to onAdOff.
        adWithLoader.waitAdsLoad(onSuccess = {
            delayAction(autoShowLoading, timeStart, minTimeShowDialog) {
                dialogLoadingAppResume?.dismiss()
                AdsSDK.removeAdPrepareShowFullScreen()
                show(space, lifecycle, adCallback, ignoreTimeBetweenAd)
            }

        }, onFailed = {
            delayAction(autoShowLoading, timeStart, minTimeShowDialog) {
                dialogLoadingAppResume?.dismiss()
                AdsSDK.removeAdPrepareShowFullScreen()
            }

        })
    }

    // Keeps the loading dialog visible for at least minTimeShow before running the action
    private fun delayAction(isAutoShowLoading: Boolean, timeStartShow: Long, minTimeShow: Long, run: () -> Unit) {
        // Example: minTimeShow 1000 and 300 ms already passed gives a 700 ms wait; 1500 ms passed
        // gives -500, which is raised to 0.
        val timeNeedWait = (minTimeShow - (System.currentTimeMillis() - timeStartShow)).coerceAtLeast(0)
        LogUtils.info("OpenSplashAd", "delay action with time $timeNeedWait")
        if (isAutoShowLoading) {
            delayHandler(timeNeedWait) {
                run.invoke()
            }
        } else {
            // Without the auto loading dialog there is nothing to keep on screen, so the action
            // runs at once on the calling thread.
            run.invoke()
        }
        return
    }

   

    private fun getAdModelAndAdLoader(space: String): Pair<AdModel?, AdLoader<AppOpenAd>?> {
        val adModel = AdsSDK.getAdsBySpaceName(space)
        // Either value can be null on its own: the model comes from the SDK config, the loader
        // only from earlier loads under this key.
        val adLoader = mapIdWithAdLoader[getKeyCached(space)]

        return Pair(adModel, adLoader)
    }



    private fun checkShowAdsOpenResume(
        adModel: AdModel,
        adLoader: AdLoader<AppOpenAd>,
        ignoreTimeBetweenAd : Boolean
    ): Pair<Boolean, AdSDKError?> {

        val isFullScreenShowing = AdsSDK.topActivityIsAd()
        // Milliseconds since this loader last showed an ad.
        val timeBetweenThisAds = System.currentTimeMillis() - adLoader.lastTimeShow
        // Strictly greater: with timeBetweenAd at 5000, an ad shown 3000 ms ago fails, and one
        // shown exactly 5000 ms ago also fails.
        val isPassTimeBetween = timeBetweenThisAds > timeBetweenAd

        fun prepareResult(): Pair<Boolean, AdSDKError?> {
            if (adModel.type != currentTypeAds) return Pair(
                false,
                AdSDKError.WrongAdType
            )

            // An ad activity already on top blocks this show, even when ignoreTimeBetweenAd is
            // set.
            if (isFullScreenShowing) return Pair(false, AdSDKError.HaveAdFullScreenShowing)

            // ignoreTimeBetweenAd skips only this gap check; the type and full-screen checks still
            // apply.
            if (!isPassTimeBetween && !ignoreTimeBetweenAd) return Pair(
                false,
                AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $timeBetweenThisAds,timeBetweenAd =  $timeBetweenAd,ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                )
            )

            return Pair(true, null)
        }
        return prepareResult()
    }

    private fun checkLoadAndShowAdsOpenResume(
        adModel: AdModel,
        adLoader: AdLoader<AppOpenAd>?,
        ignoreTimeBetweenAd : Boolean
    ): Pair<Boolean, AdSDKError?> {
        val isFullScreenShowing = AdsSDK.topActivityIsAd()
        // With no loader yet, the last show counts as time 0, so the elapsed time is the whole
        // current epoch time and the gap check passes.
        val timeBetweenThisAds = System.currentTimeMillis() - (adLoader?.lastTimeShow ?: 0L)
        val isPassTimeBetween = (timeBetweenThisAds > timeBetweenAd)

        // Same gates, in the same order, as checkShowAdsOpenResume, but this version accepts a
        // missing loader.
        fun prepareResult(): Pair<Boolean, AdSDKError?> {
            if (adModel.type != currentTypeAds) return Pair(
                false,
                AdSDKError.WrongAdType
            )

            if (isFullScreenShowing) return Pair(false, AdSDKError.HaveAdFullScreenShowing)

            if (!isPassTimeBetween && !ignoreTimeBetweenAd) return Pair(
                false,
                AdSDKError.TimeBetweenShowAd(
                    "timeBetweenThisAds =  $timeBetweenThisAds,timeBetweenAd =  $timeBetweenAd,ignoreTimeBetweenAd =  $ignoreTimeBetweenAd,"
                )
            )

            return Pair(true, null)
        }
        return prepareResult()
    }



    private fun checkLoadAdsOpenResume(adModel: AdModel): Pair<Boolean, AdSDKError?> {
        val (accept, errorModel) = adModel.checkAccept()
        val wrongType = adModel.type != currentTypeAds
        // The model's own rejection takes priority over a wrong type, so a rejected model reports
        // its own error even if its type is also wrong.
        if (!accept) return Pair(false, errorModel)
        if (wrongType) return Pair(false, AdSDKError.WrongAdType)
        return Pair(true, null)
    }
    

   

}
