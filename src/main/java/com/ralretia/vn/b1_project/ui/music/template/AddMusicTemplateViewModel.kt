/*
 * Loads the music of one fixed category into listBackground and then measures each track with
 * MediaPlayer on the IO dispatcher. Measured lengths go into mapDuration, and each finished id is
 * posted through updateDuration so observers can read that entry. downloadMusic shows
 * isShowDialogDownload while the repository reports Loading, then replaces the matching list entry
 * by id.
 */
package com.ralretia.vn.b1_project.ui.music.template

import android.app.Application
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.data.models.music.MusicModel
import com.ralretia.vn.data.repositories.DataState
import com.ralretia.vn.data.repositories.TemplateRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddMusicTemplateViewModel @Inject constructor(
    private val templateRepository: TemplateRepository, private val application: Application
) : BaseViewModel() {
    val listBackground = MutableLiveData<List<MusicModel>>()
    val updateDuration = MutableLiveData<String>()
    /**
     * Track length in milliseconds, keyed by music id; 0 means still measuring or unreadable.
     */
    val mapDuration = HashMap<String, Int>()
    val isShowDialogDownload = MutableLiveData(false)
    /**
     * Starts from whatever MMKVUtils holds when the view model is created.
     */
    var isUnLockAudio = MutableLiveData(MMKVUtils.isUnlockAllAudio)


    fun getAllMusic() {
        viewModelScope.launch(Dispatchers.Default) {
            templateRepository.getAllMusicByCategoryId("843aaf14-fc8c-4219-82bf-c2650b2bb593").collect {
                if (it is DataState.Success) {
                    listBackground.postValue(it.data)
                    getAllDuration(it.data)
                    Log.d("kskskekt", "getAllMusic: ${it.data.size}")
                }
            }
        }
    }

    private fun getAllDuration(listData: List<MusicModel>) {
        CoroutineScope(Dispatchers.IO).launch {
            for (i in listData) {
                // Writing 0 first claims the id, so a later getAllMusic call skips tracks already
                // measured or being measured.
                if (mapDuration[i.id] == null) {
                    mapDuration[i.id!!] = 0
                    try {
                        // A downloaded local file is preferred; the remote link is used only when
                        // the local path is empty.
                        val the_path = i.pathMusicLocal.ifEmpty { i.linkMusic }
                        // create returns null when the source cannot be prepared, so reading
                        // duration throws and the catch leaves the entry at 0.
                        val mMediaPlayer = MediaPlayer.create(application, Uri.parse(the_path))
                        val duration = mMediaPlayer.duration
                        mMediaPlayer.release()
                        withContext(Dispatchers.Main) {
                            mapDuration[i.id!!] = duration
                            // Only the id is posted; observers read the length from mapDuration.
                            updateDuration.postValue(i.id)
                        }
                    } catch (e: Throwable) {
                        // unreadable track: its duration stays 0
                    }
                }
            }
        }
    }

    fun downloadMusic(musicModel: MusicModel) {
        viewModelScope.launch(Dispatchers.Default) {
            templateRepository.downLoadMusic(musicModel).collect { state ->
                if (state is DataState.Loading) {
                    isShowDialogDownload.postValue(true)
                } else {
                    // Every state other than Loading hides the dialog, errors included.
                    isShowDialogDownload.postValue(false)
                }
                if (state is DataState.Success) {
                    updateMusic(state.data)
                }
            }
        }
    }

    private fun updateMusic(musicModel: MusicModel) {
        // Works on a new list so the replacement is posted as a fresh value; if the id is not
        // found, nothing is posted.
        val list = listBackground.value?.toMutableList() ?: mutableListOf()
        val index = list.indexOfFirst { it.id == musicModel.id }
        if (index >= 0) {
            list[index] = musicModel
            listBackground.postValue(list)
            Log.d("kskskcet", "updateMusic: ${musicModel}")
        }
    }


}
