/*
 * Declares suspending reads of local media: all files, one folder's files, photos paired with
 * their folders, and music, each returned as model lists.
 */
package com.ralretia.vn.data.repositories.media

import com.ralretia.vn.data.models.MediaModel
import com.ralretia.vn.data.models.photo.FolderModel
import com.ralretia.vn.data.models.photo.PhotoModel

interface ReadFileLocalRepository {
    suspend fun getLocalFile(): List<MediaModel>
    suspend fun getLocalFileFolder(pathFolder:String): List<MediaModel>
    suspend fun getLocalFilePhoto(): Pair<List<PhotoModel>, List<FolderModel>>
    suspend fun getLocalFileMusic(): List<MediaModel>
}
