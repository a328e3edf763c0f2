/*
 * Runs the consent SDK flow and decides from the stored IAB TCF strings whether ads may be shown.
 * showCMP asks the SDK for a consent update. If the stored strings already pass canShowAds it
 * finishes; otherwise it loads and shows the consent form and checks again once the form closes. A
 * timeout coroutine, the SDK callbacks and the catch block all report through one guard, so onDone
 * runs at most once. canShowAds reads purpose and vendor bit strings from the default
 * SharedPreferences and tests them with hasAttribute, hasConsentFor and
 * hasConsentOrLegitimateInterestFor.
 */
package com.android.fullhd.adssdk.cmp

import android.content.Context
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.utils.LogUtils
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GDPRUtils {
    val TAG = "GDPRUtils"
    /**
     * Set from each outcome: true when ads are already allowed or the user accepted, false after
     * the user declines in the form.
     */
    private var isUserConsent = true
    /**
     * Reads the preferences through AdsSDK.app instead of the activity, so each read reflects
     * whatever the form has just stored.
     */
    private val canShowAd: Boolean
        get() = canShowAds(AdsSDK.app)

    fun showCMP(
        activity: AppCompatActivity,
        isTesting: Boolean = false,
        timeoutMillis: Long = 10000,
        onDone: (isNewSession: Boolean) -> Unit,
    ) {
        // The lambda captures isInvoke, so the first path to report wins and later calls are
        // ignored. Those paths are the timeout, the update callback, the form closing, an SDK
        // error or an exception. isNewSession is true only when the user accepts in a freshly
        // shown form.
        var isInvoke = false
        val invokeDoneOneTime = { isNewSession: Boolean ->
            if (!isInvoke) {
                isInvoke = true
                onDone(isNewSession)
            }
        }
        try {
            if (!isGDPR(activity.application)) {
                isUserConsent = true
                invokeDoneOneTime(false)
            }

            var jobTimeout: Job? = null
            // A zero or negative timeout starts no job, so onDone then waits on the SDK callbacks
            // alone. The job waits on IO and reports on Main.
            if (timeoutMillis > 0) {
                jobTimeout = CoroutineScope(Dispatchers.IO).launch {
                    delay(timeoutMillis)
                    withContext(Dispatchers.Main) {
                        LogUtils.warring(TAG, "Timeout GDPR job timeout  $timeoutMillis")
                        invokeDoneOneTime(false)
                    }
                }
            }
            // These settings force the EEA geography for this device's hashed id, and they are
            // passed only when isTesting is true.
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(TestDeviceHelper.getHashedDeviceId(activity))
                .build()

            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(if (isTesting) debugSettings else null)
                .build()
            UserMessagingPlatform.getConsentInformation(activity)
                .requestConsentInfoUpdate(activity, params, {
                    // The stored strings already allow ads, so no form is loaded.
                    if (canShowAds(activity)) {
                        jobTimeout?.cancel()
                        isUserConsent = true
                        invokeDoneOneTime(false)
                    } else {
                        UserMessagingPlatform.loadConsentForm(activity, { form ->
                            jobTimeout?.cancel()
                            form.show(activity) {
                                // This check runs after the form is dismissed, so the preferences
                                // hold the user's new choice.
                                if (canShowAd) {
                                    LogUtils.info(TAG, "User choose Consent")
                                    isUserConsent = true
                                    invokeDoneOneTime(true)
                                } else {
                                    LogUtils.info(TAG, "User choose Do not consent")
                                    isUserConsent = false
                                    invokeDoneOneTime(false)
                                }
                            }
                        }, {
                            LogUtils.error(TAG, "loadConsentForm error: " + it.message)
                            jobTimeout?.cancel()
                            invokeDoneOneTime(false)
                        })
                    }
                }, {
                    jobTimeout?.cancel()
                    LogUtils.error(TAG, "requestConsentInfoUpdate error: " + it.message)
                    invokeDoneOneTime(false)
                })
        } catch (t: Throwable) {
            invokeDoneOneTime(false)
        }

    }

    /**
     * A missing key defaults to 1, so GDPR is assumed to apply unless the key holds some other
     * value.
     */
    fun isGDPR(applicationContext: Context): Boolean {
        val p = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        if (p.getInt("IABTCF_gdprApplies", 1) != 1) return false
        return true
    }

    /**
     * Ads are allowed only when purpose 1 has consent together with vendor consent at googleId. In
     * addition, each of purposes 2, 7, 9 and 10 must be covered by consent or by legitimate
     * interest, each paired with the matching vendor bit.
     */
    private fun canShowAds(applicationContext: Context): Boolean {
        val data = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val purposeConsent = data.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsent = data.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLI =
            data.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLI =
            data.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        val googleId = 755
        val hasGoogleVendorConsent = hasAttribute(vendorConsent, index = googleId)
        val hasGoogleVendorLI = hasAttribute(vendorLI, index = googleId)
        // Check for minimum required consent
        return hasConsentFor(listOf(1), purposeConsent, hasGoogleVendorConsent)
                && hasConsentOrLegitimateInterestFor(
            listOf(2, 7, 9, 10),
            purposeConsent,
            purposeLI,
            hasGoogleVendorConsent,
            hasGoogleVendorLI
        )
    }

    private fun hasAttribute(input: String, index: Int): Boolean {
        // The index is 1-based. For input "0101", index 2 checks input[1] and is true, while index
        // 5 fails the length check and is false. A missing key reads as a string too short for any
        // index, so every check on it is false.
        return input.length >= index && input[index - 1] == '1'
    }

    private fun hasConsentFor(
        list: List<Int>, purposeConsent: String, hasVendorConsent: Boolean
    ): Boolean {
        // Every listed purpose must be set; with an empty list, only the vendor flag decides the
        // result.
        for (i in list) {
            if (!hasAttribute(purposeConsent, i)) {
                return false
            }
        }
        return hasVendorConsent
    }

    private fun hasConsentOrLegitimateInterestFor(
        list: List<Int>,
        purposeConsent: String,
        purposeLI: String,
        hasVendorConsent: Boolean,
        hasVendorLI: Boolean
    ): Boolean {
        for (i in list) {
            // For each purpose, either the legitimate-interest pair or the consent pair must hold
            // as a whole. Purpose legitimate interest combined with vendor consent does not count.
            if (!((hasAttribute(
                    purposeLI, i
                ) && hasVendorLI) || (hasAttribute(
                    purposeConsent, i
                ) && hasVendorConsent))
            ) {
                return false
            }
        }
        return true
    }
}
