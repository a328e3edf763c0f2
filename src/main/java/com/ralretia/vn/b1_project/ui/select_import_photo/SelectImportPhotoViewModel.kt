/*
 * Loads local photos and folders off the main thread and exposes them as LiveData for a picker
 * that can filter by folder. selectFolder filters the cached allPhotoData list, so it shows
 * nothing until getAllData has filled it.
 */
package com.ralretia.vn.b1_project.ui.select_import_photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.data.models.photo.FolderModel
import com.ralretia.vn.data.models.photo.PhotoModel
import com.ralretia.vn.data.repositories.media.ReadFileLocalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SelectImportPhotoViewModel @Inject constructor(
    private val readFileLocalRepository: ReadFileLocalRepository
) : BaseViewModel() {
    /**
     * This is the unfiltered cache, newest first; photoData holds either this same list or a
     * filtered copy of it.
     */
    val allPhotoData = mutableListOf<PhotoModel>()
    val photoData = MutableLiveData<List<PhotoModel>>()
    val folderData = MutableLiveData<List<FolderModel>>()
    val folderSelect = MutableLiveData<FolderModel>()
    val showSelectFolder = MutableLiveData(false)
    fun getAllData() {
        viewModelScope.launch(Dispatchers.Default) {
            val data = readFileLocalRepository.getLocalFilePhoto()
            // LiveData.value must be set on the main thread, and doing the clear-and-refill here
            // keeps it from interleaving with selectFolder.
            withContext(Dispatchers.Main) {
                allPhotoData.clear()
                allPhotoData.addAll(data.first.sortedByDescending { it.timeCreated })
                photoData.value = allPhotoData
                folderData.value = data.second.sortedBy { it.name }
            }
        }
    }

    fun selectFolder(folderModel: FolderModel) {
        folderSelect.value = folderModel
        // id -1 means every folder
        if (folderModel.id == -1L) {
            photoData.value = allPhotoData
        } else {
            // For example, a folder with id 5 keeps only photos whose idFolder is 5, still newest
            // first.
            photoData.value = allPhotoData.filter { it.idFolder == folderModel.id }
        }
        // Choosing a folder also hides the folder chooser.
        showSelectFolder.value = false
    }

    companion object

}
