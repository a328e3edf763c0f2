/*
 * Shared helpers for the media tests. launch builds MainActivity, starts its nav graph at a chosen
 * screen and brings the activity to visible; the other helpers find the nav host, its controller
 * and the current screen, run the paused main looper, and walk view trees for rows, clickable
 * views and texts. waitUntil and runFor step the looper clock 20 ms at a time and sleep 10 ms of
 * real time between steps, so both posted delays and background threads move on. wav writes small
 * audio files, and TestMediaStore answers MediaStore queries from the files under its roots.
 */
package com.ralretia.vn.b1_project.ui.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.MainActivity
import com.ralretia.vn.b1_project.utils.MMKVUtils
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** How the media tests drive MainActivity: start the graph at a screen, wait, find views. */
object MediaScreens {
    /** MainActivity with its graph started at [start] (the splash is left out). */
    fun launch(start: Int, args: Bundle? = null): ActivityController<MainActivity> {
        // Only create() runs here, so the graph can be replaced before the activity starts.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // the draw screen's tutorial streams a video from the web: seen once already
        MMKVUtils.isShowDialogTutorial = false
        val nav = host(controller).navController
        // The inflated graph gets its start destination overridden before setGraph; args go to
        // that start screen, e.g. drawFragment's isUsedTemplate and id.
        nav.setGraph(nav.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(start) }, args)
        controller.start().resume().visible()
        // Pending main-thread work runs, so the start screen is in place when launch returns.
        idle()
        return controller
    }

    /**
     * The cast throws if nav_host_fragment is not a NavHostFragment.
     */
    fun host(controller: ActivityController<MainActivity>) =
        controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun nav(controller: ActivityController<MainActivity>): NavController = host(controller).navController

    /**
     * The navigation host marks the shown destination as primary navigation fragment, so this is
     * the screen on top, or null if there is none.
     */
    fun current(controller: ActivityController<MainActivity>): Fragment? =
        host(controller).childFragmentManager.primaryNavigationFragment

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (its clock moves on too) until [done], for up to [ms] of real time. */
    fun waitUntil(ms: Long = 20_000, what: String = "condition", done: () -> Boolean) {
        // The limit is wall-clock time. Each pass moves the looper 20 ms for at least 10 ms of
        // sleep, so the looper clock can run ahead of real time, up to about twice as fast.
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            // check throws IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The sleep gives threads off the main looper, such as downloads and the local server,
            // time to progress.
            Thread.sleep(10)
        }
        // A final idle runs work queued by the last step.
        idle()
    }

    /** Runs the main looper for [ms] of real time. */
    fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * Only the RecyclerView's attached children count, so items not laid out are not returned.
     */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The views of [view]'s tree that take clicks, in layout order. */
    fun clickables(view: View): List<View> {
        val found = ArrayList<View>()
        fun walk(v: View) {
            // Depth-first with the parent before its children; a clickable row container would
            // come before its buttons.
            if (v.hasOnClickListeners()) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }

    fun texts(view: View): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            // TextView subclasses such as Button count too, in the same depth-first order.
            if (v is android.widget.TextView) found.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }

    /** A 16-bit mono PCM WAV of [seconds] seconds. */
    fun wav(file: File, seconds: Int): File {
        // At 8000 Hz and 2 bytes a sample, a 10-second file has 80,000 samples, 160,000 data bytes
        // and 160,044 bytes in all with the 44-byte header.
        val rate = 8000
        val samples = rate * seconds
        val data = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is the file length minus 8: 36 header bytes plus the data.
        data.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        // fmt chunk: size 16, PCM format 1, one channel, the rate, byte rate rate*2, block align
        // 2, 16 bits per sample.
        data.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16)
        data.put("data".toByteArray()).putInt(samples * 2)
        // A sine of 0.2 radians per sample with amplitude 8000 stays within the 16-bit range.
        for (i in 0 until samples) data.putShort((Math.sin(i * 0.2) * 8000).toInt().toShort())
        // Missing parent folders are created first.
        file.parentFile?.mkdirs()
        file.writeBytes(data.array())
        return file
    }
}

/**
 * The device's media index for the tests: lists the files under [roots] the way MediaStore's
 * audio, images and video tables do, honouring the `_data like 'folder%'` selection.
 */
class TestMediaStore : ContentProvider() {
    companion object {
        /**
         * One companion list shared by every provider instance and test; tests clear it in setUp.
         */
        val roots = ArrayList<File>()
        /**
         * Keyed by the content URI's second path segment, e.g. "audio" for external/audio/media.
         * Any other segment yields no extensions and an empty cursor.
         */
        private val kinds = mapOf(
            "audio" to setOf("wav", "mp3", "m4a"),
            "images" to setOf("gif", "png", "jpg"),
            "video" to setOf("mp4"),
        )
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val extensions = kinds[uri.pathSegments.getOrNull(1)] ?: emptySet()
        // Only a selection containing "like" is honoured. Its first argument, minus a trailing %,
        // becomes a path prefix; any other selection lists every matching file.
        val prefix = if (selection?.contains("like") == true) args?.firstOrNull()?.removeSuffix("%") else null
        // Without a projection the cursor has just _ID and DATA.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        roots.flatMap { it.walk().filter { f -> f.isFile && f.extension.lowercase() in extensions }.toList() }
            .filter { prefix == null || it.path.startsWith(prefix) }
            .forEach { file ->
                val values = mapOf(
                    MediaStore.MediaColumns._ID to (file.path.hashCode().toLong() and 0xFFFFFFL),
                    MediaStore.MediaColumns.DATA to file.path,
                    MediaStore.MediaColumns.DISPLAY_NAME to file.name,
                    MediaStore.MediaColumns.DATE_ADDED to file.lastModified() / 1000,
                    MediaStore.MediaColumns.SIZE to file.length(),
                    MediaStore.MediaColumns.DURATION to 0L,
                )
                // Values follow the projection's order; a requested column missing from the map
                // gets null.
                cursor.addRow(columns.map { values[it] })
            }
        return cursor
    }

    /**
     * Writes do nothing, so the listing only ever reflects the files on disk.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
