/*
 * Shows a tutorial dialog that plays a muted video in an embedded player and keeps its dismiss
 * button locked during a short countdown. showDialog is the entry point: it sets up the player and
 * its listener through setVideo, starts the countdown coroutine, then shows the dialog.
 * onViewReady wires taps on the video, the seek bar and the button. The flags isTouch and
 * isClickNext are shared between those listeners, the countdown and the player callbacks. A
 * main-thread handler hides the controller overlay two seconds after the last play-state change.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogWhatCanIDoBinding
import com.ralretia.vn.b1_project.exoplayer.ExoPlayerUtils
import com.ralretia.vn.b1_project.exoplayer.StatusCallback
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.setBackgroundTintInt
import com.ralretia.vn.common.utils.setPreventDoubleClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WhatCanIDoDialog(private val context: Context) : BaseDialog(context) {
    private val binding = DialogWhatCanIDoBinding.inflate(LayoutInflater.from(context))
    /**
     * Playlist sources in order; setVideo parses each entry into a Uri and starts playback at
     * index 0.
     */
    val listPathVideo: List<String> = mutableListOf<String>().apply {
        add("https://media.example/data/media/2024-06-13/1718249053_DrawAnimation_Tutorial.mp4")
    }

    /**
     * Created in setVideo only when still null, so a repeated showDialog reuses it; released only
     * from the next button.
     */
    private var player: ExoPlayerUtils? = null
    private val handle = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        binding.isShowController = false
    }
    private var jop: Job? = null
    /**
     * True while the user drags the seek bar, so player position updates do not move the thumb
     * under the finger.
     */
    private var isTouch = false
    /**
     * Set only when the countdown in showDialog finishes; until then taps on the next button are
     * ignored.
     */
    private var isClickNext = false
    override fun getContentView(): View {
        return binding.root
    }

    override fun onViewReady() {
        binding.tvNext.setPreventDoubleClick {
            if (isClickNext) {
                // The player is released before the dialog is dismissed, so nothing keeps playing
                // once the dialog is gone.
                player?.release()
                dismiss()
            }
        }
        binding.videoView.setPreventDoubleClick {
            if (player?.isPlaying() == true) {
                player?.pause()
            } else {
                player?.play()
            }

        }
        binding.sbTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isTouch = false
                player?.apply {
                    val time = getDuration()
                    // Reads the bar position as a percentage of the duration, e.g. duration 60000
                    // and progress 25 seek to 15000.
                    seekTo((time * binding.sbTime.progress / 100))
                }
            }

        })
    }

    fun showDialog(lifecycle: Lifecycle) {
        setVideo(binding.videoView, lifecycle)
        // Count down before the "next" button becomes clickable
        jop = CoroutineScope(Dispatchers.Main).launch {
            // The loop shows 3s, 2s, 1s and 0s, each for one second. Only after the 0s delay does
            // i-1 drop below zero, so the button unlocks about four seconds after showDialog.
            for (i in 3 downTo 0) {
                binding.tvNext.text = context.getText(R.string.ok_i_got_it).toString()+" ($i"+"s)"
                binding.layoutNext.setBackgroundTintInt(Color.parseColor("#B8B8B8"))
                delay(1000L)
                if(i-1 <0){
                    binding.tvNext.text = context.getText(R.string.ok_i_got_it)
                    binding.layoutNext.setBackgroundTintInt(Color.parseColor("#659DFA"))
                    isClickNext = true
                }

            }
        }
        show()
        MMKVUtils.isShowDialogTutorial = false
    }

    private fun setVideo(simpleExoPlayer: StyledPlayerView, life: Lifecycle) {
        binding.position = 0
        if (player == null) {
            player = ExoPlayerUtils(context, true)
        }
        player?.apply {
            setPreview(simpleExoPlayer)
            mutePlayer()
            val listUri = listPathVideo.map{
                Uri.parse(it)
            }
            setPlaylist(listUri, 0, true)
            setLifecycle(life)
            setPlayerListener(object : StatusCallback {
                override fun onCurrentPositionChanged(currentPosition: Long, duration: Long) {
                    if (isTouch) return
                    // Position as a percentage of duration, e.g. 30000 of 120000 gives 25.
                    binding.sbTime.progress =
                        (currentPosition * 100 / duration).toInt()
                }

                override fun onIsPlaying(isPlaying: Boolean) {
                    binding.isPlaying = isPlaying
                    // Each play or pause change shows the overlay again and restarts its hide
                    // timer.
                    showController()
                }

            })
        }
    }

    private fun showController() {
        binding.isShowController = true
        // Dropping the pending hide first makes the two-second delay count from the latest call
        // instead of the first.
        handle.removeCallbacks(runnable)
        handle.postDelayed(runnable, 2000)
    }
}
