/*
 * Drives the rendering and export-done screens under Robolectric with projects built on the spot.
 * project() writes solid-colour PNG frames and stores the project as both saved and draft.
 * render() opens the rendering screen with the project id and the GIF or video choice. Each test
 * then waits on the navigation controller and checks what was left in dirExport. setUp empties
 * that folder first, so a single file found there comes from the current test.
 */
package com.ralretia.vn.b1_project.ui.media

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ralretia.draw.dirExport
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.draw.screenWidth
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.export_done.ExportDoneFragment
import com.ralretia.vn.b1_project.ui.media.MediaScreens.launch
import com.ralretia.vn.b1_project.ui.media.MediaScreens.nav
import com.ralretia.vn.b1_project.ui.media.MediaScreens.waitUntil
import com.ralretia.vn.b1_project.ui.rendering.RenderingFragment
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Issue 13, render and export done: a saved project rendered from the rendering screen. */
@RunWith(RobolectricTestRunner::class)
class RenderingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both are global state, so resetting them here stops one test's premium flag or exported
        // files from leaking into the next.
        Constants.premium = false
        dirExport.deleteRecursively()
    }

    /**
     * Builds frames full-width with a height of screenWidth × ratio, truncated. For example, a
     * width of 100 at 1.5 gives 150 rows. Colours cycle by i % 3, so a fourth frame would be red
     * again.
     */
    private fun project(frames: Int, ratio: Float = 1.5f): ProjectModel {
        val colours = listOf(Color.RED, Color.GREEN, Color.BLUE)
        val list = MutableList(frames) { i ->
            val file = File(app.filesDir, "frame$i.png")
            file.outputStream().use {
                Bitmap.createBitmap(screenWidth, (screenWidth * ratio).toInt(), Bitmap.Config.ARGB_8888)
                    .apply { eraseColor(colours[i % 3]) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            FrameModel(pathSave = file.path)
        }
        // Registering the project as saved is what lets the rendering screen find it by id; the
        // second test undoes just that step to get the unsaved case.
        return ProjectModel(name = "walk", ratio = ratio, fps = 4, frames = list).also {
            MMKVUtils.addProjectSave(it)
            MMKVUtils.setProjectDraft(it)
        }
    }

    private fun renderArgs(project: ProjectModel, video: Boolean) =
        Bundle().apply { putString("idProject", project.id); putBoolean("isExportVideo", video) }

    private fun render(project: ProjectModel, video: Boolean) = launch(R.id.renderingFragment, renderArgs(project, video))

    @Test
    fun aThreeFrameProjectRendersToAGifOfItsSizeAndExportDoneShowsIt() {
        val project = project(3)
        val screen = render(project, video = false)
        // The fps part comes from the fps = 4 set in project(); the text is kept to compare
        // against the export-done screen later.
        val description = (MediaScreens.current(screen) as RenderingFragment).binding.tvDescription.text.toString()
        assertTrue(description, description.endsWith(" | 4 fps"))

        waitUntil(what = "export done") { nav(screen).currentDestination?.id == R.id.exportDoneFragment }

        // single() fails on zero files or on more than one, so this also proves the render wrote
        // exactly one file.
        val gif = dirExport.listFiles()!!.single()
        assertTrue(gif.name, gif.name.startsWith("walk_") && gif.name.endsWith(".gif"))
        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        ImageIO.createImageInputStream(gif).use { input ->
            reader.input = input
            // Passing true makes the reader scan the whole stream, so the count is exact; three
            // input frames must give three GIF frames at the same size as the source PNGs.
            assertEquals(3, reader.getNumImages(true))
            val first = reader.read(0)
            assertEquals(screenWidth, first.width)
            assertEquals((screenWidth * 1.5f).toInt(), first.height)
        }
        val done = MediaScreens.current(screen) as ExportDoneFragment
        // The export-done screen receives the GIF's path as its pathFile argument, and the
        // description passes through unchanged.
        assertEquals(gif.path, nav(screen).currentBackStackEntry!!.arguments!!.getString("pathFile"))
        assertEquals(app.getString(R.string.gif), done.binding.tvTypeFile.text.toString())
        assertEquals(description, done.binding.tvDescription.text.toString())
        assertEquals(View.VISIBLE, done.binding.imvPreview.visibility)
        assertEquals(View.GONE, done.binding.playerView.visibility)
    }

    @Test
    fun aProjectThatIsNotSavedRendersNothingAndStays() {
        val project = project(3)
        // Only the saved entry is removed; the project remains the draft.
        MMKVUtils.deleteProjectSave(project)
        val screen = render(project, video = false)
        // Five seconds of run time is more than enough for a render to start, yet nothing should
        // navigate or be written.
        MediaScreens.runFor(5_000)
        assertEquals(R.id.renderingFragment, nav(screen).currentDestination?.id)
        // listFiles() returns null when the folder does not exist, which is possible after setUp
        // deletes it, so null counts as zero files.
        assertEquals(0, dirExport.listFiles()?.size ?: 0)
    }

    @Test
    fun theVideoChoiceStartsAnMp4InTheExportFolderAndAFailedRenderSaysSoAndGoesBack() {
        val project = project(3)
        // Starting at home first gives the navigation controller a home destination for the failed
        // render to return to.
        val screen = launch(R.id.homeFragment)
        nav(screen).navigate(R.id.renderingFragment, renderArgs(project, video = true))
        MediaScreens.idle()
        val rendering = MediaScreens.current(screen) as RenderingFragment
        assertEquals(app.getString(R.string.video), rendering.binding.tvTypeFile.text.toString())
        // The MP4 goes into the export folder under the project's name; this host has no H.264
        // encoder, so the render fails there (see the README): the user is told and taken back.
        waitUntil(what = "back home") { nav(screen).currentDestination?.id == R.id.homeFragment }
        assertEquals(app.getString(R.string.export_failed), ShadowToast.getTextOfLatestToast())
        // The failed render still leaves its named MP4 file behind in the export folder.
        val file = dirExport.listFiles()!!.single()
        assertTrue(file.name, file.name.startsWith("walk_") && file.name.endsWith(".mp4"))
    }

    @Test
    fun exportDonePlaysAnMp4InThePlayerAndGoesHome() {
        // Only the path and its .mp4 ending are used here; the 16 zero bytes are not a real video.
        val file = File(dirExport, "walk_1.mp4").apply { writeBytes(ByteArray(16)) }
        val screen = launch(R.id.exportDoneFragment, Bundle().apply {
            putString("pathFile", file.path); putString("textDescription", "00:00 | 4 fps")
        })
        val done = MediaScreens.current(screen) as ExportDoneFragment
        assertEquals(app.getString(R.string.video), done.binding.tvTypeFile.text.toString())
        assertEquals(View.GONE, done.binding.imvPreview.visibility)
        assertEquals(View.VISIBLE, done.binding.playerView.visibility)
        assertTrue(done.binding.playerView.player != null)

        // Home leaves for the home screen.
        done.binding.imvHome.performClick()
        waitUntil(what = "home") { nav(screen).currentDestination?.id == R.id.homeFragment }
    }
}
