/*
 * Shows the finished export of the file at args.pathFile, previewing it in a video player when its
 * extension is mp4 and otherwise as an image, with the passed description, a native ad and
 * possibly a rating prompt. Taps hand off to navigation for back, home and templates, or share the
 * file. Tapping the play button or the player shows the controller overlay, and a shared
 * main-thread handler hides it two seconds after the latest tap.
 */
package com.ralretia.vn.b1_project.ui.export_done

import com.ralretia.vn.b1_project.base.BaseFragment
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentExportDoneBinding
import com.ralretia.vn.b1_project.exoplayer.ExoPlayerUtils
import com.ralretia.vn.b1_project.exoplayer.StatusCallback
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.RateFeedbackUtils
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.loadImage
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.b1_project.utils.visible
import com.ralretia.vn.common.utils.ShareFile
import com.ralretia.vn.common.utils.safeCall
import com.ralretia.vn.common.utils.safeDelay
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ExportDoneFragment :
    Hilt_ExportDoneFragment<FragmentExportDoneBinding, ExportDoneNavigation>() {
    private val args: ExportDoneFragmentArgs by navArgs()

    val viewModel: ExportDoneViewModel by viewModels()
    override fun getLayoutId(): Int =
        R.layout.fragment_export_done
    /**
     * Lazily built on first access and null if the fragment has no context then; every use goes
     * through ?. so calls silently do nothing in that case.
     */
    private val player: ExoPlayerUtils? by lazy {
        context?.let { ExoPlayerUtils(it, true) }
    }
    private val handle = Handler(Looper.getMainLooper())


    override fun onViewReady() {
        initUi()
        showNative()
        safeCall {  }
        // Waits 1000 ms on the lifecycle, then shows the rating prompt only if both flags are
        // true; clearing Constants.isShowRate first stops it from appearing again while that flag
        // stays false.
        lifecycle.safeDelay(1000) {
            if (Constants.isShowRate && MMKVUtils.isShowRate) {
                Constants.isShowRate = false
                RateFeedbackUtils(screenName()).showRate(context)
            }
        }
    }

    private fun showNative() {
        AdsUtils.showAdsNative(
            "ADMOB_Native_Savedsuccessfully",
            binding.layoutAds,
            R.layout.native_ads_new_small,
            screenName()
        )
    }

    private fun initUi() {
        // The match is exact and case-sensitive: "clip.mp4" takes the video branch, while
        // "clip.MP4", "a.gif" or a path with no dot (whose whole text is returned) take the image
        // branch.
        if (args.pathFile.substringAfterLast(".") == "mp4") {
            binding.tvTypeFile.text = context?.resources?.getString(R.string.video)
            binding.imvPreview.visible(false)
            initPlayer()
        } else {
            binding.tvTypeFile.text = context?.resources?.getString(R.string.gif)
            binding.playerView.visible(false)
            // Images have no playback, so the controller overlay stays hidden.
            binding.isShowController = false
            binding.imvPreview.loadImage(args.pathFile)
        }
        binding.tvDescription.text = args.textDescription
    }

    override fun initListener() {

        binding.imgPlayPause.setPreventDoubleClick {
            // Chooses pause or play from the player's current state, then restarts the hide timer
            // so the overlay stays up after the tap.
            if (player?.isPlaying() == true) {
                player?.pause()
            } else {
                player?.play()
            }
            showController()

        }
        binding.playerView.setPreventDoubleClick {
            showController()
        }

        setBackPressListener(binding.imvBack) {
            navigation.popToDraw()
        }
        binding.imvHome.setPreventDoubleClick {
            navigation.navToHome()
        }
        binding.tvExploreMore.setPreventDoubleClick {
            navigation.navToTemplate()
        }
        binding.tvShare.setPreventDoubleClick {
                Tracking.logEvent("hit_14_1")
                ShareFile.shareFile(requireContext(), requireContext().packageName,args.pathFile)
        }

    }

    private fun initPlayer() {
        player?.setPreview(binding.playerView)
        player?.setLifecycle(viewLifecycleOwner)
        player?.setPlayerListener(object : StatusCallback {
            override fun onIsPlaying(isPlaying: Boolean) {
                // Copies the player's state into the binding whenever it changes, keeping the view
                // in step with the player.
                binding.isPlaying = isPlaying
            }

            override fun onCurrentPositionChanged(currentPosition: Long, duration: Long) {

            }

        })
        player?.setSingleSong(Uri.parse(args.pathFile), true, true)
        showController()
    }

    override fun observersData() {

    }

    private fun showController() {
        binding.isShowController = true
        // Cancelling first leaves at most one pending hide: taps at 0 s and 1.5 s hide the overlay
        // at 3.5 s, not 2 s.
        handle.removeCallbacks(runnable)
        handle.postDelayed(runnable,2000)
    }
    private val runnable = Runnable {
        binding.isShowController =false
    }
    override fun screenName(): String {
        return "open_screen_14"
    }

    override val navigation: ExportDoneNavigation = ExportDoneNavigation(this)


}
