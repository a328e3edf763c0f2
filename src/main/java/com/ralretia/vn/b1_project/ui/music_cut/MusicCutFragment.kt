/*
 * Lets the user pick where in an audio track a clip as long as the draft animation should begin,
 * playing the looped clip in step with that animation, and returns the choice to the previous
 * screen. onViewReady runs in a fixed order: loadPlayPreview sets timeCut from the draft, then
 * initExo loops the player over the first timeCut milliseconds, then setName shows the track name.
 * The player's duration callback gives CutAudioView the clip length and track length. Moving the
 * start handle updates timeStart, and when the handle is released the loop moves to that start.
 * Each new loop pass restarts the animation at frame zero.
 */
package com.ralretia.vn.b1_project.ui.music_cut

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.custom_view.CutAudioView
import com.ralretia.vn.b1_project.databinding.FragmentMusicCutBinding
import com.ralretia.vn.b1_project.exoplayer.ExoPlayerUtils
import com.ralretia.vn.b1_project.exoplayer.StatusCallback
import com.ralretia.vn.b1_project.ui.preview_animation.PreviewAnimationViewModel
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.loadImage
import com.ralretia.vn.common.utils.TimeUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick

class MusicCutFragment : BaseFragment<FragmentMusicCutBinding, MusicCutNavigation>() {
    private val args by navArgs<MusicCutFragmentArgs>()

    /**
     * Created on first use; stays null if the fragment has no context at that moment, which is why
     * every call on it uses a safe call.
     */
    private val player by lazy {
        context?.let {
            ExoPlayerUtils(
                it, timeDelayUpdateMs = 30L
            )
        }
    }

    val viewModelPreview by viewModels<PreviewAnimationViewModel>()
    override fun observersData() {

    }

    val viewModel by viewModels<MusicCutViewModel>()


    override val navigation = MusicCutNavigation(this)

    override fun screenName() = "open_screen_17"

    override fun getLayoutId(): Int {
        return R.layout.fragment_music_cut
    }

    companion object {
        /**
         * KEY_MUSIC_CUT is the fragment-result key, and the other three are the keys inside its
         * bundle.
         */
        const val KEY_MUSIC_CUT = "KEY_MUSIC_CUT"
        const val KEY_MUSIC_CUT_PATH = "KEY_MUSIC_CUT_PATH"
        const val KEY_MUSIC_CUT_NAME = "KEY_MUSIC_CUT_NAME"
        const val KEY_MUSIC_CUT_START = "KEY_MUSIC_CUT_START"
    }

    /**
     * loadPlayPreview must run before initExo, or the first loop would use the default of 30000 ms
     * instead of the draft's length.
     */
    override fun onViewReady() {
        loadPlayPreview()
        initExo()
        setName()
    }

    private fun loadPlayPreview() {
        MMKVUtils.projectDraft?.apply {
            viewModelPreview.loadData(this, viewLifecycleOwner)
            // Clip length is frames times 1000 divided by fps, in milliseconds. For example, 45
            // frames at 15 fps gives 3000 ms.
            timeCut = (frames.size * 1000 / fps).toLong()
            // A very short draft is raised to a one-second clip, so 10 frames at 30 fps becomes
            // 1000 ms instead of 333.
            if (timeCut < 1000) {
                timeCut = 1000
            }
            binding.imvBackground.loadImage(background)
        }
    }

    private var timeCut = 30000L
    private fun setName() {
        binding.tvName.text = args.name
    }

    override fun initListener() {
        binding.cutAudio.setListener(object : CutAudioView.Listener {
            override fun onUpdateTimeStart(time: Long) {
                binding.tvStartTime.text = TimeUtils.formatMillisToTimeProgress(time)
                timeStart = time
            }

            // The timeStart parameter hides the field here, so the loop uses the start value that
            // the view passes in. The animation also restarts so it stays in step with the new
            // loop.
            override fun onEndAnim(timeStart: Long) {
                player?.setLoop(timeStart, timeStart + timeCut)
                viewModelPreview.seekTo(0)
            }

        })
        binding.imgPlayPause.setPreventDoubleClick {
            if (player?.isPlaying() == true) {
                player?.pause()
            } else {
                player?.play()
            }
        }

        // Playback is paused before the result is sent and the screen closes.
        binding.layoutOk.setPreventDoubleClick {
            player?.pause()
            cutAudio()
        }

        setBackPressListener(binding.imgBack) {
            navigation.popBackStack()
        }
    }

    private var timeStart = 0L
    private fun cutAudio() {
        val bundle = Bundle().apply {
            putLong(KEY_MUSIC_CUT_START, timeStart)
            putString(KEY_MUSIC_CUT_PATH, args.path)
            // Tracks from the device are named "custom" in the result; other tracks keep their own
            // name.
            putString(KEY_MUSIC_CUT_NAME, if (args.isDevice) "custom" else args.name)
        }
        setFragmentResult(
            KEY_MUSIC_CUT,
            bundle
        )
        navigation.popToDraw()
    }


    private fun initExo() {
        player?.setLifecycle(lifecycle)
        player?.setSingleSong(Uri.parse(args.path), isPlayWhenReady = true, isRepeat = true)

        // The loop ends timeCut milliseconds after its start, so the audio clip is as long as the
        // animation.
        player?.setLoop(0L, timeCut)

        player?.setPlayerListener(object : StatusCallback {
            override fun onUpdateDuration(duration: Long) {
                binding.cutAudio.setDada(timeCut, duration)
                binding.tvDuration.text = "- ${TimeUtils.formatMillisToTimeProgress(duration)}"
            }

            override fun onIsPlaying(isPlaying: Boolean) {
                // The animation starts and pauses together with the audio.
                binding.setIsPlay(isPlaying)
                if (isPlaying) {
                    viewModelPreview.playAnimation(
                        requireContext(),
                        binding.imgPreview
                    )
                } else {
                    viewModelPreview.pauseAnim()
                }
            }

            override fun onLoopStart() {
                viewModelPreview.seekTo(0)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the preview animation, since the view model can outlive this fragment.
        viewModelPreview.pauseAnim()
    }

}
