package com.ralretia.vn.data.models.photo

/**
 * A photo of the device's gallery; idFolder is the id of its FolderModel.
 */
data class PhotoModel(
    val id: String,
    val name: String,
    val uri: String,
    val path: String,
    val timeCreated: Long,
    val idFolder: Long
)
