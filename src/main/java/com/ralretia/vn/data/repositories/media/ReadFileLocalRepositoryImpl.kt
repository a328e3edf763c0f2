/*
 * Adapts the callback-based ReadFileLocal into the suspending repository interface. Each method
 * suspends its caller, starts one ReadFileLocal request, and resumes with whatever the callback
 * delivers. suspendCoroutine is not cancellable, so a cancelled caller still waits for the
 * callback.
 */
package com.ralretia.vn.data.repositories.media

import com.ralretia.vn.data.models.MediaModel
import com.ralretia.vn.data.models.photo.FolderModel
import com.ralretia.vn.data.models.photo.PhotoModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReadFileLocalRepositoryImpl @Inject constructor(
    private val readFileLocal: ReadFileLocal
) : ReadFileLocalRepository {
    override suspend fun getLocalFile(): List<MediaModel> = suspendCoroutine { con ->
        readFileLocal.getDataLocal {
            // The callback must fire exactly once. A second resume throws IllegalStateException,
            // and a callback that never fires leaves the caller suspended.
            con.resume(it)
        }
    }

    override suspend fun getLocalFileFolder(pathFolder: String): List<MediaModel> =
        suspendCoroutine { con ->
            readFileLocal.getDataLocalFolder(pathFolder) {
                con.resume(it)
            }
        }

    /**
     * Both callback arguments are packed into one Pair so that a single resume returns photos and
     * folders together.
     */
    override suspend fun getLocalFilePhoto(): Pair<List<PhotoModel>, List<FolderModel>> =
        suspendCoroutine { con ->
            readFileLocal.getPhotoLocal { data, folder ->
                con.resume(Pair(data, folder))
            }
        }

    override suspend fun getLocalFileMusic(): List<MediaModel> = suspendCoroutine { con ->
        readFileLocal.getDataLocalMusic {
            con.resume(it)
        }
    }
}
