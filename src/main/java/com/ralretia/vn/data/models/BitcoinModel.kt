/*
 * Holds a price point whose date, price and volume are all non-null.
 */
package com.ralretia.vn.data.models

data class BitcoinModel(
    val date: String,
    val price: Double,
    val volume: String
)
