/*
 * Wrappers that expose Google Mobile Ads tools on AdsSDK: fetching the advertising ID off the main
 * thread, opening the debug menu or ad inspector, and registering test devices.
 */
package com.android.fullhd.adssdk.utils.extension.ads_extension

import android.content.Context
import com.android.fullhd.adssdk.AdsSDK
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "AdsSDKClient"

fun AdsSDK.getClientAdID(
    context: Context,
    onSuccess: (clientId: String) -> Unit,
    onFailed: (e: Throwable) -> Unit
) {
    // Any exception thrown in the IO coroutine, such as a failed ID lookup, lands here and is
    // reported through onFailed on the main thread.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        CoroutineScope(Dispatchers.Main).launch {
            onFailed.invoke(throwable)
        }
    }
    CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        // The advertising ID lookup blocks, so it runs on the IO dispatcher; a null ID reaches
        // onSuccess as an empty string.
        val idAdClient = AdvertisingIdClient.getAdvertisingIdInfo(context).id
        withContext(Dispatchers.Main) {
            onSuccess.invoke(idAdClient.orEmpty())
        }
    }
}

fun AdsSDK.openDebugMenu(context: Context, adUnitID: String) {
    MobileAds.openDebugMenu(context, adUnitID)
}

fun AdsSDK.openAdInspector(context: Context) {
    MobileAds.openAdInspector(context, { })
}

fun AdsSDK.setTestDeviceID(
    testDeviceIds: List<String>
) {
    val configuration =
        RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
    MobileAds.setRequestConfiguration(configuration)
}
