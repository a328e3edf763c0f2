/*
 * Drives CutAudioView with synthetic touch events on a 1000-pixel-wide layout and records what its
 * listener receives: each start time reported during the drag, and the start passed on release.
 * The fields are rebuilt for each test, as JUnit makes a new instance per test method.
 */
package com.ralretia.vn.b1_project.custom_view

import android.app.Application
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CutAudioViewTest {
    private val starts = ArrayList<Long>()
    private val ends = ArrayList<Long>()
    private val view = CutAudioView(RuntimeEnvironment.getApplication()).apply {
        layout(0, 0, 1000, 100)
        setListener(object : CutAudioView.Listener {
            override fun onUpdateTimeStart(time: Long) {
                starts.add(time)
            }

            override fun onEndAnim(timeStart: Long) {
                ends.add(timeStart)
            }
        })
    }

    /**
     * Each event sits at y = 50, mid-height of the 100-pixel view, with zero times and no meta
     * state; only the action and x vary.
     */
    private fun touch(action: Int, x: Float) =
        view.onTouchEvent(MotionEvent.obtain(0L, 0L, action, x, 50f, 0))

    @Test
    fun draggingMovesTheStartWithinTheTrackAndReportsItOnRelease() {
        view.setDada(3000L, 10000L)
        touch(MotionEvent.ACTION_DOWN, 100f)
        touch(MotionEvent.ACTION_MOVE, 300f)
        // the window can't run past the track's end: the start stops at 10000 - 3000
        touch(MotionEvent.ACTION_MOVE, 2000f)
        touch(MotionEvent.ACTION_UP, 2000f)

        // Down reports 0, and the 200-pixel move to x = 300 reports 2000, which fits 10 ms per
        // pixel (10000 ms over the 1000-pixel width).
        assertEquals(listOf(0L, 2000L, 7000L), starts)
        // Only the release calls onEndAnim, and it carries the held start.
        assertEquals(listOf(7000L), ends)
    }
}
