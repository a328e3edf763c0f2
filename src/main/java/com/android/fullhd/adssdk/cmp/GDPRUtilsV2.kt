/*
 * Runs the Google User Messaging Platform consent flow for ads and reads the stored IAB TCF
 * consent strings from the default shared preferences. A request first refreshes the consent
 * information. If the status is REQUIRED, or if ad consent is missing and re-showing is enabled, a
 * form is loaded and shown, and the status read afterwards is passed to the caller's callback.
 * State lives in this singleton: a form cached by preloadFormIfNeed or a load lets a later
 * showOrRequestForm show it without a new request, and the consentStatus field keeps the last raw
 * status seen. UMP results arrive asynchronously through the lambdas passed to it.
 */
package com.android.fullhd.adssdk.cmp

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import com.android.fullhd.adssdk.AdsSdkApi
import com.android.fullhd.adssdk.utils.AdsLogger
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

@AdsSdkApi
object GDPRUtilsV2 {

    private const val TAG = "GDPRUtilsV2"

    /**
     * The loaded form that showOrRequestForm reuses. It is set on every successful load and set to
     * null when loading fails inside the show flow.
     */
    private var consentForm: ConsentForm? = null

    /**
     * The raw UMP status code, not the ConsentStatus enum. Map it with ConsentStatus.fromCode
     * before reporting it.
     */
    private var consentStatus = ConsentInformation.ConsentStatus.UNKNOWN

    /**
     * Written only when a consent-info update succeeds.
     */
    private var privacyOptionsRequirementStatus =
        ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN

