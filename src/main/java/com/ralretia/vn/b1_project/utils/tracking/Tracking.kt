/*
 * Sends analytics events to Firebase Analytics and mirrors each one to Logcat, cleaning event
 * names of emojis and spaces first. Screen changes use two shared fields. logScreen records the
 * new screen and, when it differs from the last one, sends an event named after it with the
 * previous screen and the time spent. setLastScreen then copies the current name into the last
 * one, so callers pair the two calls. The ad helpers add screen names to a caller's bundle and
 * send it under a fixed ad event name.
 */
package com.ralretia.vn.b1_project.utils.tracking

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.vdurmont.emoji.EmojiParser

object Tracking {
    /**
     * Resolved once, when the object is first used, and shared by every sending method.
     */
    private val logger: FirebaseAnalytics = Firebase.analytics
    /**
     * Only setLastScreen changes this. It starts as the text "null", which is what the first
     * screen event reports as previous_screen.
     */
    var lastNameScreen = "null"
    /**
     * Set on every non-null logScreen call, even when no event is sent. setLastScreen reads it.
     */
    var currentNameScreen = "null"
    // KEY
    const val default_ = "default"

    //=============================================================================================================================================
    // key screen
    const val open_screen_Splash = "open_screen_1"
    const val open_screen_Language = "open_screen_2"
    const val open_screen_Onboarding = "open_screen_3"
    const val open_screen_Home = "open_screen_4"
    const val open_screen_Setting = "open_screen_5"
    const val open_screen_CreateAnimation = "open_screen_6"
    const val open_screen_SelectBackground = "open_screen_7"
    const val open_screen_ChooseSizeOutput = "open_screen_8"
    const val open_screen_AnimationSpeed = "open_screen_9"
    const val open_screen_Drawing = "open_screen_10"
    const val open_screen_AddMusic = "open_screen_11"
    const val open_screen_PreviewDraw = "open_screen_12"
    const val open_screen_Rendering = "open_screen_13"
    const val open_screen_SavedProject = "open_screen_14"
    const val open_screen_AllCategories = "open_screen_15"
    const val open_screen_MyCreation = "open_screen_16"
    const val open_screen_CutAudio = "open_screen_17"
    const val open_screen_ViewVideoSaved = "open_screen_18"
    const val open_screen_ChooseCategory = "open_screen_19"
    const val open_screen_Exit = "open_screen_20"
    const val open_screen_Import_Photo = "open_screen_21"

    //=============================================================================================================================================
    //hit content
    const val hit_content_screen_Home = "hit_4_1"
    /**
     * The first number of each hit key is the screen or dialog number from its open_ key (15 is
     * AllCategories, 100 is RateUs). The second number tells actions on that screen apart (Home
     * has 4_1 and 4_2).
     */
    const val hit_content_screen_AllCategories = "hit_15_1"
    const val hit_create_screen_CreateAnimation = "hit_6_1"
    const val hit_sticker_screen_Drawing = "hit_10_1"
    const val hit_render_screen_Rendering = "hit_13_1"
    const val hit_share_screen_SavedProject = "hit_14_1"
    const val hit_category_screen_Home = "hit_4_2"
    const val hit_rate_dialog_RateUs = "hit_100_1"
    const val hit_submit_dialog_Feedback = "hit_101_1"

    //=============================================================================================================================================
    //open popup
    const val open_dialog_RateUs = "open_dialog_100"
    const val open_dialog_Feedback = "open_dialog_101"
    /**
     * Continues the dialog numbering after RateUs (100) and Feedback (101).
     */
    const val show_Gift = "open_dialog_102"

    //=============================================================================================================================================
    // ad
    const val show_ad_open_ads = "show_ad_open_ads"
    const val show_ad_interstitial = "show_ad_interstitial"
    const val show_ad_banner = "show_ad_banner"
    const val show_ad_native = "show_ad_native"

