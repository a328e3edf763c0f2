/*
 * Exercises the drawing surface end to end under Robolectric. Each test opens a frame, drives it
 * with synthetic touch events given in frame-image pixels, and checks the PNG written to the
 * frame's pathSave. Every change is wrapped in saved, which counts onUpdateSaveView calls while
 * idling the main looper, because loading and saving finish on IO coroutines that post back to the
 * main thread. The tests cover a stroke with undo and redo, a flood fill bounded by a drawn
 * square, dragging a rotated imported photo, and replay of a frame restored from a Parcel.
 */
package com.ralretia.draw.draw

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Looper
import android.os.Parcel
import android.view.MotionEvent
import android.view.View
import com.ralretia.draw.getDirFrame
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.TypeCubes
import com.ralretia.draw.model.TypeDraw
import com.ralretia.draw.pathParentFrame
import com.ralretia.draw.saveFrameToInternalStorage
import com.ralretia.draw.screenWidth
import java.io.File
import kotlin.math.sqrt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Bitmap and Canvas produce real pixels, which the pixel checks need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a plain Application: the drawing surface needs none of the app's start-up
@Config(application = Application::class)
class DrawViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var drawView: DrawView
    /**
     * Mirrors the loading callback so that open can wait for setData to finish.
     */
    private var loading = false
    private var saves = 0

    @Before
    fun setUp() {
        // as the splash screen and the set-up screen do: frames live in the frame folder and
        // start as blank images
        pathParentFrame = getDirFrame(context).path
        drawView = DrawView(context, null)
        drawView.setLoadingData { loading = it }
        drawView.setUpdateSaveView { saves++ }
        // as DrawFragment's observers do
        drawView.setTypeDraw(TypeDraw.BRUSH)
        drawView.setBrushOpacity(255)
        drawView.setBrushSize(20f, true)
        drawView.cubes(TypeCubes.SQUARE)
        // The grid is drawn only on screen, so it must leave the saved pixels untouched.
        drawView.showGrid(true)
    }

    private fun open(frame: FrameModel) {
        // Ratio 1 with no background or previous frame, so the image is a screenWidth square.
        drawView.setData(frame, "", "", 1f)
        waitFor { !loading }
        // Layout gives the view a width; touch and DrawView both derive their scale from it.
        drawView.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        )
        drawView.layout(0, 0, drawView.measuredWidth, drawView.measuredHeight)
    }

    private fun newFrame(): FrameModel {
        // A blank square image is written under the frame's id before the frame is opened.
        val frame = FrameModel()
        val blank = Bitmap.createBitmap(screenWidth, screenWidth, Bitmap.Config.ARGB_8888)
        saveFrameToInternalStorage(blank, context, "${frame.id}.png")
        return frame
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Idling the main looper runs the main-thread blocks posted by the IO coroutines; the
            // short sleep lets those coroutines progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // x, y in frame-image pixels; the view is smaller than the image
    private fun touch(vararg points: Pair<Float, Float>) {
        val scale = drawView.width / screenWidth.toFloat()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * scale, y * scale, 0))
        }
    }

    // runs a change and waits until its frame image is written
    private fun saved(change: () -> Unit) {
        // Waits for the first save after the change; later saves may still follow.
        val before = saves
        change()
        waitFor { saves > before }
    }

    private fun savedPixel(frame: FrameModel, x: Int, y: Int): Int {
        val bitmap = BitmapFactory.decodeFile(frame.pathSave)
        // The saved image is at full frame size, not view size.
        assertEquals(screenWidth, bitmap.width)
        return bitmap.getPixel(x, y)
    }

    @Test
    fun strokeChangesTheSavedFrameAndUndoRedoTakeItBackAndForth() {
        val frame = newFrame()
        open(frame)
        drawView.setBrushColor(Color.RED)
        val y = screenWidth / 2f
        saved { touch(20f to y, screenWidth / 2f to y, screenWidth - 20f to y) }
        // Opacity is 255, so the pixel matches pure red exactly.
        assertEquals(Color.RED, savedPixel(frame, screenWidth / 2, y.toInt()))
        assertEquals(1, frame.data.size)

        saved { drawView.undo() }
        // Undo replays an empty list, leaving the image transparent.
        assertEquals(Color.TRANSPARENT, savedPixel(frame, screenWidth / 2, y.toInt()))
        assertEquals(0, frame.data.size)

        saved { drawView.redo() }
        assertEquals(Color.RED, savedPixel(frame, screenWidth / 2, y.toInt()))

        // a new step after an undo drops what could be redone
        saved { drawView.undo() }
        saved { touch(20f to 20f, 40f to 20f) }
        // Has no effect, because the new stroke cleared the redo list.
        drawView.redo()
        assertEquals(1, frame.data.size)
        assertEquals(Color.TRANSPARENT, savedPixel(frame, screenWidth / 2, y.toInt()))
    }

    @Test
    fun fillColoursTheClosedAreaOnly() {
        val frame = newFrame()
        open(frame)
        val q = screenWidth / 4f
        drawView.setBrushColor(Color.BLACK)
        drawView.setTypeDraw(TypeDraw.CUBES)
        // The square runs from q to 3q; the middle point only passes through, since a shape keeps
        // only its last point.
        saved { touch(q to q, 2 * q to 2 * q, 3 * q to 3 * q) }
        drawView.setTypeDraw(TypeDraw.FILL)
        drawView.setBrushColor(Color.BLUE)
        saved { touch(2 * q to 2 * q) }
        assertEquals(Color.BLUE, savedPixel(frame, 2 * q.toInt(), 2 * q.toInt()))
        // Outside the square the transparent area stays unfilled.
        assertEquals(Color.TRANSPARENT, savedPixel(frame, 5, 5))
        // The left edge stays black because it is far from the transparent seed.
        assertEquals(Color.BLACK, savedPixel(frame, q.toInt(), 2 * q.toInt()))
    }

    @Test
    fun aTurnedPhotoIsDraggedByItsBody() {
        val w = screenWidth.toFloat()
        val photo = File(context.filesDir, "photo.png")
        photo.outputStream().use {
            Bitmap.createBitmap(screenWidth, screenWidth, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // half size and turned 45 degrees, so the corners at (0,0) and (w,h) stand one above the
        // other at x = w / 2
        val matrix = Matrix().apply { setScale(.5f, .5f); postRotate(45f); postTranslate(w / 2, w / 10) }
        val frame = newFrame().apply {
            photoUserImport.path = photo.path
            photoUserImport.matrixData = FloatArray(9).also { matrix.getValues(it) }.toMutableList()
        }
        open(frame)
        drawView.setTypeDraw(TypeDraw.IMAGE)
        // level with the photo's centre, right of that diagonal and away from the corner controls
        val y = w / 10 + w / 2 * sqrt(2f) / 2
        // Drags 0.1w to the right; the repeated last point adds no motion on up.
        saved { touch(.55f * w to y, .65f * w to y, .65f * w to y) }
        // The translation should move from w/2 to 0.6w, within one pixel.
        assertEquals(.6f * w, frame.photoUserImport.matrixData[Matrix.MTRANS_X], 1f)
    }

    @Test
    fun aFrameReopenedFromItsParcelRedrawsItsStepsAndKeepsItsUndo() {
        val frame = newFrame()
        open(frame)
        drawView.setBrushColor(Color.GREEN)
        saved { touch(10f to 10f, 100f to 10f) }
        drawView.setTypeDraw(TypeDraw.ERASE)
        drawView.setBrushSize(10f, false)
        // A 10-wide vertical erase through the green line at x = 50.
        saved { touch(50f to 0f, 50f to 30f) }
        assertEquals(Color.TRANSPARENT, savedPixel(frame, 50, 10))

        // The Parcel round trip must carry both the steps and the undo list.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(frame, 0)
        parcel.setDataPosition(0)
        val reopened = parcel.readParcelable<FrameModel>(FrameModel::class.java.classLoader)!!
        // Deleted so that the assertions read a file written by the reopened frame.
        File(frame.pathSave).delete()
        drawView.setTypeDraw(TypeDraw.BRUSH)
        open(reopened)
        // Undoing the erase brings the green back at x = 50.
        saved { drawView.undo() }
        assertEquals(Color.GREEN, savedPixel(reopened, 50, 10))
        // The stroke ends at 100 and its round cap of radius 10 reaches 110, so 120 stays clear.
        assertEquals(Color.TRANSPARENT, savedPixel(reopened, 120, 10))
    }
}
