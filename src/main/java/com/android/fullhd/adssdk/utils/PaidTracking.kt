package com.android.fullhd.adssdk.utils

import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

/**
 * The paid value of an impression as tracking parameters: value in currency units, currency,
 * precision, ad unit, format and the network that served it.
 */
fun AdValue.getPaidTrackingBundle(
    adId: String,
    adFormat: String,
    loadedAdapterResponseInfo: ResponseInfo?,
): Bundle {
    return Bundle().apply {
        // Micros to currency units: 1_500_000 micros gives 1.5.
        putDouble("value", valueMicros / 1_000_000.0)
        putString("currency", currencyCode)
        putInt("precision_type", precisionType)
        putString("ad_unit_id", adId)
        putString("ad_format", adFormat)
        putString(
            "ad_source",
            loadedAdapterResponseInfo?.loadedAdapterResponseInfo?.adSourceName ?: "AdMob"
        )
    }
}