    /**
     * These are parameter keys placed inside bundles, not event names. The helpers below fill
     * current_screen, previous_screen, next_screen and engagement_time.
     */
    const val current_screen = "current_screen"
    const val previous_screen = "previous_screen"
    const val next_screen = "next_screen"
    const val engagement_time = "engagement_time"
    const val in_background = "in_background"
    const val ad_click_custom = "ad_click_custom"
    const val ad_format = "ad_format"

    /**
     * Epoch milliseconds of the latest logLine call. Starting at 0 makes the first call always
     * print a separator.
     */
    private var lastTimeLogLine = 0L

    /**
     * Delegates to logParams, which cleans the name again and makes the Firebase call. For
     * example, event "rate us" with "star" and "5" sends rate_us {star=5}.
     */
    fun logEvent(event: String, param: String, value: String) {
        logLine()
        val logParamsKey = EmojiParser.removeAllEmojis(event)
            .trim()
            .toString()
            .replace("__", "_")
            .replace(" ", "_")
        Log.e("Tracking", "logEvent:| $logParamsKey")
        Log.e("Tracking", "             |")
        Log.e("Tracking", "             |")
        Log.e("Tracking", "             v")
        logParams(logParamsKey) {
            param(param, value)
        }
    }

    /**
     * Spaces are replaced before double underscores are collapsed, so "open  screen" becomes
     * "open__screen" and then "open_screen". The emptiness check uses the raw name, and an empty
     * name is only written to Logcat.
     */
    fun logEvent(eventName: String) {
        logLine()
        val logParamsKey = EmojiParser.removeAllEmojis(eventName)
            .trim()
            .toString()
            .replace(" ", "_")
            .trim()
            .toString()
            .replace("__", "_")
        Log.e("Tracking", "logEvent: $logParamsKey")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        if (eventName.isNotEmpty()) {
            logger.logEvent(logParamsKey, Bundle.EMPTY)
        }
    }

    /**
     * Builds the parameters with the Firebase ktx builder, prints each pair, then sends. Here "__"
     * is collapsed before spaces become underscores, so " my  event" ends as "my__event".
     */
    fun logParams(trackingName: String, block: (ParametersBuilder).() -> Unit) {
        logLine()
        val logParamsKey = EmojiParser.removeAllEmojis(trackingName)
            .trim()
            .toString()
            .replace("__", "_")
            .replace(" ", "_")
        Log.e("Tracking", "logParamsKey: $logParamsKey")
        val param = ParametersBuilder()
        param.apply(block)
        for (key in param.bundle.keySet()) {
            Log.e("Tracking", "param: [" + key + " = " + param.bundle.get(key) + "]")
        }
        logger.logEvent(logParamsKey, param.bundle)
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
    }

    /**
     * Same cleaning and logging as the builder form, but the caller's bundle is sent as given.
     */
    fun logParams(trackingName: String, bundle: Bundle) {
        logLine()
        val logParamsKey = EmojiParser.removeAllEmojis(trackingName)
            .trim()
            .toString()
            .replace("__", "_")
            .replace(" ", "_")
        Log.e("Tracking", "logParamsKey: $logParamsKey")
        for (key in bundle.keySet()) {
            Log.e("Tracking", "param: [" + key + " = " + bundle.get(key) + "]")
        }
        logger.logEvent(logParamsKey, bundle)
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
    }

    /**
     * Spaces and double underscores are removed rather than turned into one underscore: "open
     * screen" becomes "openscreen" and "a__b" becomes "ab". There is no emptiness check here.
     */
    fun logEvent(eventName: String, bundle: Bundle) {
        logLine()
        val logParamsKey = EmojiParser.removeAllEmojis(eventName)
            .trim()
            .toString()
            .replace(" ", "")
            .trim()
            .toString()
            .replace("__", "")
        Log.e("Tracking", "logEvent: $logParamsKey")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")
        logger.logEvent(logParamsKey, bundle)
    }

