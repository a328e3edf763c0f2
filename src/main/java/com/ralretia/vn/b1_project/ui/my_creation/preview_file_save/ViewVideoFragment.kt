/*
 * Previews a saved file. If the path ends in "mp4", the file plays through ExoPlayerUtils, with a
 * seek bar, time labels and overlay controls that hide themselves. Any other path is loaded as an
 * image with the controls turned off. The flow runs from onViewReady to initUi and then, for
 * video, to initPlayer, which wires player callbacks into the binding. A single main-thread
 * Handler and Runnable pair is shared by every interaction to schedule hiding the controls.
 */
package com.ralretia.vn.b1_project.ui.my_creation.preview_file_save

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.databinding.FragmentViewVideoBinding
import com.ralretia.vn.b1_project.exoplayer.ExoPlayerUtils
import com.ralretia.vn.b1_project.exoplayer.StatusCallback
import com.ralretia.vn.b1_project.utils.loadImage
import com.ralretia.vn.b1_project.utils.visible
import com.ralretia.vn.common.utils.TimeUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick

class ViewVideoFragment : BaseFragment<FragmentViewVideoBinding, ViewVideoNavigation>() {
    private val args: ViewVideoFragmentArgs by navArgs()
    /**
     * Stays null when no context is available, and every use goes through a safe call, so playback
     * actions then do nothing.
     */
    private val player: ExoPlayerUtils? by lazy {
        context?.let { ExoPlayerUtils(it, true) }
    }
    private val handle = Handler(Looper.getMainLooper())
    val viewModel by viewModels<ViewVideoViewModel>()
    override val navigation = ViewVideoNavigation(this)
    override fun observersData() {
    }

    override fun screenName(): String {
        return "open_screen_18"
    }

    override fun onViewReady() {
        initUi()
    }

    private fun initUi() {
        // The match is case-sensitive, so "clip.MP4" takes the image branch. A path with no dot is
        // compared as a whole and also lands there.
        if (args.pathVideo.substringAfterLast(".") == "mp4") {
            binding.isGif = false
            binding.imvPreview.visible(false)
            initPlayer()
        } else {
            binding.playerView.visible(false)
            binding.isShowController = false
            binding.isGif = true
            binding.imvPreview.loadImage(args.pathVideo)
        }
    }

    private fun initPlayer() {
        player?.setPreview(binding.playerView)
        player?.setLifecycle(viewLifecycleOwner)
        player?.setPlayerListener(object : StatusCallback {
            override fun onCurrentPositionChanged(currentPosition: Long, duration: Long) {
                // The position becomes a percentage for the seek bar, for example 30000 ms of
                // 120000 ms gives 25.
                binding.sbTime.progress = (100 * currentPosition / duration).toInt()
                binding.tvCurrentTime.text =
                    TimeUtils.formatMillisToTimeProgress(currentPosition)
                binding.tvDuration.text =
                    TimeUtils.formatMillisToTimeProgress(duration)
            }

            override fun onIsPlaying(isPlaying: Boolean) {
                binding.isPlaying = isPlaying
            }
        })
        val uri = Uri.parse(args.pathVideo)
        player?.setSingleSong(uri, true, true)
        // Shows the controls at the start so they appear before the first automatic hide.
        showController()
    }

    override fun initListener() {
        binding.imgPlayPause.setPreventDoubleClick {
            if (player?.isPlaying() == true) {
                player?.pause()
            } else {
                player?.play()
            }
            showController()
        }
        binding.sbTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags restart the hide timer, so progress updates from the position
                // callback never keep the controls open.
                if (fromUser) showController()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                showController()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    player?.let { playVideo ->
                        playVideo.seekTo(playVideo.getDuration() * seekBar.progress / 100L)
                    }
                }
            }
        })

        binding.playerView.setPreventDoubleClick {
            showController()
        }

        setBackPressListener(binding.imgBack) {
            navigation.popFragment()
        }
    }

    /**
     * The same instance is posted and removed, so removeCallbacks can cancel a pending hide.
     */
    private var runnable = Runnable {
        binding.isShowController = false
    }

    // Shows the controls and hides them again after two seconds without interaction
    private fun showController() {
        binding.isShowController = true
        // Clearing first leaves at most one hide pending, so each interaction restarts the delay.
        handle.removeCallbacks(runnable)
        handle.postDelayed(runnable, 2000)
    }

    override fun getLayoutId(): Int = R.layout.fragment_view_video
}
