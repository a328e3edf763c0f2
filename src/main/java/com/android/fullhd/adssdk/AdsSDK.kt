package com.android.fullhd.adssdk

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.os.Bundle
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.debug.DebugViewService
import com.android.fullhd.adssdk.debug.detect.ActionChangeReceiver
import com.android.fullhd.adssdk.debug.table_view_ad.TableAdDebugView
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AppTaskUtils
import com.android.fullhd.adssdk.utils.extension.ads_extension.checkVersionHaveLoadAdsReal
import com.android.fullhd.adssdk.utils.extension.ads_extension.getStatusBySpace
import com.android.fullhd.adssdk.utils.extension.ads_extension.hideDebugView
import com.android.fullhd.adssdk.utils.extension.ads_extension.loadAdsFromAssetFile
import com.android.fullhd.adssdk.utils.extension.ads_extension.loadAdsFromRemoteConfig
import com.android.fullhd.adssdk.utils.extension.ads_extension.preventWebViewCrash
import com.android.fullhd.adssdk.utils.extension.ads_extension.showDebugView
import com.android.fullhd.adssdk.utils.extension.isNetworkAvailable
import com.android.fullhd.adssdk.utils.networkChangeProducer
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The ads library's state: the config of ad spaces, the app's callback, the running activities,
 * the network state and the switches that turn formats off.
 */
object AdsSDK {

    /**
     * Set by init. Reading it before init throws, as with any unset lateinit.
     */
    lateinit var app: Application
        private set

    var _adsSourceConfig: AdSourceConfig = AdSourceConfig.None

    /** Space name -> ad space of the current config. */
    val currentMapAdsModel: MutableMap<String, AdModel> = LinkedHashMap()

    /**
     * Null until setAdCallback is called. Events that arrive earlier still refresh the debug
     * table.
     */
    private var appCallback: AdCallback? = null
    /**
     * On by default: paid values are logged to analytics as ad_impression until
     * setAutoTrackingPaidValueInSdk(false) is called.
     */
    private var autoTrackingPaidValue = true

    /** The debug overlay's table while its service runs: each event below refreshes its space's row. */
    internal var debugTableAdView: TableAdDebugView? = null

    /** Refreshes the event's space in the debug table, then hands the event to the app's callback. */
    private inline fun forward(adsModel: AdModel, event: (AdCallback) -> Unit) {
        // The debug row is refreshed first, so it updates even when no app callback is set.
        debugTableAdView?.updateStateAdModel(adsModel)
        appCallback?.let(event)
    }