    /**
     * A null name only writes the debug line. Otherwise the name becomes currentNameScreen, and if
     * it differs from lastNameScreen an event named after it is sent with previous_screen and
     * engagement_time as text (e.g. "3200"). Calling twice for "Home" without setLastScreen in
     * between sends two events, because lastNameScreen has not moved.
     */
    fun logScreen(screenName: String?, timeUsedScreen: Long) {
        Log.d("Tracking", "1: $screenName")
        screenName?.run {
            logLine()
            Log.e("Tracking", "logView: ${EmojiParser.removeAllEmojis(this).trim().toString().replace("__", "_").replace(" ", "_")}")
            Log.e("Tracking", "        |")
            Log.e("Tracking", "        |")
            Log.e("Tracking", "        v")
            currentNameScreen = this
            if (currentNameScreen != lastNameScreen) {
                logParams(currentNameScreen) {
                    param(previous_screen, lastNameScreen)
                    param(engagement_time, timeUsedScreen.toString())
                }
            }
        }

    }

    /**
     * A separator block is printed only when more than 5000 ms have passed since the previous
     * call. The timestamp is refreshed on every call, so events arriving 2 s apart share one
     * separator at their start.
     */
    private fun logLine() {

        if (System.currentTimeMillis() - lastTimeLogLine > 5000) {
            Log.e("Tracking", "        ")
            Log.e("Tracking", "        ")
            Log.e("Tracking", "_______________________________________________________")
            Log.e("Tracking", "        ")
            Log.e("Tracking", "        ")
        }
        lastTimeLogLine = System.currentTimeMillis()
    }

    /**
     * Call after logScreen so the next screen reports this one as previous_screen. Without it,
     * every later logScreen compares against the older name.
     */
    fun setLastScreen() {
        if (lastNameScreen != currentNameScreen) {
            lastNameScreen = currentNameScreen
        }
    }

    /**
     * The cleaned key is written only to Logcat, while Firebase receives key unchanged. Each
     * caller passes a fixed name.
     */
    private fun logAdPairBundle(key: String, bundle: Bundle) {
        logLine()
        val logParamsKey = EmojiParser.removeAllEmojis(key)
            .trim()
            .toString()
            .replace("__", "_")
            .replace(" ", "_")
        Log.e("Tracking", "logParams: $logParamsKey")
        logger.logEvent(key, bundle)
        for (valueKey in bundle.keySet()) {
            Log.e("Tracking", "param: [" + valueKey + " = " + bundle[valueKey] + "]")
        }
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        |")
        Log.e("Tracking", "        v")

    }

    /**
     * Writes into the caller's Bundle itself, so that object keeps these entries afterwards. Any
     * existing previous_screen or next_screen value is overwritten.
     */
    fun logPairValueInter(currentScreen: String, nextScreen: String, bundle: Bundle) {
        bundle.putString(previous_screen, currentScreen)
        bundle.putString(next_screen, nextScreen)
        logAdPairBundle(show_ad_interstitial, bundle)
    }

    /**
     * There is no constant for rewarded ads above, so the event name is written out here.
     */
    fun logPairValueReward(currentScreen: String, bundle: Bundle) {
        bundle.putString(current_screen, currentScreen)
        logAdPairBundle("show_ad_rewarded", bundle)
    }

    fun logPairValueOpen(currentScreen: String, nextScreen: String, bundle: Bundle) {
        bundle.putString(previous_screen, currentScreen)
        bundle.putString(next_screen, nextScreen)
        logAdPairBundle(show_ad_open_ads, bundle)
    }

    /**
     * Like the rewarded helper, this adds only current_screen before sending.
     */
    fun logPairValueBanner(currentScreen: String, bundle: Bundle) {
        bundle.putString(current_screen, currentScreen)
        logAdPairBundle("show_ad_banner", bundle)
    }

    fun logPairValueNative(currentScreen: String, bundle: Bundle) {
        bundle.putString(current_screen, currentScreen)
        logAdPairBundle("show_ad_native", bundle)
    }
}
