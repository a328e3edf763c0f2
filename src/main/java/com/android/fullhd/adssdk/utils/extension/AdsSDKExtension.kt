/*
 * Helpers that read AdsSDK's tracked activities, defer work to lifecycle events and fan out ad
 * events. The top-activity helpers take the last non-finishing entry of AdsSDK.activities, so what
 * "top" means depends on that set's iteration order. The runInResume variants and the wait*
 * helpers register one-shot observers that remove themselves before running their action. Each
 * event function forwards to the global adsCallBack, then to the optional per-call callback, then
 * writes a log entry through StorageLogAdUtil.
 */
package com.android.fullhd.adssdk.utils.extension

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.google.android.gms.ads.AdActivity

private const val TAG = "AdsSDKExtension"

/**
 * True only for a NavHostFragment with exactly one child fragment, which lets getClazzOnTop read
 * child index 0 without a bounds check.
 */
private fun isNavHostFragment(fragment: Fragment): Boolean {
    return if (fragment is NavHostFragment) {
        val listChildFragment = fragment.childFragmentManager.fragments
        listChildFragment.size == 1
    } else {
        false
    }
}

fun AdsSDK.getActivityOnTop(): Activity? {
    // lastOrNull scans in the set's iteration order, so this gives the most recently added live
    // activity only if the set keeps insertion order.
    return activities.lastOrNull {
        !it.isFinishing
    }
}

fun AdsSDK.getActivityOnTopNotAds(): Activity? {
    // Ad activities are filtered out before the finishing check, so when a full-screen ad is on
    // top this returns the live activity beneath it.
    return activities
        .filter { !isActivityAd(it) }
        .lastOrNull { !it.isFinishing }
}

fun AdsSDK.getCurrentListActivityInProcess(): Set<Activity> {
    return activities
}

fun AdsSDK.destroyAllActivityInProcess(vararg except: Class<*>) {
    runCatching {
        // Exclusion compares exact class names, so subclasses of an excluded class are still
        // finished.
        val listExcept = except.map { it.name }
        val listNeedDestroy = activities.filter { !listExcept.contains(it.javaClass.name) }
        listNeedDestroy.forEach {
            // Activities that are already finishing or destroyed are skipped, so finish is not
            // called twice.
            if (!it.isFinishing && !it.isDestroyed) {
                it.finish()
            }
        }
    }
}

/**
 * A null activity fails the AdActivity check and is then looked up by a null name.
 */
fun isActivityAd(activity: Activity?): Boolean {
    // Check admob ad
    if (activity is AdActivity) return true

    // Check mediation
    val name = activity?.javaClass?.name
    // Mediation full-screen ads are recognised only by an exact class-name match in
    // AdsSDK.clazzAdFullScreenOfMediation.
    return AdsSDK.clazzAdFullScreenOfMediation.contains(name)
}

fun AdsSDK.topActivityIsAd(): Boolean {
    // Unlike getActivityOnTopNotAds, ads are not excluded here, so this reports whether the live
    // activity on top is itself an ad.
    return isActivityAd(getActivityOnTop())
}

fun AdsSDK.getAppCompatActivityOnTop(): AppCompatActivity? {
    return activities
        .filterIsInstance<AppCompatActivity>()
        .lastOrNull { !it.isFinishing }
}

/**
 * Runs the action right away when there is no lifecycle or it is resumed,
 * otherwise on the next ON_RESUME event.
 */
fun runInResume(lifecycle: Lifecycle?, onActon: () -> Unit) {
    // With no lifecycle there is nothing to wait for, so the action runs synchronously on the
    // caller's thread.
    if (lifecycle == null) {
        onActon()
        return
    }
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        onActon()
    } else {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The observer is removed before the action runs, so the action fires once
                    // even if the owner resumes again later.
                    lifecycle.removeObserver(this)
                    onActon()
                }
            }
        })
    }
}

/**
 * Like [runInResume], but after an ON_RESUME event waits 300 ms and checks the state again
 * before running the action.
 */
fun runInResumeDelayWhenChangeState(lifecycle: Lifecycle?, onActon: () -> Unit) {
    if (lifecycle == null) {
        onActon()
        return
    }
    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
        onActon()
    } else {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    lifecycle.removeObserver(this)
                    // After 300 ms the function is re-entered, so the action runs only if the
                    // lifecycle is still RESUMED at that moment; otherwise a new observer waits
                    // for the next ON_RESUME.
                    delayHandler(300L) {
                        runInResumeDelayWhenChangeState(lifecycle, onActon)
                    }
                }
            }
        })
    }
}

fun AdsSDK.getClazzOnTop(): Class<*>? {
    // Only AppCompatActivity instances are considered, because the fragment lookup below needs
    // supportFragmentManager.
    val activityOnTop = AdsSDK.getAppCompatActivityOnTop() ?: return null

    val listFragment = activityOnTop.supportFragmentManager.fragments
    // The first top-level NavHostFragment with a single child wins, and that child's class is
    // returned in place of the activity's. If no fragment matches, the activity's own class is
    // returned.
    listFragment.forEach { fragment ->
        if (isNavHostFragment(fragment)) {
            return fragment.childFragmentManager.fragments[0].javaClass
        }
    }

    return activityOnTop.javaClass
}

fun Context.isNetworkAvailable(): Boolean {
    return try {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Missing capabilities, for example when there is no active network, give false.
        cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: false
    } catch (e: Exception) {
        // Any failure during the lookup is reported as connected rather than offline.
        true
    }
}

fun AppCompatActivity.waitActivityResumed(onResumed: () -> Unit) {
    // A newly added observer is brought up to the current lifecycle state, so an activity that is
    // already resumed gets onResume during addObserver and the callback runs at once.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            this@waitActivityResumed.lifecycle.removeObserver(this)
            onResumed.invoke()
        }
    })
}

