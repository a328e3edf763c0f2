/*
 * Lists the audio tracks on the device, loading them only when audio or storage read permission is
 * granted, and lets the user preview or pick a track. The fragment's own view model holds the
 * track list. A view model shared with the parent fragment holds which track id is loaded and
 * whether it is playing. A change to any of these three live values rebuilds the list, and each
 * row reads the current values while it is built. The play button loads or toggles a track in the
 * shared model, and the use button hands the track's name and path to the useMusic callback.
 */
package com.ralretia.vn.b1_project.ui.music.your_phone

import com.ralretia.vn.b1_project.base.BaseFragment
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentAddMusicYourPhoneBinding
import com.ralretia.vn.b1_project.itemMusic
import com.ralretia.vn.b1_project.ui.music.AddMusicViewModel
import com.ralretia.vn.common.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AddMusicYourPhoneFragment : Hilt_AddMusicYourPhoneFragment<FragmentAddMusicYourPhoneBinding, AddMusicYourPhoneNavigation>() {
    /**
     * Callers replace this to receive the chosen track; until then, taps on use go to the default
     * value.
     */
    var useMusic: (name: String, path: String) -> Unit = UseMusicNoOpCallback

    val viewModel: AddMusicYourPhoneViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so playback state is the same instance the parent uses.
     */
    val parentViewModel: AddMusicViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override val navigation = AddMusicYourPhoneNavigation(this)

    override fun getLayoutId(): Int =
        R.layout.fragment_add_music_your_phone

    override fun screenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMusicLocal()
    }

    override fun observersData() {
        // Each observer only requests a rebuild; initEpoxy reads the live values itself.
        viewModel.listMusic.observe(viewLifecycleOwner) {
            binding.rvMusic.requestModelBuild()
        }

        parentViewModel.isPlayingMusic.observe(viewLifecycleOwner) {
            binding.rvMusic.requestModelBuild()
        }

        parentViewModel.currentPlayerMusic.observe(viewLifecycleOwner) {
            binding.rvMusic.requestModelBuild()
        }
    }

    override fun onViewReady() {
        initEpoxy()
        getMusicLocal()
    }

    private fun getMusicLocal() {
        // A null context, as when detached, skips loading.
        context?.let {
            // Either permission suffices: READ_EXTERNAL_STORAGE for older Android versions,
            // READ_MEDIA_AUDIO for newer ones; with neither, nothing loads.
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
                || PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_MEDIA_AUDIO,
                )
            ) {
                viewModel.getMusicLocal()
            }
        }
    }

    private fun initEpoxy() {
        binding.rvMusic.withModels {
            // A null list builds no rows.
            viewModel.listMusic.value?.forEach { mediaModel ->
                val durationText: String = TimeUtils.formatMillisToTimeProgress(mediaModel.duration)
                itemMusic {
                    // Set all the properties
                    id(mediaModel.id)
                    isDownload(false)
                    name(mediaModel.name)
                    duration(durationText)
                    pathImage(null)
                    // With id 5 loaded but paused, row 5 shows as not playing; only a matching id
                    // while playing is true shows play.
                    isPlay(
                        parentViewModel.currentPlayerMusic.value == mediaModel.id.toString() && parentViewModel.isPlayingMusic.value == true,
                    )
                    // Starts a different track, or toggles the one already loaded
                    onClickPlayPause { view ->
                        if (mediaModel.id.toString() != parentViewModel.currentPlayerMusic.value) {
                            // Ids are compared as strings, so the shared model receives the id
                            // converted with toString.
                            parentViewModel.setData(
                                id = mediaModel.id.toString(),
                                path = mediaModel.uri,
                            )
                        } else {
                            parentViewModel.playPause()
                        }
                    }
                    // Hands the chosen track to the caller
                    onClickUse { view ->
                        useMusic.invoke(
                            mediaModel.name,
                            mediaModel.path,
                        )
                    }
                }
            }
        }
    }
}
