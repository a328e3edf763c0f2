/*
 * Tests AdsUtils' interstitial and rewarded calls against the ads library under Robolectric.
 * Before each test the network is on, ad state is reset and the library is initialised from an
 * asset config. Its callback logs load, shown, dismissed and off events per space into events.
 * Loaded spaces are destroyed, and a bare AppCompat activity is set up as the host. runAds
 * advances main-looper time so loads and ad screens can finish. The assertions then check both the
 * caller's callbacks and the logged events.
 */
package com.ralretia.vn.b1_project.utils.ads

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.model.AdSDKError
import com.android.fullhd.adssdk.utils.extension.ads_extension.destroyAdBySpace
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.internet
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.resetAds
import com.ralretia.vn.b1_project.utils.Constants
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class AdsTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // AppCompatActivity needs a Theme.AppCompat theme, so one is set before super.onCreate.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class AdsUtilsTest {
    private val events = mutableListOf<String>()
    private lateinit var controller: ActivityController<AdsTestActivity>

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        internet()
        resetAds()
        AdsSDK.init(app, "admod_id_ads.json", "ads_config_051124", false).setAdCallback(object : AdCallback {
            override fun onAdStartLoading(adsModel: AdModel, id: String) { events += "load ${adsModel.spaceName}" }
            override fun onAdShowedFullScreenContent(adsModel: AdModel, id: String) { events += "shown ${adsModel.spaceName}" }
            override fun onAdDismissedFullScreenContent(adsModel: AdModel, id: String) { events += "dismissed ${adsModel.spaceName}" }
            override fun onAdOff(adModel: AdModel, idRequest: String, error: AdSDKError?) { events += "off ${adModel.spaceName} $error" }
        })
        // Any space still loaded is destroyed so each test starts with no ad ready; the first
        // interstitial call relies on that to skip the ad.
        AdsSDK.currentMapAdsModel.keys.forEach { AdsSDK.destroyAdBySpace(it) }
        controller = Robolectric.buildActivity(AdsTestActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /**
     * Five idles of 3 seconds give 15 seconds of main-looper time for an ad to load, show and
     * close.
     */
    private fun runAds() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }

    @Test
    fun interstitialShowsOnceLoadedAndTheCallbackRunsEachTime() {
        var calls = 0
        // nothing loaded yet: the navigation goes on at once and the next ad loads
        AdsUtils.showAdsInterGeneral("home", "open_screen_10") { calls++ }
        assertEquals(1, calls)
        runAds()
        assertTrue(events.contains("load ADMOB_Interstitial_General"))

        AdsUtils.showAdsInterGeneral("home", "open_screen_10") { calls++ }
        // The ad is loaded now, so the callback waits until it has been shown and dismissed; calls
        // stays at 1 until runAds.
        assertEquals(1, calls)
        runAds()
        assertEquals(2, calls)
        assertTrue(events.containsAll(listOf("shown ADMOB_Interstitial_General", "dismissed ADMOB_Interstitial_General")))
    }

    @Test
    fun rewardedAdGrantsTheReward() {
        var done = 0
        var failed = 0
        AdsUtils.showReward(controller.get(), controller.get(), "ADMOB_Reward_Gift", { done++ }, { failed++ })
        runAds()
        assertEquals(1 to 0, done to failed)
        assertTrue(events.contains("shown ADMOB_Reward_Gift"))
    }

    @Test
    fun aSpaceMissingFromTheConfigFailsTheReward() {
        var failed = 0
        AdsUtils.showReward(controller.get(), controller.get(), "ADMOB_Reward_Unknown", {}, { failed++ })
        runAds()
        // An unknown space goes to the failure callback, and the library logs an off event whose
        // error text starts with NotDefineConfig.
        assertEquals(1, failed)
        assertTrue(events.any { it.startsWith("off ADMOB_Reward_Unknown NotDefineConfig") })
    }

    @Test
    fun premiumShowsNoAdAndTheCallbacksStillRun() {
        // With premium set, both callbacks still run exactly once, and no event at all is logged,
        // not even a load.
        Constants.premium = true
        var next = 0
        var rewarded = 0
        AdsUtils.showAdsInterGeneral("home", "open_screen_10") { next++ }
        AdsUtils.showReward(controller.get(), controller.get(), "ADMOB_Reward_Gift", { rewarded++ }, {})
        runAds()
        assertEquals(1 to 1, next to rewarded)
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun formatsSwitchedOffAtPurchaseAreRefusedByTheLibraryAsPremium() {
        // what the splash and purchase screens do for a premium user
        AdsSDK.enableNative = false
        AdsSDK.enableInter = false
        AdsSDK.enableOpenAds = false
        AdsSDK.enableRewarded = false
        AdsSDK.enableBanner = false
        // With every format switched off, AdmobReward itself refuses the space and logs a single
        // off event with a Premium error.
        AdmobReward.loadAndShow("ADMOB_Reward_Gift", controller.get().lifecycle, null)
        runAds()
        assertEquals(listOf("off ADMOB_Reward_Gift Premium(User is premium)"), events)
    }
}
