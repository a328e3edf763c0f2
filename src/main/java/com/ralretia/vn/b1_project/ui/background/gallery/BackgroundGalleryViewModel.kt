/*
 * Loads local image files for the gallery background screen and publishes them newest first
 * through listImage.
 */
package com.ralretia.vn.b1_project.ui.background.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralretia.vn.b1_project.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ralretia.vn.data.models.MediaModel
import com.ralretia.vn.data.repositories.media.ReadFileLocalRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BackgroundGalleryViewModel @Inject constructor(
    private val readFileLocalRepository: ReadFileLocalRepository
) : BaseViewModel() {

    val listImage = MutableLiveData<List<MediaModel>>()

    fun getImageLocal() {
        // The work runs on Dispatchers.Default, off the main thread, so the list is delivered with
        // postValue.
        viewModelScope.launch(Dispatchers.Default) {
            // Sorted by timeCreated, largest first; for example, times 5, 9 and 7 come out as 9,
            // 7, 5.
            listImage.postValue(readFileLocalRepository.getLocalFile().sortedByDescending { it.timeCreated })
        }
    }
}
