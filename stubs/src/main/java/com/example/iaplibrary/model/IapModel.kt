// Stand-in for the billing library's product (not served): a product id from assets and its kind.
package com.example.iaplibrary.model

data class IapModel(val productId: String, val type: String)
