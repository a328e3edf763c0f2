/*
 * Loads exported media files, newest first, into LiveData and deletes single files from disk, the
 * media index and the list. getFileSaved reads on a background dispatcher and posts the result;
 * deleteFile edits whatever list is currently loaded, so it expects a prior load.
 */
package com.ralretia.vn.b1_project.ui.my_creation.your_video

import android.content.Context
import android.media.MediaScannerConnection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralretia.draw.dirExport
import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.data.models.MediaModel
import com.ralretia.vn.data.repositories.media.ReadFileLocalRepository

import java.io.File

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class YourVideoViewModel @Inject constructor(
    private val readFileLocalRepository: ReadFileLocalRepository
) : BaseViewModel() {
    val listFile = MutableLiveData<List<MediaModel>?>()

    fun getFileSaved() {
        // Dispatchers.Default keeps the folder scan off the main thread, which is why the result
        // goes out through postValue rather than value.
        viewModelScope.launch(Dispatchers.Default) {
            val list =
                readFileLocalRepository.getLocalFileFolder(
                    dirExport.path,
                ).sortedByDescending { it.timeCreated }
            listFile.postValue(list)
        }

    }

    /**
     * Assigns listFile.value directly, so it must be called on the main thread.
     */
    fun deleteFile(fileModel: MediaModel, context: Context) {
        val fdelete = File(fileModel.path)
        fdelete.delete()
        // Asks the media scanner to rescan the deleted path so the system media index drops the
        // file.
        MediaScannerConnection.scanFile(
            context, arrayOf(
                fileModel.path
            ), null
        ) { path, uri ->
        }
        // If nothing was loaded, newList is null and listFile becomes null; an id not in the list
        // leaves the copy unchanged, but it is still republished.
        val newList = listFile.value?.toMutableList()
        val model = newList?.find {
            it.id == fileModel.id
        }
        model?.let {
            newList.remove(it)
        }
        listFile.value = newList
    }

}
