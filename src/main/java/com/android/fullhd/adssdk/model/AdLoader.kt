package com.android.fullhd.adssdk.model

import android.widget.PopupWindow
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.callback.AdStateChangeListener
import com.android.fullhd.adssdk.utils.TimeUtils
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdLoader<T>(
    var ad: T? = null,
    private var loadStatus: AdStatus = AdStatus.LOADING,
    var lastTimeShow: Long = 0L,
) {

    private var lastNativeBannerAdCallback: AdCallback? = null
    /**
     * Starts at construction, so a loader that never loaded still has an age.
     */
    internal var lastTimeLoadAds: Long = System.currentTimeMillis()

    internal var isTimeoutLoadAds: Boolean = false

    private val callbackState: MutableSet<AdStateChangeListener> = CopyOnWriteArraySet()

    private var jobTimeout: Job? = null

    internal var nativesCollapsiblePopupWindow: PopupWindow? = null

    var bannerNativeCallback: AdCallback?
        get() = lastNativeBannerAdCallback
        set(value) {
            // Null is ignored so the last callback is kept
            value?.let {
                lastNativeBannerAdCallback = it
            }
        }

    /**
     * Id cua request
     */
    var idRequest: String = ""

    /**
     * State cua loader
     */
    var state: AdStatus
        get() = loadStatus
        set(state) {
        // Only LOADED resets the age used by dateDifferenceLastTimeLoad.
        if (state == AdStatus.LOADED) lastTimeLoadAds = System.currentTimeMillis()
        loadStatus = state
        // Listeners run on the caller's thread. The copy-on-write set lets a listener unregister
        // itself during this loop.
        callbackState.forEach { it.onChange(state) }
    }

    fun registerStateChange(onStateChange: AdStateChangeListener) {
        this.callbackState.add(onStateChange)
    }

    fun unregisterStateChange(onStateChange: AdStateChangeListener) {
        this.callbackState.remove(onStateChange)
    }

    /**
     * Chuong trinh se chay vo onSuccess neu load thanh cong, va chay vao onFailed khi load fail
     */
    fun waitAdsLoad(
        onSuccess: () -> Unit,
        onFailed: () -> Unit = {},
    ) {

        when (loadStatus) {
            AdStatus.LOADED -> {
                onSuccess()
            }
            AdStatus.DESTROYED,
            AdStatus.ERROR,
            -> {
                onFailed()
            }

            // An ad that was already shown cannot be shown again, so waiting on it counts as a
            // failure.
            AdStatus.SHOWED -> onFailed()
            // While loading, the result is deferred. The listener removes itself after the first
            // success or failure, so each caller gets exactly one outcome.
            AdStatus.INIT, AdStatus.LOADING -> registerStateChange(object : AdStateChangeListener {
                override fun onChange(adState: AdStatus) {
                    // isTimeoutLoadAds is read on the next state change, not when the timeout
                    // fires. After a timeout, any later state of that load reports failure, even
                    // LOADED.
                    if (isTimeoutLoadAds) {
                        // Handle timeout
                        onFailed()
                        unregisterStateChange(this)
                    } else {
                        // not timeout
                        if (AdStatus.LOADED == adState) {
                            onSuccess()
                            unregisterStateChange(this)
                        }

                        if (AdStatus.ERROR == adState) {
                            onFailed()
                            unregisterStateChange(this)
                        }
                    }
                }
            })
        }
    }

    /**
     * Adloader can be loaded if state is error or showed, or ad is null
     */
    fun shouldOnLoadNewAds(): Boolean {
        return loadStatus == AdStatus.ERROR || loadStatus == AdStatus.SHOWED || ad == null
    }

    override fun toString(): String {
        return "[ad is null = ${ad == null},state = $state, " +
                "isTimeoutLoadAds = $isTimeoutLoadAds,lastTimeShow = ${TimeUtils.formatTime(lastTimeShow)}," +
                "]"
    }

    /**
     * Check if current adloader is loading
     */
    fun isLoading(): Boolean {
        return loadStatus == AdStatus.LOADING
    }

    /**
     * Check if ad showed
     */
    val isShowed: Boolean
        get() = loadStatus == AdStatus.SHOWED

    /**
     * Check loader state is error(fail load)
     */
    fun isError(): Boolean {
        return loadStatus == AdStatus.ERROR
    }

    /**
     * Check loader state is loaded(success load)
     */
    fun isLoaded(): Boolean {
        return loadStatus == AdStatus.LOADED
    }

    /**
     * Start timeout for ad
     * After timeout, fire callback
     */
    fun startTimeOut(timeoutMillisecond: Long, whenTimeout: () -> Unit) {
        // Only one timeout runs per loader. Restarting it cancels the previous one so whenTimeout
        // cannot fire twice.
        jobTimeout?.cancel()
        isTimeoutLoadAds = false
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            CoroutineScope(Dispatchers.Main).launch {
                whenTimeout()
            }
        }
        jobTimeout = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Fires 500 ms after the requested timeout, so 3000 gives 3500 ms. A failed job still
            // calls whenTimeout on Main through the exception handler.
            delay(500 + timeoutMillisecond)
            withContext(Dispatchers.Main) {
                whenTimeout()
            }
        }
    }

    fun stopTimeOut() {
        jobTimeout?.cancel()
    }

    val dateDifferenceLastTimeLoad: Long
        get() {
            return System.currentTimeMillis() - lastTimeLoadAds
        }

    fun wasLoadTimeLessThanNHoursAgo(numHours: Int): Boolean {
        // Tolerant 5minute
        val time = numHours * (3600 * 1000L)
        // The 5 minutes is added to the age, so the window shrinks. For 1 hour, an ad counts as
        // recent only while it is under 55 minutes old.
        if ((dateDifferenceLastTimeLoad + 5 * 60 * 1000) < time) {
            return true
        }
        return false
    }
}
