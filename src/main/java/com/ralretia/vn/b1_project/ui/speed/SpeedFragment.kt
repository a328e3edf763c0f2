/*
 * Lets the user choose an animation frame rate, stepping it by 4 between 4 and 24. For each value
 * it previews a looping sample clip, then returns the choice to the previous screen. The starting
 * value comes from navigation arguments in onCreate. onViewReady then loads the tip icon, attaches
 * the player, renders the current value and shows a native ad. setFps is the one place that
 * updates frameFps, the tip text, the label and the clip, and OK publishes the value as a fragment
 * result under KEY_FPS before popping back.
 */
package com.ralretia.vn.b1_project.ui.speed

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialImageUnit
import com.bumptech.glide.Glide
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.databinding.FragmentSpeedBinding
import com.ralretia.vn.b1_project.exoplayer.ExoPlayerUtils
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class SpeedFragment : Hilt_SpeedFragment<FragmentSpeedBinding, SpeedNavigation>() {

    companion object {
        /**
         * Used both as the fragment-result request key and as the bundle key for the chosen value.
         */
        const val KEY_FPS = "KEY_FPS"
    }

    private val args: SpeedFragmentArgs by navArgs()
    val viewModel: SpeedViewModel by viewModels()
    /**
     * Null when setFps first runs from onViewReady, and set later by loadImage, which then renders
     * the tip again.
     */
    var tipBitmap: Bitmap? = null
    /**
     * The default is replaced in onCreate by the navigation argument.
     */
    var frameFps = 8
    override fun getLayoutId(): Int =
        R.layout.fragment_speed

    /**
     * Built on first access; it stays null if the fragment had no context then, and every use goes
     * through a safe call.
     */
    private val player: ExoPlayerUtils? by lazy {
        context?.let {
            ExoPlayerUtils(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        frameFps = args.fps
    }

    override fun onViewReady() {
        loadImage()
        initExoPlayer()
        setFps(frameFps)
        showNative()
    }

    private fun showNative() {
        val adsContainer = binding.layoutAds
        AdsUtils.showAdsNative(
            "ADMOB_Native_Createyourownanimation",
            adsContainer,
            R.layout.native_ads_create,
            screenName()
        )
    }

    private fun initExoPlayer() {
        player?.setLifecycle(viewLifecycleOwner)
        player?.setPreview(binding.playerView)
        // The player's shutter view is only reachable by its resource name
        val exoShutterId = resources.getIdentifier("exo_shutter", "id", context?.packageName)
        binding.playerView.findViewById<View>(exoShutterId)?.setBackgroundColor(Color.WHITE)
    }

    override fun initListener() {
        binding.imgLeft.setPreventDoubleClick {
            // From 8 this steps to 4, but from 4 the check fails on 0, so the lower bound is 4.
            if (frameFps - 4 >= 4) setFps(frameFps - 4)

        }
        binding.imgRight.setPreventDoubleClick {
            // From 20 this steps to 24, but from 24 nothing happens.
            if (frameFps + 4 <= 24) setFps(frameFps + 4)
        }
        binding.tvOk.setPreventDoubleClick {
            chooseFps(frameFps)
        }
        setBackPressListener(binding.imgBack) {
            navigation.popBackStack()
        }
    }

    private fun chooseFps(frameFps: Int) {
        val bundle = Bundle().apply {
            putInt(KEY_FPS, frameFps)
        }
        // The result is set before navigating away so a listener under the same key receives it.
        setFragmentResult(KEY_FPS, bundle)
        navigation.popToCreate()
    }

    private fun loadImage() {
        val sizeIcon = resources.getDimension(R.dimen._24sdp)
        // Glide's submit().get() blocks, so it runs on the Default dispatcher, and only the result
        // is moved to Main to touch views.
        CoroutineScope(Dispatchers.Default).launch {
            val b = Glide.with(this@SpeedFragment).asBitmap().load(R.drawable.ic_tips)
                .override(sizeIcon.toInt(), sizeIcon.toInt()).submit().get()
            withContext(Dispatchers.Main) {
                tipBitmap = b
                setFps(frameFps)
            }
        }
    }

    fun setFps(fps: Int) {
        // When detached, nothing changes, not even frameFps.
        context?.let { c ->
            frameFps = fps
            val text = SimplifySpanBuild().append(SpecialImageUnit(c, tipBitmap))
                .append("  ")
                .append(getString(R.string.currently_you_would_need_to_draw))
                .append(" $fps ").append(getString(R.string.frames_to_make_1_second))
            binding.tvTip.text = text.build()
            binding.tvFps.text = "$fps Fps"
            player?.let {
                val videoUri = Uri.parse("asset:///fps/${fps}_FPS.mp4")
                it.setSingleSong(videoUri, isPlayWhenReady = true, isRepeat = true)
            }
        }
    }


    override fun observersData() {

    }

    override val navigation = SpeedNavigation(this)

    override fun screenName() = "open_screen_9"

}
