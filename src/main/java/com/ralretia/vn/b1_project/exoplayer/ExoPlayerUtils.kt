/*
 * Wraps one lazily built ExoPlayer that plays either a single item or a repeating playlist, driven
 * by an Android lifecycle. The lifecycle observer builds the player on create, pauses it on pause
 * while recording whether it was playing, restarts it on resume only when it was playing and
 * playback was requested, and releases it on destroy. While the player is playing, a main-thread
 * coroutine polls the position every timeDelayUpdateMs, enforces the loop window from setLoop and
 * reports progress to the StatusCallback. The callback should be set before the player is built,
 * because only then is it attached as a player listener.
 */
package com.ralretia.vn.b1_project.exoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExoPlayerUtils(
    private val context: Context,
    private var isPlayWhenReady: Boolean = false,
    private val timeDelayUpdateMs: Long = 100L,
) {
    private var player: ExoPlayer? = null

    private var lastDuration: Long = 0L
    private var isResume = false
    var indexPlay = 0
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    private val handle = Handler(Looper.getMainLooper())
    private var lastTimeVideo: Long = 0L
    private var job: Job? = null
    /**
     * Starts true, so the first resume after creation plays whenever isPlayWhenReady is set.
     */
    private var isLastPlaying: Boolean = true
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            createExoPlayer()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            isResume = true
            if (isLastPlaying && isPlayWhenReady) {
                player?.play()
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The position is saved before release so that setSingleSong can seek back to it on
            // the next player.
            lastTimeVideo = getCurrentPosition()
            release()
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            isResume = false
            isLastPlaying = player?.isPlaying == true
            player?.pause()
        }
    }

    /**
     * Removing first stops a repeated call from registering the observer twice; addObserver
     * replays the events up to the owner's current state, so attaching to a resumed owner builds
     * the player and then marks it resumed.
     */
    fun setLifecycle(lifecycle: LifecycleOwner) {
        lifecycle.lifecycle.removeObserver(lifecycleObserver)
        lifecycle.lifecycle.addObserver(lifecycleObserver)
    }


    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.removeObserver(lifecycleObserver)
        lifecycle.addObserver(lifecycleObserver)
    }

    private fun createExoPlayer() {
        // Guarded so it can run safely from every entry point; it builds a player only after
        // release or on first use.
        if (player == null) {
            val renderersFactory = DefaultRenderersFactory(context)

            val extractorsFactory = DefaultExtractorsFactory().apply {
                // Lets the player seek in constant-bitrate files that carry no seek index.
                setConstantBitrateSeekingEnabled(true)
            }
            val mediaSourceFactory = DefaultMediaSourceFactory(context, extractorsFactory)
            val newPlayer = ExoPlayer.Builder(
                context,
                renderersFactory,
                mediaSourceFactory
            ).build()

            // The player starts paused, and the setPlaylist and setSingleSong calls decide whether
            // playback begins.
            newPlayer.playWhenReady = false
            this.player = newPlayer
            newPlayer.addListener(object : Player.Listener {

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    setPlayerUpdate(isPlaying)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    val duration = player?.duration ?: 0L

                    // The duration is reported only when the player is ready and the value has
                    // changed, so preparing the same item again does not report it twice;
                    // runCatching swallows any exception the callback throws.
                    if (playbackState == Player.STATE_READY && lastDuration != duration) {
                        lastDuration = duration
                        handle.post {
                            kotlin.runCatching {
                                currentDurationCallback?.onUpdateDuration(duration)
                            }
                        }
                    }

                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                }
            })

            // StatusCallback is a Player.Listener. It is attached only here, so a callback set
            // after the player exists receives the direct calls but not the player events.
            currentDurationCallback?.let {
                player?.addListener(it)
            }
        }
    }

    private var currentDurationCallback: StatusCallback? = null

    private fun setPlayerUpdate(isPlaying: Boolean) {
        currentDurationCallback?.onIsPlaying(isPlaying)
        if (isPlaying) {
            // Cancelling first keeps a single polling loop alive.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                delay(timeDelayUpdateMs)
                while (true) {
                    // With startTime 2000 and endTime 5000, a position of 5100 seeks back to 2000;
                    // an endTime of 0 turns the loop off.
                    if (endTime > 0L && getCurrentPosition() > endTime) {
                        seekTo(startTime)
                        currentDurationCallback?.onLoopStart()
                    }
                    currentDurationCallback?.onCurrentPositionChanged(getCurrentPosition(), getDuration())
                    delay(timeDelayUpdateMs)
                }
            }
        } else job?.cancel()
    }

    fun setPlaylist(
        uris: List<Uri>,
        initIndexPlay: Int,
        isPlayWhenReady: Boolean
    ) {
        createExoPlayer()
        Log.d("HIUIUIUIUI", "setPlaylist: ${uris.size}")
        this.isPlayWhenReady = isPlayWhenReady
        player?.let {
            this.indexPlay = initIndexPlay
            it.setMediaItems(uris.map { uri -> MediaItem.fromUri(uri) })
            it.seekTo(initIndexPlay, 0)
            Log.d("HIUIUIUIUI", "wwww: ${initIndexPlay}")
            // If the screen is not resumed yet, the player stays paused until ON_RESUME plays it.
            it.playWhenReady = isPlayWhenReady && isResume
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.prepare()
        }
    }

    fun setSingleSong(
        uri: Uri,
        isPlayWhenReady: Boolean,
        isRepeat: Boolean
    ) {
        createExoPlayer()
        this.isPlayWhenReady = isPlayWhenReady
        player?.let {
            it.setMediaItem(MediaItem.fromUri(uri))
            it.playWhenReady = isPlayWhenReady && isResume
            it.repeatMode = if (isRepeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            it.prepare()
            // Restores lastTimeVideo, which is 0 at first or the last saved or sought position.
            it.seekTo(lastTimeVideo)
        }


    }

    fun getCurrentPosition(): Long {
        return player?.currentPosition ?: 0L
    }

    fun getDuration(): Long {
        // Gives 1 rather than 0 when there is no player; while the duration is unknown, ExoPlayer
        // returns C.TIME_UNSET, a negative value.
        return player?.duration ?: 1L
    }

    fun setPlayerListener(statusCallback: StatusCallback) {
        this.currentDurationCallback = statusCallback
    }

    fun clearPlayerListener() {
        currentDurationCallback?.let { player?.removeListener(it) }
        currentDurationCallback = null
    }

    fun setPreview(playerView: StyledPlayerView) {
        createExoPlayer()
        playerView.player = player
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    /**
     * A null argument leaves that bound as it is, and a new start position takes effect at once
     * through a seek.
     */
    fun setLoop(startTimeMs: Long? = null, endTimeMs: Long? = null) {
        if (startTimeMs != null) {
            startTime = startTimeMs
            player?.seekTo(startTimeMs)
        }
        if (endTimeMs != null) {
            endTime = endTimeMs
        }
    }

    fun release() {
        player?.release()
        job?.cancel()
        // The listener is removed after release; afterwards player is null, so the next
        // createExoPlayer builds a new one.
        currentDurationCallback?.let {
            player?.removeListener(it)
        }
        player = null
    }

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
        // The position is recorded so a later setSingleSong resumes from it.
        lastTimeVideo = positionMs
    }

    fun nextVideo() {
        // With 3 items at index 2, (2 + 1) % 3 wraps to 0; with no player or no items, the index
        // simply increments.
        indexPlay = player?.takeIf { it.mediaItemCount > 0 }
            ?.let { (it.currentMediaItemIndex + 1) % it.mediaItemCount } ?: (indexPlay + 1)
        player?.seekTo(indexPlay, 0)
        player?.play()
    }

    fun isFinished(): Boolean {
        // True only in STATE_ENDED, which REPEAT_MODE_ALL never reaches.
        return player != null && player!!.playbackState == Player.STATE_ENDED
    }

    fun getPlayer(): ExoPlayer? {
        createExoPlayer()
        return player
    }

    fun mutePlayer(){
        player?.volume = 0f
    }
}
