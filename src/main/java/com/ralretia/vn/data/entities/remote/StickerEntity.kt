/*
 * Holds one remote sticker record. Three fields take snake_case JSON keys, and the nullable flags
 * keep a missing value apart from false.
 */
package com.ralretia.vn.data.entities.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StickerEntity(
    val id: String = "",
    @SerializedName("category_id")
    val categoryId: String = "",
    val priority: Long = 0L,
    val name: String = "",
    val thumbnail: String = "",
    val photo: String = "",
    val status: Boolean? = null,
    @SerializedName("is_pro")
    val isPro: Boolean? = null,
    @SerializedName("is_new")
    val isNew: Boolean? = null
)
