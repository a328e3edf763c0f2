package com.ralretia.vn.data.models.photo

/**
 * A gallery folder (media bucket); id -1 stands for all photos.
 */
data class FolderModel(
    val id: Long,
    val name: String
)
