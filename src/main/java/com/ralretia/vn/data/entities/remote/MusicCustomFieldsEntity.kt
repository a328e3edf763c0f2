/*
 * Gson holder for a music item's nested custom_fields object, carrying linkMusic.
 */
package com.ralretia.vn.data.entities.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MusicCustomFieldsEntity(
    @SerializedName("linkMusic")
    var linkMusic: String?,
)
