/*
 * Shows the music template list in an Epoxy RecyclerView and routes taps to downloading,
 * previewing or choosing a track. Its own view model supplies the tracks, durations, download
 * state and unlock flag, while the parent fragment's view model holds which track is playing. A
 * change in any of these requests a model rebuild that reads the latest values. Tracks from the
 * third onward are locked unless audio is unlocked, and tapping them opens an unlock dialog
 * instead. The chosen track reaches the host through the assignable useMusic callback.
 */
package com.ralretia.vn.b1_project.ui.music.template

import com.ralretia.vn.b1_project.base.BaseFragment
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentAddMusicTemplateBinding
import com.ralretia.vn.b1_project.itemMusic
import com.ralretia.vn.b1_project.ui.dialog.CloseAdsDialog
import com.ralretia.vn.b1_project.ui.dialog.DialogDownloading
import com.ralretia.vn.b1_project.ui.dialog.MusicUnlockForeverDialog
import com.ralretia.vn.b1_project.ui.music.AddMusicViewModel
import com.ralretia.vn.common.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AddMusicTemplateFragment :
    Hilt_AddMusicTemplateFragment<FragmentAddMusicTemplateBinding, AddMusicTemplateNavigation>() {
    val viewModel: AddMusicTemplateViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the playing-track state is shared with it rather than
     * owned here.
     */
    val parentViewModel: AddMusicViewModel by viewModels({ requireParentFragment() })
    override fun getLayoutId(): Int = R.layout.fragment_add_music_template
    /**
     * Hosts assign this to receive a track's name and local path when Use is tapped.
     */
    var useMusic: (String, String) -> Unit = IgnoreStringPair
    /**
     * Lazily built; if no context exists on first access, null is cached and later show or dismiss
     * calls do nothing.
     */
    val dialogDownloading by lazy {
        context?.let { DialogDownloading(it) }
    }

    private val showAdsRewardSticker by lazy {
        context?.let {
            MusicUnlockForeverDialog(
                it,
                ShowRewardStickerAction(
                    this,
                    it
                ), OpenIapAction(this)
            )
        }
    }

    /**
     * Internal so CloseAdsDialogAction can show it; its callback reopens the unlock dialog.
     */
    internal val closeAdsDialog by lazy {
        context?.let {
            CloseAdsDialog(it) { showDialogRewardSticker() }
        }
    }

    private fun showDialogRewardSticker() {
        showAdsRewardSticker?.showDialog()
    }

    override val navigation: AddMusicTemplateNavigation = AddMusicTemplateNavigation(this)

    /**
     * Each observer only requests a rebuild; the withModels block then reads every current value
     * itself.
     */
    override fun observersData() {
        viewModel.listBackground.observe(viewLifecycleOwner) {
            binding.rvMusic.requestModelBuild()
        }
        viewModel.updateDuration.observe(viewLifecycleOwner) {
            binding.rvMusic.requestModelBuild()
        }
        parentViewModel.isPlayingMusic.observe(viewLifecycleOwner) {
            binding.rvMusic.requestModelBuild()
        }
        parentViewModel.currentPlayerMusic.observe(viewLifecycleOwner) {
            binding.rvMusic.requestModelBuild()
        }
        viewModel.isShowDialogDownload.observe(viewLifecycleOwner) {
            if (it) {
                dialogDownloading?.show()
            } else {
                dialogDownloading?.dismiss()
            }
        }
        viewModel.isUnLockAudio.observe(viewLifecycleOwner){
            binding.rvMusic.requestModelBuild()
        }
    }


    override fun screenName(): String? = null

    override fun initListener() {

    }

    override fun onViewReady() {
        viewModel.getAllMusic()
        initEpoxy()
    }

    private fun initEpoxy() {
        binding.rvMusic.withModels {
            // Until the list has a value, builds add no items.
            viewModel.listBackground.value?.forEachIndexed { index, data ->
                val duration = viewModel.mapDuration[data.id] ?: 0
                val timeMusic = TimeUtils.formatMillisToTimeProgress(duration.toLong())
                itemMusic {
                    id(data.id)
                    isDownload(data.pathMusicLocal.isBlank())
                    name(data.name)
                    // Only the first two tracks are free while audio is locked
                    isShowCrown(index > 1 && viewModel.isUnLockAudio.value == false)
                    duration(timeMusic)
                    pathImage(null)
                    isPlay(data.id == parentViewModel.currentPlayerMusic.value && parentViewModel.isPlayingMusic.value == true)
                    onClickDownload { _ ->
                        if (index > 1 && viewModel.isUnLockAudio.value == false)
                            showAdsRewardSticker?.showDialog()
                        else
                            viewModel.listBackground.value?.getOrNull(index)
                                ?.let {
                                    viewModel.downloadMusic(it)
                                }
                    }
                    onClickPlayPause { _ ->
                        viewModel.listBackground.value?.getOrNull(index)?.let { music ->
                            if (index > 1 && viewModel.isUnLockAudio.value == false)
                                showAdsRewardSticker?.showDialog()
                            else {
                                // A different track is loaded, preferring the local file and
                                // falling back to the remote link when the path is empty; the same
                                // track just toggles playback.
                                if (music.id != parentViewModel.currentPlayerMusic.value) {
                                    parentViewModel.setData(
                                        music.id,
                                        music.pathMusicLocal.ifEmpty { music.linkMusic })
                                } else {
                                    parentViewModel.playPause()
                                }
                            }
                        }
                    }
                    onClickUse { _ ->
                        viewModel.listBackground.value?.getOrNull(index)?.let { music ->
                            if (index > 1 && viewModel.isUnLockAudio.value == false)
                                showAdsRewardSticker?.showDialog()
                            else
                                useMusic(music.name, music.pathMusicLocal)
                        }
                    }
                }
            }
        }
    }

}