    /**
     * Skips the network update when UMP already reports OBTAINED and calls onOk at once. Otherwise
     * onOk or onError fires later, from the update callback.
     */
    private fun requestConsent(
        activity: Activity,
        forceTesting: Boolean,
        onOk: (ConsentStatus) -> Unit,
        onError: (String) -> Unit,
    ) {
        val params = ConsentRequestParameters
            .Builder()
            .apply {
                // Debug settings are attached only when forceTesting is true, so normal builds
                // send default parameters.
                if (forceTesting) setConsentDebugSettings(createDebugSettings(activity, forceTesting))
            }
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            // The log reads the field before it is overwritten below, so it prints the previously
            // cached status.
            AdsLogger.e(
                TAG,
                "requestConsent status cached [consentStatus = ${ConsentStatus.fromCode(consentStatus)}]"
            )
            consentStatus = ConsentInformation.ConsentStatus.OBTAINED
            onOk(ConsentStatus.fromCode(consentInformation.consentStatus))
            return
        }
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { onConsentInfoUpdated(consentInformation, onOk) },
            { e -> onConsentInfoUpdateError(onError, e) }
        )
    }

    /**
     * Caches both statuses in `also` before onOk runs, so code reached from onOk sees the fresh
     * values.
     */
    private fun onConsentInfoUpdated(information: ConsentInformation, onOk: (ConsentStatus) -> Unit) {
        onOk(ConsentStatus.fromCode(information.consentStatus).also {
            consentStatus = information.consentStatus
            privacyOptionsRequirementStatus = information.privacyOptionsRequirementStatus
            AdsLogger.e(
                TAG,
                "requestConsentInfoUpdate Oke " +
                        "[consentStatus = ${ConsentStatus.fromCode(consentStatus)}]"
            )
        })
    }

    private fun onConsentInfoUpdateError(onError: (String) -> Unit, e: FormError) {
        onError(e.message.apply {
            AdsLogger.e(
                TAG,
                "requestConsentInfoUpdate ERROR [code = ${e.errorCode}, message = $this]"
            )
        })
    }

    /**
     * Re-reads the status from UMP after the form closes, because showing the form can change it.
     */
    private fun onFormShown(activity: Activity, onOk: (ConsentStatus) -> Unit) {
        UserMessagingPlatform
            .getConsentInformation(activity)
            .consentStatus
            .also {
                consentStatus = it
                AdsLogger.e(TAG, "Form oke consentSts= ${ConsentStatus.fromCode(consentStatus)} ")
                onOk(ConsentStatus.fromCode(consentStatus))
            }
    }

    /**
     * A null formError means the cached form was shown and closed, so the new status is reported.
     * Any error restarts the whole request, load and show sequence, which may show a freshly
     * loaded form.
     */
    private fun onFormShowResult(
        activity: Activity,
        forceTesting: Boolean,
        isShowAgainWhenDoNotConsent: Boolean,
        requestOk: (ConsentStatus) -> Unit,
        requestError: (String) -> Unit,
        formError: FormError?
    ) {
        AdsLogger.e(
            TAG,
            "Form show with info err = [code = ${formError?.errorCode}, message = ${formError?.message}] "
        )
        if (formError == null) {
            onFormShown(activity = activity, onOk = requestOk)
        } else {
            requestAndLoadAndShow(
                activity = activity,
                forceTesting = forceTesting,
                isShowAgainWhenDoNotConsent = isShowAgainWhenDoNotConsent,
                onOk = requestOk,
                onError = requestError,
            )
        }
    }

    /**
     * Forces the EEA debug geography and registers this device's hashed id as a test device, so
     * the form appears as if consent were required there.
     */
    private fun createDebugSettings(activity: Activity, forceTesting: Boolean) =
        ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .setForceTesting(forceTesting)
            .addTestDeviceHashedId(TestDeviceHelper.getHashedDeviceId(activity))
            .build()

    /**
     * The index is 1-based and must be at least 1. Example: for "1011", i=3 reads '1' and gives
     * true, while i=5 exceeds the length and gives false. An empty string gives false for every
     * index.
     */
    private fun hasConsentAt(s: String, i: Int): Boolean = s.length >= i && s[i - 1] == '1'

    /**
     * True only if every listed position is '1' and the extra flag is also true.
     */
    private fun hasAllPurposeConsents(
        purposeConsents: List<Int>,
        consentString: String,
        bool: Boolean
    ): Boolean = purposeConsents.all { hasConsentAt(consentString, it) } && bool

    /**
     * In hasConsentForAds this is called with the purpose consent and purpose legitimate-interest
     * strings. Each listed position passes if it has the legitimate-interest bit together with
     * hasGoogle, or the consent bit together with bool.
     */
    private fun hasAllVendorOrInterestConsents(
        vendorConsents: List<Int>,
        consentString: String,
        interestConsents: String,
        bool: Boolean,
        hasGoogle: Boolean
    ) = vendorConsents.all {
        (hasConsentAt(interestConsents, it) && hasGoogle) || (hasConsentAt(
            consentString,
            it
        ) && bool)
    }

    private fun loadFormAndShow(activity: Activity, onOk: (ConsentStatus) -> Unit) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { form -> onConsentFormLoaded(activity, onOk, form) },
            { e -> onConsentFormLoadError(onOk, activity, e) },
        )
    }

    /**
     * The local consentStatus shadows the field, so this path leaves the cached field unchanged.
     * The form is shown only for REQUIRED; any other status is reported without showing anything.
     */
    private fun onConsentFormLoaded(
        activity: Activity,
        onOk: (ConsentStatus) -> Unit,
        form: ConsentForm
    ) {
        consentForm = form
        val consentStatus = UserMessagingPlatform
            .getConsentInformation(activity)
            .consentStatus
        AdsLogger.e(TAG, "loadConsentForm Oke $consentStatus ")
        if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            form.show(
                activity
            ) { e -> onFormDismissed(activity, onOk, e) }
        } else {
            onOk(ConsentStatus.fromCode(consentStatus))
            AdsLogger.e(TAG, "Form not show because not require consent = $consentStatus ")
        }
    }

    private fun onFormDismissed(
        activity: Activity,
        onOk: (ConsentStatus) -> Unit,
        e: FormError?
    ) {
        UserMessagingPlatform
            .getConsentInformation(activity)
            .consentStatus
            .also {
                consentStatus = it
                AdsLogger.e(TAG, "Form dismiss consentSts= ${ConsentStatus.fromCode(it)} ")
                onOk(ConsentStatus.fromCode(consentStatus))
            }
    }

    /**
     * A load failure is still reported through onOk with the current status, never as an error.
     * Clearing the form makes the next showOrRequestForm take the request path.
     */
    private fun onConsentFormLoadError(
        onOk: (ConsentStatus) -> Unit,
        activity: Activity,
        e: FormError,
    ) {
        consentForm = null
        val consentStatus = UserMessagingPlatform
            .getConsentInformation(activity)
            .consentStatus
        onOk(ConsentStatus.fromCode(consentStatus))
        AdsLogger.e(TAG, "loadConsentForm ERROR [code = ${e.errorCode}, message = ${e.message}]")
    }

    /**
     * The preload variant: it only caches the form and never shows it.
     */
    private fun loadForm(activity: Activity, onOk: () -> Unit, onError: (String) -> Unit) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { form -> onLoadFormSuccess(onOk, form) },
            { e -> onLoadFormError(onError, e) }
        )
    }

    private fun onLoadFormSuccess(onOk: () -> Unit, form: ConsentForm) {
        consentForm = form
        AdsLogger.e(TAG, "loadConsentForm Oke ")
        onOk()
    }

    private fun onLoadFormError(onError: (String) -> Unit, e: FormError) {
        AdsLogger.e(TAG, "loadConsentForm ERROR [code = ${e.errorCode}, message = ${e.message}]")
        onError(e.message)
    }

    /**
     * Example: the status is OBTAINED but purpose 1 is not granted in the TCF string.
     * hasConsentForAds then returns false, so with isShowAgainWhenDoNotConsent true the form is
     * loaded and shown again.
     */
    private fun requestAndLoadAndShow(
        activity: Activity,
        forceTesting: Boolean,
        isShowAgainWhenDoNotConsent: Boolean = true,
        onOk: (ConsentStatus) -> Unit,
        onError: (String) -> Unit
    ) {
        requestConsent(
            activity,
            forceTesting,
            { status ->
                if (status == ConsentStatus.REQUIRED ||
                    (
                            isShowAgainWhenDoNotConsent && !hasConsentForAds(
                                activity
                            )
                            )
                ) {
                    loadFormAndShow(activity, onOk)
                } else {
                    onOk(status)
                }
            },
            onError
        )
    }

    /**
     * This is the public entry point. With a cached form it shows that form directly; otherwise it
     * requests consent, loads and shows.
     */
    fun showOrRequestForm(
        activity: Activity,
        forceTesting: Boolean,
        isShowAgainWhenDoNotConsent: Boolean = true,
        requestOk: (ConsentStatus) -> Unit,
        requestError: (String) -> Unit,
    ) {
        consentForm?.also { form ->
            form.show(activity) { e ->
                onFormShowResult(
                    activity,
                    forceTesting,
                    isShowAgainWhenDoNotConsent,
                    requestOk,
                    requestError,
                    e
                )
            }
        } ?: run {
            // Exceptions thrown while starting the request are caught here and passed to neither
            // callback.
            runCatching {
                AdsLogger.e(TAG, "Form == null -> start requestAndLoadAndShow ")
                requestAndLoadAndShow(
                    activity = activity,
                    forceTesting = forceTesting,
                    isShowAgainWhenDoNotConsent = isShowAgainWhenDoNotConsent,
                    onOk = requestOk,
                    onError = requestError,
                )
            }
        }
    }

    /**
     * Missing preference keys read as empty strings, so every bit check fails and the result is
     * false. The listed positions and the fixed vendor index are checked exactly as written.
     */
    fun hasConsentForAds(applicationContext: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)

        val purposeConsents: String = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorsString: String = prefs.getString("IABTCF_VendorConsents", "") ?: ""
        val interestConsents: String = prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposesLITransparency: String =
            prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        val vendorConsent: Boolean = hasConsentAt(vendorsString, 755)
        val vendorInterest: Boolean = hasConsentAt(interestConsents, 755)

        // Purpose 1 is accepted only through the consent bit paired with the vendor consent bit;
        // legitimate interest does not count for it.
        val purposeOneTrans = hasAllPurposeConsents(listOf(1), purposeConsents, vendorConsent)
        val vendorsTrans = hasAllVendorOrInterestConsents(
            listOf(2, 7, 9, 10),
            purposeConsents,
            purposesLITransparency,
            vendorConsent,
            vendorInterest
        )

        return purposeOneTrans && vendorsTrans
    }

    /**
     * A missing key defaults to 1, so GDPR is treated as applying until UMP stores a value.
     */
    fun isGdprApplies(applicationContext: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(applicationContext).getInt(
            "IABTCF_gdprApplies",
            1
        ) == 1

    /**
     * Uses the same show decision as requestAndLoadAndShow, but only loads and caches the form.
     * Outcomes are only logged with the elapsed milliseconds since start. Calling it before
     * showOrRequestForm lets that call show the form without waiting for a request.
     */
    fun preloadFormIfNeed(
        activity: Activity,
        forceTesting: Boolean,
        isShowAgainWhenDoNotConsent: Boolean = true,
    ) {
        val start: Long = System.currentTimeMillis()
        requestConsent(
            activity,
            forceTesting,
            { status ->
                AdsLogger.d(
                    TAG,
                    "requestConsent oke status = $status ${System.currentTimeMillis() - start}"
                )
                if (status == ConsentStatus.REQUIRED || isShowAgainWhenDoNotConsent && !hasConsentForAds(
                        activity
                    )
                ) {
                    loadForm(
                        activity,
                        {
                            AdsLogger.d(
                                TAG,
                                "loadConsentForm oke ${System.currentTimeMillis() - start}"
                            )
                        }
                    ) { e ->
                        AdsLogger.d(
                            TAG,
                            "loadConsentForm err time =  ${(System.currentTimeMillis() - start)}, err = $e"
                        )
                    }
                }
            },
            { e ->
                AdsLogger.d(
                    TAG,
                    "requestConsent err time = ${(System.currentTimeMillis() - start)}, err = $e"
                )
            }
        )
    }
}
