/*
 * Holds one price point; date, price and volume may each be null.
 */
package com.ralretia.vn.data.entities

import androidx.annotation.Keep

@Keep
data class BitcoinPriceEntity(
    val date: String?,
    val price: Double?,
    val volume: String?
)
