/*
 * Holds one template category as the server sends it, read by Gson; the snake_case keys fill
 * parentId, isPro and isNew.
 */
package com.ralretia.vn.data.entities.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TemplateCategoryEntity(
    val id: String,
    @SerializedName("parent_id")
    val parentId: String,
    val priority: Long,
    val name: String,
    val thumbnail: String?,
    val photo: String?,
    val status: Boolean?,
    @SerializedName("is_pro")
    val isPro: Boolean?,
    @SerializedName("is_new")
    val isNew: Boolean?,
)
