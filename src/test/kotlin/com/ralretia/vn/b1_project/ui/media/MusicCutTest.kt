/*
 * Opens the trim screen over the draw screen with a generated ten-second WAV and checks what the
 * draw screen's project holds after "done". setUp stores an 8-frame, 8-fps draft so the draw
 * screen has a project to receive the track. openTrim launches at drawFragment and then navigates
 * to musicCutFragment with name, path and isDevice, keeping the draw screen underneath for the
 * return. drawReceived copies pathAudio, musicName and timeStart from DrawFragment's project into
 * a Bundle under MusicCutFragment's keys.
 */
package com.ralretia.vn.b1_project.ui.media

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.draw.DrawFragment
import com.ralretia.vn.b1_project.ui.media.MediaScreens.launch
import com.ralretia.vn.b1_project.ui.media.MediaScreens.nav
import com.ralretia.vn.b1_project.ui.media.MediaScreens.waitUntil
import com.ralretia.vn.b1_project.ui.music_cut.MusicCutFragment
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Issue 12, trimming: the trim screen opened over the draw screen with a track, its start moved
 * on CutAudioView, and "done" sending path, name and start back to the draw screen.
 */
@RunWith(RobolectricTestRunner::class)
class MusicCutTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var song: File

    @Before
    fun setUp() {
        Constants.premium = false
        // Ten seconds long, so 30% of the track is about 3,000 ms.
        song = MediaScreens.wav(File(app.filesDir, "music/calm.wav"), 10)
        // A draft of 8 frames at 8 fps: the cut window is one second.
        MMKVUtils.setProjectDraft(ProjectModel(fps = 8, frames = MutableList(8) { FrameModel(pathSave = File(app.filesDir, "f$it.png").path) }))
    }

    /**
     * drawFragment is launched with the arguments it reads directly. Navigating on top of it keeps
     * it on the back stack, so "done" can return to it.
     */
    private fun openTrim(name: String, isDevice: Boolean) = launch(
        R.id.drawFragment, Bundle().apply { putBoolean("isUsedTemplate", false); putString("id", "") }
    ).also {
        nav(it).navigate(R.id.musicCutFragment, Bundle().apply {
            putString("name", name); putString("path", song.path); putBoolean("isDevice", isDevice)
        })
        MediaScreens.idle()
    }

    /**
     * Builds a Bundle under the result keys, so the asserts read like a received result.
     */
    private fun drawReceived(screen: org.robolectric.android.controller.ActivityController<com.ralretia.vn.b1_project.ui.MainActivity>): Bundle? {
        // The draw screen's project carries what it received.
        val project = (MediaScreens.current(screen) as DrawFragment).viewModel.project!!
        return Bundle().apply {
            putString(MusicCutFragment.KEY_MUSIC_CUT_PATH, project.pathAudio)
            putString(MusicCutFragment.KEY_MUSIC_CUT_NAME, project.musicName)
            putLong(MusicCutFragment.KEY_MUSIC_CUT_START, project.timeStart)
        }
    }

    @Test
    fun movingTheWindowSetsTheStartAndDoneSendsPathNameAndStartToTheDrawScreen() {
        val screen = openTrim("Calm tone", isDevice = false)
        val trim = MediaScreens.current(screen) as MusicCutFragment
        assertEquals("Calm tone", trim.binding.tvName.text.toString())
        // The player reports the track's length, which sizes the cut view.
        waitUntil(what = "the track's duration") { trim.binding.tvDuration.text.startsWith("- ") }

        val cut = trim.binding.cutAudio
        // track is the cut view's width minus its padding, the span that stands for the whole
        // file.
        val track = cut.width - cut.paddingLeft - cut.paddingRight
        val now = SystemClock.uptimeMillis()
        // A drag from x=10 to 10 + 0.3·track. For the 10 s file that is 3,000 ms, and the assert
        // allows 2,800 to 3,200.
        cut.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 5f, 0))
        cut.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10f + track * 0.3f, 5f, 0))
        cut.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f + track * 0.3f, 5f, 0))
        // The start is read from the view after the up event.
        val start = cut.timeStart
        assertTrue("start $start", start in 2_800L..3_200L)

        trim.binding.layoutOk.performClick()
        waitUntil(what = "the draw screen") { nav(screen).currentDestination?.id == R.id.drawFragment }
        val result = drawReceived(screen)!!
        assertEquals(song.path, result.getString(MusicCutFragment.KEY_MUSIC_CUT_PATH))
        assertEquals("Calm tone", result.getString(MusicCutFragment.KEY_MUSIC_CUT_NAME))
        // The start reaches the draw screen unchanged.
        assertEquals(start, result.getLong(MusicCutFragment.KEY_MUSIC_CUT_START))
    }

    @Test
    fun aTrackFromTheDeviceIsNamedCustomAndStartsAtZeroUntilMoved() {
        val screen = openTrim("beat.wav", isDevice = true)
        (MediaScreens.current(screen) as MusicCutFragment).binding.layoutOk.performClick()
        waitUntil(what = "the draw screen") { nav(screen).currentDestination?.id == R.id.drawFragment }
        val result = drawReceived(screen)!!
        // For isDevice true the given name, beat.wav, is replaced by custom.
        assertEquals("custom", result.getString(MusicCutFragment.KEY_MUSIC_CUT_NAME))
        assertEquals(0L, result.getLong(MusicCutFragment.KEY_MUSIC_CUT_START))
        assertEquals(song.path, result.getString(MusicCutFragment.KEY_MUSIC_CUT_PATH))
    }
}