fun AppCompatActivity.waitActivityStop(onStopped: () -> Unit) {
    // No catch-up ON_STOP is sent when the observer is added, so this waits for the next real
    // stop.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            this@waitActivityStop.lifecycle.removeObserver(this)
            onStopped.invoke()
        }
    })
}

fun AppCompatActivity.waitActivityDestroy(onDestroy: () -> Unit) {
    // If the lifecycle is already DESTROYED when the observer is added, no onDestroy arrives and
    // the callback never runs.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            this@waitActivityDestroy.lifecycle.removeObserver(this)
            onDestroy.invoke()
        }
    })
}

fun Application.getVersionCode(): Long {
    return try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // longVersionCode exists from API 28; older releases use the int versionCode. Any lookup
        // failure returns -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    } catch (e: Exception) {
        -1
    }
}

fun Application.getVersionName(): String {
    return try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // Returns an empty string both when versionName is null and when the lookup throws.
        packageInfo.versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun isValidStringOnlyHasDotAndNumber(input: String): Boolean {
    // Requires at least one character, all digits or dots. For example, "1.2.3" and ".." match,
    // while "" and "1.2a" do not.
    val regex = "^[0-9.]+$".toRegex()
    return regex.matches(input)
}

/**
 * Event ad funs
 */

fun AdsSDK.onAdStartLoading(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    // The order is the global callback, then the per-call callback, then the log. An exception in
    // an earlier step skips the later ones.
    adsCallBack.onAdStartLoading(adsModel, id)
    mAdCallback?.onAdStartLoading(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdStartLoading")
}

fun AdsSDK.onAdClicked(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    adsCallBack.onAdClicked(adsModel, id)
    mAdCallback?.onAdClicked(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdClicked")
}

fun AdsSDK.onAdClosed(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    adsCallBack.onAdClosed(adsModel, id)
    mAdCallback?.onAdClosed(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdClosed")
}

fun AdsSDK.onAdDismiss(mAdCallback: AdCallback?, id: String, adsModel: AdModel, dismissByUserClick: Boolean) {
    adsCallBack.onAdDismiss(adsModel, id, dismissByUserClick)
    mAdCallback?.onAdDismiss(adsModel, id, dismissByUserClick)
    StorageLogAdUtil.putLog(adsModel, id, "onAdDismiss")
}

fun AdsSDK.onAdDismissedFullScreenContent(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    adsCallBack.onAdDismissedFullScreenContent(adsModel, id)
    mAdCallback?.onAdDismissedFullScreenContent(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdDismissedFullScreenContent")
}

fun AdsSDK.onAdShowedFullScreenContent(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    adsCallBack.onAdShowedFullScreenContent(adsModel, id)
    mAdCallback?.onAdShowedFullScreenContent(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdShowedFullScreenContent")
}

/**
 * The parameters take adsModel before id here and in onAdFailedToLoad, unlike most of the other
 * event functions.
 */
fun AdsSDK.onAdFailedToShowFullScreenContent(mAdCallback: AdCallback?, adsModel: AdModel, id: String, error: AdSDKError?) {
    adsCallBack.onAdFailedToShowFullScreenContent(adsModel, id, error)
    mAdCallback?.onAdFailedToShowFullScreenContent(adsModel, id, error)
    // A null error is logged as the text "null", since toString on a null Kotlin receiver yields
    // that string.
    StorageLogAdUtil.putLog(adsModel, id, "onAdFailedToShowFullScreenContent", error.toString())
}

fun AdsSDK.onAdFailedToLoad(mAdCallback: AdCallback?, adsModel: AdModel, id: String, error: AdSDKError?) {
    adsCallBack.onAdFailedToLoad(adsModel, id, error)
    mAdCallback?.onAdFailedToLoad(adsModel, id, error)
    StorageLogAdUtil.putLog(adsModel, id, "onAdFailedToLoad", error.toString())
}

fun AdsSDK.onAdImpression(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    adsCallBack.onAdImpression(adsModel, id)
    mAdCallback?.onAdImpression(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdImpression")
}

fun AdsSDK.onAdLoaded(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    adsCallBack.onAdLoaded(adsModel, id)
    mAdCallback?.onAdLoaded(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdLoaded")
}

fun AdsSDK.onAdOpened(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    adsCallBack.onAdOpened(adsModel, id)
    mAdCallback?.onAdOpened(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdOpened")
}

fun AdsSDK.onAdSwipeGestureClicked(mAdCallback: AdCallback?, id: String, adsModel: AdModel) {
    adsCallBack.onAdSwipeGestureClicked(adsModel, id)
    mAdCallback?.onAdSwipeGestureClicked(adsModel, id)
    StorageLogAdUtil.putLog(adsModel, id, "onAdSwipeGestureClicked")
}

fun AdsSDK.onAdPaidValueListener(mAdCallback: AdCallback?, id: String, adsModel: AdModel, bundle: Bundle) {
    // The revenue Bundle is passed on to both callbacks unchanged, but the log entry records only
    // the event name.
    adsCallBack.onAdPaidValueListener(adsModel, id, bundle)
    mAdCallback?.onAdPaidValueListener(adsModel, id, bundle)
    StorageLogAdUtil.putLog(adsModel, id, "onAdPaidValueListener")
}

fun AdsSDK.onAdOff(mAdCallback: AdCallback?, id: String, adsModel: AdModel, error: AdSDKError?) {
    adsCallBack.onAdOff(adsModel, id, error)
    mAdCallback?.onAdOff(adsModel, id, error)
    // As with the failure events, the error is logged as text, which is "null" when no error is
    // given.
    StorageLogAdUtil.putLog(adsModel, id, "onAdOff", error.toString())
}
