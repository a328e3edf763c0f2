/*
 * Tests GifSave under Robolectric with a plain Application. frame writes a blank PNG of
 * screenWidth by 1.5 times that and wraps its path in a FrameModel. A three-frame project with
 * ratio 1.5 must produce out.gif, report progress once per frame and give the success callback the
 * path. The JDK's ImageIO GIF reader then decodes the file to check the frame count and sizes. A
 * project with no frames must call only the failure callback.
 */
package com.ralretia.vn.b1_project.utils.export

import android.app.Application
import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.draw.screenWidth
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GifSaveTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir

    private fun frame(name: String): FrameModel {
        val file = File(dir, "$name.png")
        file.outputStream().use {
            Bitmap.createBitmap(screenWidth, (screenWidth * 1.5f).toInt(), Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return FrameModel(pathSave = file.path)
    }

    @Test
    fun writesOneGifFramePerProjectFrameAtTheFramesSize() {
        val project = ProjectModel(name = "gif", ratio = 1.5f, fps = 12, frames = mutableListOf(frame("a"), frame("b"), frame("c")))
        val out = File(dir, "out.gif")
        val progress = ArrayList<Float>()
        var saved: String? = null
        var failed: String? = null

        GifSave(project, out, { progress.add(it) }, { failed = it }, { saved = it }).saveGif()

        assertNull(failed)
        assertEquals(out.path, saved)
        // Progress is the share of frames written: 1/3 after the first, then 2/3, then 1. The
        // values are compared as exact floats.
        assertEquals(listOf(1f / 3, 2f / 3, 1f), progress)
        // The JDK's own GIF reader decodes every frame, so the LZW data and blocks must be valid.
        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        ImageIO.createImageInputStream(out).use { input ->
            reader.input = input
            assertEquals(3, reader.getNumImages(true))
            for (i in 0 until 3) {
                val image = reader.read(i)
                // Each decoded frame keeps its source frame's size; if screenWidth were 1080, that
                // would be 1080 by 1620.
                assertEquals(screenWidth, image.width)
                assertEquals((screenWidth * 1.5f).toInt(), image.height)
            }
        }
    }

    @Test
    fun reportsFailureForAProjectWithoutFrames() {
        var failed: String? = null
        var saved: String? = null
        GifSave(ProjectModel(frames = mutableListOf()), File(dir, "none.gif"), {}, { failed = it }, { saved = it }).saveGif()
        assertTrue(failed != null)
        assertNull(saved)
    }
}
