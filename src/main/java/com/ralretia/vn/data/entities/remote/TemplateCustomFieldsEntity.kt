/*
 * Holds the custom fields of one template as Gson reads them; each key may be absent, so every
 * field is nullable.
 */
package com.ralretia.vn.data.entities.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TemplateCustomFieldsEntity(
    @SerializedName("templateZip")
    val templateZip: String?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("frameCount")
    val frameCount: Int?,
)
