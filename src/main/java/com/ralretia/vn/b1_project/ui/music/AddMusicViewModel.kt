/*
 * Previews a chosen track and exposes, as LiveData, which track is current and whether it is
 * playing. setUpExoPlayer hands the player a lifecycle owner. The player itself is created on
 * first access.
 */
package com.ralretia.vn.b1_project.ui.music

import android.app.Application
import android.net.Uri

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.b1_project.exoplayer.ExoPlayerUtils
import com.ralretia.vn.b1_project.exoplayer.StatusCallback

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AddMusicViewModel @Inject constructor(application: Application) : BaseViewModel() {
    val currentPlayerMusic = MutableLiveData<String>()
    /**
     * The listener uses postValue, so the play-state callback may arrive on any thread.
     */
    private val player: ExoPlayerUtils by lazy {
        ExoPlayerUtils(application, true).also {
            it.setPlayerListener(object : StatusCallback {
                override fun onIsPlaying(isPlaying: Boolean) {
                    isPlayingMusic.postValue(isPlaying)
                }
            })
        }
    }
    val isPlayingMusic = MutableLiveData<Boolean>()

    var navToIap: () -> Unit = {

    }
    fun setUpExoPlayer(lifecycleOwner: LifecycleOwner){
        player.setLifecycle(lifecycleOwner)
    }

    fun setData(id: String, path: String) {
        // postValue applies the value later on the main thread, so observers may see the new id
        // after playback has already started.
        currentPlayerMusic.postValue(id)
        player.setSingleSong(Uri.parse(path), true, true)
        player.play()
    }

    fun playPause() {
        // Toggles based on the player's current state.
        if (player.isPlaying()) {
            player.pause()
        } else {
            player.play()
        }
    }
}
