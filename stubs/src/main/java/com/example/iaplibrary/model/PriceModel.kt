// Stand-in for the billing library's price of an offer (not served).
package com.example.iaplibrary.model

data class PriceModel(val formattedPrice: String)
