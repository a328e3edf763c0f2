/*
 * Checks the animation preview on a 360 by 800 dp screen. Three 90-pixel PNG frames, solid red,
 * green and blue, are written to the app's files directory and saved as the draft project at 4
 * fps. The preview screen is then launched. The test reads the view model's delay and play index
 * to see playback step through the frames and wrap, then renders the window to a bitmap and
 * samples the preview's centre until each colour has appeared.
 */
package com.ralretia.vn.b1_project.ui.media

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.media.MediaScreens.launch
import com.ralretia.vn.b1_project.ui.media.MediaScreens.waitUntil
import com.ralretia.vn.b1_project.ui.preview_animation.PreviewAnimationFragment
import com.ralretia.vn.b1_project.utils.MMKVUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 13, preview: the draft plays frame by frame at its fps and loops; issue 19: on a phone screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class PreviewTest {
    @Test
    fun thePreviewStepsThroughTheFramesAtTheProjectsFpsAndLoops() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val colours = listOf(Color.RED, Color.GREEN, Color.BLUE)
        val frames = MutableList(3) { i ->
            val file = File(dir, "preview$i.png")
            file.outputStream().use {
                Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(colours[i]) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            FrameModel(pathSave = file.path)
        }
        MMKVUtils.setProjectDraft(ProjectModel(name = "walk", fps = 4, frames = frames))
        val screen = launch(R.id.previewAnimationFragment)
        val preview = MediaScreens.current(screen) as PreviewAnimationFragment

        // 4 fps: a frame stays 1000 / 4 ms before the next one
        assertEquals(250, preview.viewModel.timedelay)
        // The index is awaited at 1, then 2, then 0; with three frames the only way back to 0 is
        // wrapping after the last frame, which shows the loop.
        waitUntil(what = "first frame") { preview.viewModel.indexPlay == 1 }
        waitUntil(what = "second frame") { preview.viewModel.indexPlay == 2 }
        waitUntil(what = "back to the first frame") { preview.viewModel.indexPlay == 0 }

        // each frame's pixels reach the window, in the middle of the preview
        val window = screen.get().window.decorView
        // Position of the preview image inside the window, so the pixel sampled from the drawn
        // decor view is the image's centre.
        val at = IntArray(2).also { preview.binding.imvPreview.getLocationInWindow(it) }
        fun shown(): Int {
            val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(bitmap))
            return bitmap.getPixel(at[0] + preview.binding.imvPreview.width / 2, at[1] + preview.binding.imvPreview.height / 2)
        }
        // Colours are awaited in turn: red, then green, then blue. Because playback loops, each
        // wait may be met on a later cycle.
        colours.forEach { colour -> waitUntil(what = "frame of colour ${Integer.toHexString(colour)} shown") { shown() == colour } }
    }
}
