/*
 * Loads music files from the device through ReadFileLocalRepository and publishes them, newest
 * first, through LiveData.
 */
package com.ralretia.vn.b1_project.ui.music.your_phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.data.models.MediaModel
import com.ralretia.vn.data.repositories.media.ReadFileLocalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AddMusicYourPhoneViewModel @Inject constructor(
    private val readFileLocalRepository: ReadFileLocalRepository
) : BaseViewModel() {
    val listMusic = MutableLiveData<List<MediaModel>>()

    /**
     * Each call reads the repository again and replaces the whole list. If two calls overlap, the
     * one that posts last wins.
     */
    fun getMusicLocal() {
        viewModelScope.launch(Dispatchers.Default) {
            // postValue is needed because this runs on a Default-dispatcher thread rather than the
            // main thread.
            listMusic.postValue(
                readFileLocalRepository.getLocalFileMusic().sortedByDescending { it.timeCreated }
            )
        }
    }
}
