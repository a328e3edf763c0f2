/*
 * Page metadata; Gson fills isLast from the JSON key is_last.
 */
package com.ralretia.vn.data.entities.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetadataEntity(
    @SerializedName("is_last")
    val isLast: Boolean,
)