    /** Every event of every format passes here first, then goes to the app's callback. */
    val adsCallBack: AdCallback = object : AdCallback {
        override fun onAdStartLoading(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdStartLoading(adsModel, id) }
        override fun onAdClicked(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdClicked(adsModel, id) }
        override fun onAdClosed(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdClosed(adsModel, id) }
        override fun onAdDismiss(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdDismiss(adsModel, id) }
        // Passed on in the three-argument form. AdCallback's default turns that into the
        // two-argument call.
        override fun onAdDismiss(adsModel: AdModel, id: String, dismissByUserClick: Boolean) = forward(adsModel) { it.onAdDismiss(adsModel, id, dismissByUserClick) }
        override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdDismissedFullScreenContent(adsModel, id) }
        override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdShowedFullScreenContent(adsModel, id) }
        override fun onAdImpression(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdImpression(adsModel, id) }
        override fun onAdLoaded(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdLoaded(adsModel, id) }
        override fun onAdOpened(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdOpened(adsModel, id) }
        override fun onAdSwipeGestureClicked(adsModel: AdModel, id: String) = forward(adsModel) { it.onAdSwipeGestureClicked(adsModel, id) }
        override fun onAdFailedToLoad(adsModel: AdModel, id: String, error: com.android.fullhd.adssdk.model.AdSDKError?) = forward(adsModel) { it.onAdFailedToLoad(adsModel, id, error) }
        override fun onAdFailedToShowFullScreenContent(adsModel: AdModel, id: String, error: com.android.fullhd.adssdk.model.AdSDKError?) = forward(adsModel) { it.onAdFailedToShowFullScreenContent(adsModel, id, error) }
        override fun onAdOff(adsModel: AdModel, id: String, error: com.android.fullhd.adssdk.model.AdSDKError?) = forward(adsModel) { it.onAdOff(adsModel, id, error) }
        override fun onAdPaidValueListener(adsModel: AdModel, id: String, bundle: Bundle) {
            debugTableAdView?.updateStateAdModel(adsModel)
            // With auto tracking on, the SDK sends the paid value to analytics itself.
            if (autoTrackingPaidValue) {
                // Any exception from analytics is dropped, so the app's callback below still gets
                // the event.
                runCatching { com.google.firebase.analytics.FirebaseAnalytics.getInstance(app).logEvent("ad_impression", bundle) }
            }
            // The app gets the bundle whether or not it was logged above. If the app also logs it
            // while auto tracking is on, the impression is recorded twice.
            appCallback?.onAdPaidValueListener(adsModel, id, bundle)
        }
    }

    var allowedShowAdsThisVersionName: Boolean = true
    var messageCheckVersionDoNotShowAds: String = ""

    /** The full-screen ad about to show; another one is refused meanwhile. */
    var haveAdPrepareShowFullScreen: AdModel? = null
    var disableCheckShowOverrideAdvanceAdFullScreen: Boolean = false

    /** Config errors throw when true. */
    var isDebug: Boolean = false
    /**
     * init sets this to match isDebug. It can be changed on its own afterwards.
     */
    var isLogging: Boolean = false

    /** Whether the ids of this build may request real ads; test ids are used otherwise. */
    var isLoadAdsReal: Boolean = true
        /**
         * Only init assigns it, from checkVersionHaveLoadAdsReal.
         */
        private set

    /** Running activities, oldest first. */
    val activities: MutableSet<Activity> = LinkedHashSet()
    val clazzAdFullScreenOfMediation: MutableSet<String> = mutableSetOf()
    val clazzIgnoreAdResume: MutableSet<Class<*>> = mutableSetOf()

    var isHaveInternet: Boolean = true
        /**
         * Starts as true. init reads the current state, and the network watch keeps it updated
         * after that.
         */
        private set

    var timeForceLoadNewBanner: Long = 15_000L
    var timeForceLoadNewNative: Long = 15_000L

    /**
     * Read only when the first activity is created, so it has to be set before the app's first
     * screen opens.
     */
    var _showDebugView: Boolean = false
    var _keepDebugViewWhenAppDestroy: Boolean = false

    var isEnableAppsflyer: Boolean = false
        /**
         * True only when the last enableAppsflyer call had a non-blank key. The key itself is not
         * kept here.
         */
        private set
    var isEnableTiktokEvent: Boolean = false

    /** Formats switched off, for example once the user is premium. */
    var enableInter: Boolean = true
    var enableNative: Boolean = true
    var enableOpenAds: Boolean = true
    var enableRewarded: Boolean = true
    var enableBanner: Boolean = true

    /** Premium: every format is switched off. */
    val isPremium: Boolean
        get() = !enableInter && !enableNative && !enableOpenAds && !enableRewarded && !enableBanner

    /**
     * Activities that have started and not yet stopped. Zero means the app is in the background.
     */
    private var startedActivities = 0
    private var jobNetwork: Job? = null

    /**
     * Sets up the SDK: the config from the asset file, then (when set) from the remote-config key,
     * the activity hook, the network watch and the ads SDK.
     */
    fun init(
        application: Application,
        pathAsset: String,
        keyRemoteConfig: String = "",
        isDebug: Boolean = false,
    ): AdsSDK {
        // Assigned first, because the paid-value logging reads app.
        app = application
        this.isDebug = isDebug
        this.isLogging = isDebug
        preventWebViewCrash(application)
        isLoadAdsReal = checkVersionHaveLoadAdsReal(application)
        // Unregistering first keeps a repeated init from adding the callbacks twice, which would
        // count each start twice.
        application.unregisterActivityLifecycleCallbacks(activityCallbacks)
        application.registerActivityLifecycleCallbacks(activityCallbacks)
        watchNetwork(application)
        // The volume-key pattern opens the debug view.
        if (!ActionChangeReceiver.IS_REGISTER) {
            // The flag keeps a repeated init from registering a second receiver. Because the
            // receiver is not exported, other apps cannot send it the action.
            ContextCompat.registerReceiver(application, ActionChangeReceiver(), IntentFilter(ActionChangeReceiver.VOLUME_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
            ActionChangeReceiver.IS_REGISTER = true
        }
        MobileAds.initialize(application)
        loadAdsFromAssetFile(pathAsset)
        // With the default empty key, only the asset file is read.
        if (keyRemoteConfig.isNotEmpty()) loadAdsFromRemoteConfig(keyRemoteConfig)
        return this
    }

    /**
     * Returns AdsSDK so the setters can be chained after init.
     */
    fun setAdCallback(adCallback: AdCallback): AdsSDK {
        appCallback = adCallback
        return this
    }

    fun enableAppsflyer(devKey: String): AdsSDK {
        isEnableAppsflyer = devKey.isNotBlank()
        return this
    }

    fun setAutoTrackingPaidValueInSdk(value: Boolean): AdsSDK {
        autoTrackingPaidValue = value
        return this
    }

    fun getAdsBySpaceName(space: String): AdModel? = currentMapAdsModel[space]

    /** True when the space has no ad that can show now (none, failed, destroyed or used). */
    fun shouldLoadAdFullScreenIfMissing(space: String): Boolean {
        val status = getStatusBySpace(space)
        return status == null || status == AdStatus.ERROR || status == AdStatus.DESTROYED || status == AdStatus.SHOWED
    }

    /**
     * The when has no else branch, so a new AdType will not compile until it is mapped to a switch
     * here.
     */
    internal fun isEnabled(type: AdType): Boolean = when (type) {
        AdType.Inter, AdType.InterSplash -> enableInter
        AdType.OpenAppSplash, AdType.OpenAppResume -> enableOpenAds
        AdType.Rewarded, AdType.RewardInter -> enableRewarded
        AdType.Native, AdType.NativeCollapsible -> enableNative
        AdType.BannerAdaptive, AdType.Banner300x250, AdType.BannerCollapsibleTop, AdType.BannerCollapsibleBottom -> enableBanner
    }

    private fun watchNetwork(application: Application) {
        // Read once now, so the flag is right before the flow delivers anything.
        isHaveInternet = application.isNetworkAvailable()
        // A repeated init cancels the previous watch, so only one collector writes the flag.
        jobNetwork?.cancel()
        // Apart from the cancel above, nothing cancels this scope, so the watch lasts for the life
        // of the process. The Main dispatcher keeps writes to the flag on the main thread.
        jobNetwork = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // A failure in the producer ends the watch without crashing. The flag then keeps its
            // last value.
            runCatching {
                callbackFlow { networkChangeProducer(application) }
                    .distinctUntilChanged()
                    .collect { isHaveInternet = it }
            }
        }
    }

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The set keeps creation order and ignores an activity that is already in it.
            activities.add(activity)
            // autoShowDebugView: the overlay opens with the app's first screen.
            if (_showDebugView && activities.size == 1 && !AppTaskUtils.isMyServiceRunning(activity, DebugViewService::class.java)) showDebugView(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // Back from the background: the app-open ad on resume may show.
            startedActivities += 1
            // Only the step from 0 to 1 counts. Moving between activities of a started app shows
            // nothing, because the next activity starts before the previous one stops.
            if (startedActivities == 1) AdmobOpenResume.showAutoInActivityStart(activity)
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            // The guard keeps the count at zero or above. This matters when init ran after an
            // activity had already started, so that activity's stop has no matching start.
            if (startedActivities > 0) startedActivities -= 1
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // A rotation destroys the last activity too. isChangingConfigurations keeps the
            // overlay open through it.
            activities.remove(activity)
            // Unless kept, the overlay closes with the app's last screen.
            if (!_keepDebugViewWhenAppDestroy && activities.isEmpty() && !activity.isChangingConfigurations) hideDebugView(activity)
        }
    }
}
