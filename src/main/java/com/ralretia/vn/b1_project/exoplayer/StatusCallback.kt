package com.ralretia.vn.b1_project.exoplayer

import com.google.android.exoplayer2.Player

/** Player events that ExoPlayerUtils reports; each has an empty default. */
interface StatusCallback : Player.Listener {
    /**
     * Being a Player.Listener, an implementer also receives ExoPlayer's own events.
     */
    fun onUpdateDuration(duration: Long) {}

    fun onIsPlaying(isPlaying: Boolean) {}

    fun onLoopStart() {}

    fun onCurrentPositionChanged(currentPosition: Long, duration: Long) {}
}
