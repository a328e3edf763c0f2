/*
 * Robolectric tests of how AdsSDK loads its ad configuration. Each test starts from init with a
 * bundled asset. The tests check the spaces and types that the asset yields, that malformed or
 * conflicting JSON leaves the current config untouched, and that a list-form config replaces it
 * and can turn ads off for every version.
 */
package com.android.fullhd.adssdk

import android.app.Application
import com.android.fullhd.adssdk.model.AdSourceConfig
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.extension.ads_extension.loadAdsFromJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsSdkConfigTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Runs before each test, so each one starts from the config in the asset file rather than
        // from JSON loaded by an earlier test.
        AdsSDK.init(app, "admod_id_ads.json", "ads_config_051124", false)
    }

    @Test
    fun initLoadsEverySpaceOfTheAssetWithItsType() {
        assertEquals(AdSourceConfig.Asset, AdsSDK._adsSourceConfig)
        val spaces = AdsSDK.currentMapAdsModel
        assertEquals(AdType.OpenAppResume, spaces["ADMOB_AppOpenAds_Resume"]?.type)
        assertEquals(AdType.Inter, spaces["ADMOB_Interstitial_General"]?.type)
        assertEquals(AdType.InterSplash, spaces["ADMOB_Interstitial_Splash"]?.type)
        assertEquals(AdType.BannerAdaptive, spaces["ADMOB_Banner_Preview"]?.type)
        assertEquals(AdType.BannerCollapsibleBottom, spaces["ADMOB_CollapsibleBanner_Home"]?.type)
        assertEquals(AdType.Rewarded, spaces["ADMOB_Reward_Gift"]?.type)
        // Ten native spaces, each with its name after the ADMOB_Native_ prefix.
        listOf("Language", "Onboarding", "Drawing", "Rendering", "Addmusic", "ChooseCategory",
            "Congratulation", "Createyourownanimation", "Previewgift", "Savedsuccessfully").forEach {
            assertEquals(AdType.Native, spaces["ADMOB_Native_$it"]?.type)
        }
        assertTrue(AdsSDK.allowedShowAdsThisVersionName)
    }

    @Test
    fun badJsonIsRefusedAndTheConfigKept() {
        // toMap takes a copy, so later changes to the live map cannot alter the snapshot being
        // compared.
        val before = AdsSDK.currentMapAdsModel.toMap()
        AdsSDK.loadAdsFromJson("{ not json")
        // Well-formed JSON, but the only id is a single space.
        AdsSDK.loadAdsFromJson("""{"versionNameDisable":"","listAds":{"native":[{"spaceName":"A","ids":[" "],"status":true}]}}""")
        // Space A is listed under both native and reward.
        AdsSDK.loadAdsFromJson(
            """{"versionNameDisable":"","listAds":{"native":[{"spaceName":"A","ids":["x"],"status":true}],
               "reward":[{"spaceName":"A","ids":["y"],"status":true}]}}"""
        )
        // List form whose adsType, video, the final assertions show is refused.
        AdsSDK.loadAdsFromJson("""{"versionNameDisable":"","listAds":[{"spaceName":"A","adsType":"video","ids":["x"],"status":true}]}""")
        assertEquals(before, AdsSDK.currentMapAdsModel.toMap())
        assertEquals(AdSourceConfig.Asset, AdsSDK._adsSourceConfig)
    }

    @Test
    fun v3ListIsAcceptedAndAStarDisablesEveryVersion() {
        // The star in versionNameDisable turns allowedShowAdsThisVersionName off, and checkAccept
        // for the space then reports false as its first value.
        AdsSDK.loadAdsFromJson("""{"versionNameDisable":"*","listAds":[{"spaceName":"A","adsType":"reward","ids":["x"],"status":true}]}""")
        assertEquals(AdSourceConfig.Json, AdsSDK._adsSourceConfig)
        assertEquals(setOf("A"), AdsSDK.currentMapAdsModel.keys)
        assertFalse(AdsSDK.allowedShowAdsThisVersionName)
        assertFalse(AdsSDK.currentMapAdsModel.getValue("A").checkAccept().first)
    }
}
