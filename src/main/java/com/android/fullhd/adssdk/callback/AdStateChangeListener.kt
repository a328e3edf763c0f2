/*
 * A single-method listener that is handed an AdStatus through onChange.
 */
package com.android.fullhd.adssdk.callback

import com.android.fullhd.adssdk.model.AdStatus

interface AdStateChangeListener {
    fun onChange(adState: AdStatus)
}
