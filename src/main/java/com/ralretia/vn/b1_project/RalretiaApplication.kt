/*
 * Sets up the application for Hilt injection. On process start it prepares local key-value
 * storage, app language handling, Firebase and the ads SDK, crash recovery and in-app purchases,
 * in that order.
 */
package com.ralretia.vn.b1_project

import android.app.Application
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.callback.AdCallback
import com.android.fullhd.adssdk.model.AdModel
import com.example.iaplibrary.IapConnector
import com.google.firebase.FirebaseApp
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import com.ralretia.vn.b1_project.ui.MainActivity
import com.zxy.recovery.core.Recovery
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class RalretiaApplication : Hilt_RalretiaApplication() {

    companion object {
        private const val ADMOB_TAG = "APP_ADMOB"
    }

    private val adCallback = object : AdCallback {
        override fun onAdClicked(adsModel: AdModel, id: String) {
        }
    }

    override fun onCreate() {
        // super.onCreate() comes first so the generated Hilt base class can perform injection
        // before any of the setup below runs.
        super.onCreate()
        MMKV.initialize(this)
        MultiLanguages.init(this)
        configAds()
        // After a crash, recovery reopens MainActivity with the activity stack restored rather
        // than silently, and reports each crash to RecoveryLogCallback.
        Recovery.getInstance()
            .debug(false)
            .recoverInBackground(false)
            .recoverStack(true)
            .mainPage(MainActivity::class.java)
            .recoverEnabled(true)
            .callback(RecoveryLogCallback())
            .silent(false, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
            .init(this)

        IapConnector.initIap(this, "iap_id.json", 3000, false)
    }

    private fun configAds() {
        FirebaseApp.initializeApp(this)

        AdsSDK.init(this, "admod_id_ads.json", "ads_config_051124", false)
            .setAdCallback(adCallback)
            .enableAppsflyer("APPSFLYER_DEV_KEY_PLACEHOLDER")
            .setAutoTrackingPaidValueInSdk(false)
    }

    private fun toastDebug(text: CharSequence) {
    }
}
