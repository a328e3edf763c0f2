/*
 * Records touch input on one frame as replayable drawing steps (strokes, erasing, shapes, flood
 * fills, stickers) plus a movable imported photo, and renders them. setData must come first: an IO
 * coroutine loads the frame's bitmaps and replays frame.data into bitmapDraw, and until it hands
 * them to the main thread, isLoading blocks touches, undo, redo and photo edits. A finished step
 * is appended to frame.data and listUndo and painted straight into bitmapDraw; undo and redo
 * instead move steps between the lists and replay the whole of frame.data. After each change
 * saveFrame takes a snapshot of the content and writes it as PNG on a chain of IO jobs.
 */
package com.ralretia.draw.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.ralretia.draw.getPerWidth
import com.ralretia.draw.model.DataDraw
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.TypeCubes
import com.ralretia.draw.model.TypeDraw
import com.ralretia.draw.screenWidth
import java.io.File
import java.io.FileOutputStream
import kotlin.math.abs
import kotlin.math.hypot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drawing surface of one frame. The frame image is screenWidth wide and ratio times as high; the
 * view shows it scaled to its own size over the background, with the previous frame faint under
 * it. Every step goes into the frame's data and undo list, and the image (template, photo and
 * steps, without background) is saved to the frame's pathSave after each change.
 */
class DrawView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Null until setData; undo, redo, photo edits, addStep and saveFrame return early while it is
     * null.
     */
    private var frame: FrameModel? = null
    /**
     * Height-to-width ratio of the frame image; with a screenWidth of 1080 and a ratio of 1.5 the
     * image is 1080 by 1620.
     */
    private var ratio = 1f
    private var typeDraw = TypeDraw.BRUSH
    private var typeCubes = TypeCubes.CIRCLE
    private var brushColor = Color.BLACK
    /**
     * Brush and eraser keep separate sizes; setBrushSize picks one by its flag.
     */
    private var brushSize = 25f
    private var eraseSize = 25f
    private var brushOpacity = 255
    /**
     * Key into stickers; a tap places a sticker only once the bitmap for this key is cached.
     */
    private var pathSticker = ""
    private var isShowGrid = false
    /**
     * True from setData until its load finishes on the main thread; touches during that time are
     * consumed but ignored.
     */
    private var isLoading = false

    /**
     * Holds only the replayed steps, at frame-image size. Its width is the base of the
     * view-to-image scale, and while it is null nothing is drawn and touches are refused.
     */
    private var bitmapDraw: Bitmap? = null
    private var bitmapBackground: Bitmap? = null
    /**
     * Image of the previous frame, drawn under the content at alpha 70 of 255 and never saved.
     */
    private var bitmapBefore: Bitmap? = null
    private var bitmapTemplate: Bitmap? = null
    private var drawPhoto: DrawPhotoUserImport? = null
    /**
     * Sticker bitmaps by path, used by both live drawing and replay; only main-thread code writes
     * to it.
     */
    private val stickers = HashMap<String, Bitmap>()
    /**
     * Step being dragged; drawContent draws it live, and it is committed on up or cancel.
     */
    private var current: DataDraw? = null
    /**
     * Each setData cancels and replaces it, so an earlier frame's load is cancelled.
     */
    private var jobLoad: Job? = null
    /**
     * Last save job; the next save joins it first, so files are written in call order.
     */
    private var jobSave: Job? = null

    private var onDrawing: () -> Unit = {}
    private var onLoadingData: (Boolean) -> Unit = {}
    private var onUpdateSaveView: () -> Unit = {}

    private val paintBefore = Paint(Paint.FILTER_BITMAP_FLAG).apply { alpha = 70 }
    private val paintGrid = Paint().apply {
        color = Color.GRAY
        strokeWidth = 1f
    }

    private val frameWidth get() = screenWidth
    /**
     * Computed on each read so a ratio set by setData applies; toInt truncates, so 1080 × 1.5
     * gives 1620.
     */
    private val frameHeight get() = (screenWidth * ratio).toInt()

    fun setDrawing(onDrawing: () -> Unit) {
        this.onDrawing = onDrawing
    }

    fun setLoadingData(onLoadingData: (Boolean) -> Unit) {
        this.onLoadingData = onLoadingData
    }

    fun setUpdateSaveView(onUpdateSaveView: () -> Unit) {
        this.onUpdateSaveView = onUpdateSaveView
    }

    fun setTypeDraw(type: TypeDraw) {
        typeDraw = type
        // Redraws because the IMAGE tool shows the photo's controls.
        invalidate()
    }

    fun setBrushColor(color: Int) {
        // Affects only the next step; existing steps keep their own colour, so no redraw is
        // needed.
        brushColor = color
    }

    fun setBrushSize(size: Float, isBrush: Boolean) {
        if (isBrush) brushSize = size else eraseSize = size
    }

    fun setBrushOpacity(opacity: Int) {
        brushOpacity = opacity
    }

    fun cubes(type: TypeCubes) {
        typeCubes = type
    }

    fun showGrid(isShow: Boolean) {
        isShowGrid = isShow
        invalidate()
    }

    /**
     * Selects the sticker tool with the sticker at path; a tap places it once it has loaded.
     */
    fun setStickers(path: String) {
        // The tool switches even if the sticker is missing or still loading.
        typeDraw = TypeDraw.STICKER
        pathSticker = path
        // There is nothing to load for an empty path or for one that is already cached.
        if (path.isEmpty() || stickers.containsKey(path)) return
        // loadSticker blocks on Glide, so it runs on IO. The bitmap is stored on the main thread,
        // and a failed load leaves taps doing nothing.
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = loadSticker(path) ?: return@launch
            withContext(Dispatchers.Main) { stickers[path] = bitmap }
        }
    }

    /**
     * Shows frame: loads its background, the previous frame, template and photo off the main
     * thread and redraws its steps; touches wait until that is done.
     */
    fun setData(frame: FrameModel, pathBefore: String, background: String, ratio: Float) {
        this.frame = frame
        this.ratio = ratio
        // Drops a half-drawn step from the previous frame.
        current = null
        isLoading = true
        onLoadingData(true)
        // A new ratio changes the measured height.
        requestLayout()
        // The sizes are read on the main thread before the job starts.
        val w = frameWidth
        val h = frameHeight
        jobLoad?.cancel()
        jobLoad = CoroutineScope(Dispatchers.IO).launch {
            val loadedStickers = HashMap<String, Bitmap>()
            // Each distinct sticker path used by the steps is loaded once into a local map, so
            // replay on IO never touches the shared stickers map.
            frame.data.filter { it.type == TypeDraw.STICKER }.map { it.pathSticker }.toSet()
                .forEach { path -> loadSticker(path)?.let { loadedStickers[path] = it } }
            // Scaled to the frame image so that its lines bound fills pixel for pixel.
            val template = decode(frame.pathTemplate)?.let { Bitmap.createScaledBitmap(it, w, h, true) }
            // There is no photo object when the frame has no photo path. postInvalidate serves as
            // its redraw callback because it works from any thread.
            val photo = if (frame.photoUserImport.path.isEmpty()) null else
                DrawPhotoUserImport(context) { postInvalidate() }.apply {
                    addPhotoUserImport(frame.photoUserImport, w.toFloat(), h.toFloat())
                }
            val draw = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            // Steps are replayed in their recorded order, since erasing and filling depend on what
            // lies beneath them.
            frame.data.forEach { drawStep(draw, it, template, loadedStickers) }
            val before = decode(pathBefore)
            val back = decode(background)
            // All results are swapped in together on the main thread, so onDraw never sees a mix
            // of two frames.
            withContext(Dispatchers.Main) {
                stickers.putAll(loadedStickers)
                bitmapTemplate = template
                drawPhoto = photo
                bitmapDraw = draw
                bitmapBefore = before
                bitmapBackground = back
                isLoading = false
                onLoadingData(false)
                invalidate()
                // The saved image includes the template and the photo, so a frame with either one
                // is written once on opening.
                if (photo != null || template != null) saveFrame()
            }
        }
    }

    fun undo() {
        val f = frame ?: return
        if (isLoading) return
        // Nothing happens when there is nothing to undo.
        val step = f.listUndo.removeLastOrNull() ?: return
        // Removes the last entry in data that equals the step, matching the way steps are
        // appended.
        f.data.removeAt(f.data.lastIndexOf(step))
        f.listRedo.addLast(step)
        // Pixels cannot be taken back, so everything left in data is replayed.
        redraw()
    }

    fun redo() {
        val f = frame ?: return
        if (isLoading) return
        val step = f.listRedo.removeLastOrNull() ?: return
        // addStep clears listRedo, so redo only returns steps undone since the last new step.
        f.data.add(step)
        f.listUndo.addLast(step)
        redraw()
    }

    fun deletePhoto() {
        val f = frame ?: return
        if (isLoading) return
        // Clearing the frame's record keeps the photo away on the next setData as well.
        f.photoUserImport.path = ""
        f.photoUserImport.matrixData = mutableListOf()
        drawPhoto = null
        invalidate()
        saveFrame()
    }

    fun setOpacityImage(opacity: Int) {
        if (isLoading) return
        val photo = drawPhoto ?: return
        // Saved at once, since the photo's opacity is part of the saved image.
        photo.setOpacity(opacity)
        saveFrame()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The preferred width is screenWidth times getPerWidth(ratio), capped by the parent's
        // limit unless that limit is unspecified.
        var w = (screenWidth * getPerWidth(ratio)).toInt()
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            w = minOf(w, MeasureSpec.getSize(widthMeasureSpec))
        }
        // Height follows the ratio. If that is too tall, height takes the limit and width is
        // recomputed: a ratio of 2 with limits of 500 and 800 gives 400 by 800.
        var h = (w * ratio).toInt()
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED &&
            h > MeasureSpec.getSize(heightMeasureSpec)
        ) {
            h = MeasureSpec.getSize(heightMeasureSpec)
            w = (h / ratio).toInt()
        }
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val draw = bitmapDraw ?: return
        // Everything is drawn in image coordinates and then scaled to the view; an image 1080 wide
        // in a 540-wide view gives a scale of 0.5.
        val scale = width / draw.width.toFloat()
        val rect = Rect(0, 0, draw.width, draw.height)
        canvas.save()
        canvas.scale(scale, scale)
        // The background and the previous frame are stretched to the image rect under the content;
        // neither is saved.
        bitmapBackground?.let { canvas.drawBitmap(it, null, rect, null) }
        bitmapBefore?.let { canvas.drawBitmap(it, null, rect, paintBefore) }
        // Photo controls appear only with the IMAGE tool.
        drawContent(canvas, typeDraw == TypeDraw.IMAGE)
        if (isShowGrid) {
            // Eight columns, with the same cell size for rows, so the cells are square; at 1080 by
            // 1620 a cell of 135 gives 7 vertical and 11 horizontal lines.
            val cell = draw.width / 8f
            var x = cell
            while (x < draw.width) {
                canvas.drawLine(x, 0f, x, draw.height.toFloat(), paintGrid)
                x += cell
            }
            var y = cell
            while (y < draw.height) {
                canvas.drawLine(0f, y, draw.width.toFloat(), y, paintGrid)
                y += cell
            }
        }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before the first load the gesture is not consumed; while loading it is consumed and
        // ignored.
        val draw = bitmapDraw ?: return false
        if (frame == null || isLoading) return true
        val scale = width / draw.width.toFloat()
        // Converts view coordinates back to image coordinates.
        val x = event.x / scale
        val y = event.y / scale
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Called on every down, whatever the tool.
                onDrawing()
                when (typeDraw) {
                    TypeDraw.BRUSH -> current =
                        DataDraw(TypeDraw.BRUSH, mutableListOf(x, y), brushColor, brushSize, brushOpacity)

                    TypeDraw.ERASE -> current =
                        DataDraw(TypeDraw.ERASE, mutableListOf(x, y), size = eraseSize)

                    // A shape starts and ends at the down point; later events move only the end.
                    TypeDraw.CUBES -> current = DataDraw(
                        TypeDraw.CUBES, mutableListOf(x, y, x, y), brushColor, brushSize,
                        brushOpacity, typeCubes
                    )

                    // Fill and sticker are one-tap steps, committed at once; later moves find no
                    // current step.
                    TypeDraw.FILL -> addStep(
                        DataDraw(TypeDraw.FILL, mutableListOf(x, y), brushColor, opacity = brushOpacity)
                    )

                    TypeDraw.STICKER -> if (stickers.containsKey(pathSticker)) addStep(
                        DataDraw(
                            TypeDraw.STICKER, mutableListOf(x, y), size = draw.width / 4f,
                            pathSticker = pathSticker
                        )
                    )

                    TypeDraw.IMAGE -> drawPhoto?.onActionDown(x, y)
                }
            }

            // Up and cancel both add the last point and commit the step, so a cancelled gesture
            // still keeps its stroke.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current?.let {
                    if (it.type == TypeDraw.CUBES) {
                        it.points[2] = x
                        it.points[3] = y
                    } else {
                        // Strokes collect x, y pairs in order.
                        it.points.add(x)
                        it.points.add(y)
                    }
                }
                if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                    if (typeDraw == TypeDraw.IMAGE) drawPhoto?.onActionMove(x, y)
                } else {
                    current?.let {
                        current = null
                        addStep(it)
                    }
                    // saveFrame is handed to the photo as its callback for the end of the gesture.
                    if (typeDraw == TypeDraw.IMAGE) drawPhoto?.onActionUp { saveFrame() }
                }
            }
        }
        // Redraws on every event so the live step follows the finger.
        invalidate()
        return true
    }

    private fun addStep(step: DataDraw) {
        val f = frame ?: return
        val draw = bitmapDraw ?: return
        f.data.add(step)
        f.listUndo.addLast(step)
        // A new step makes the undone steps unreachable by redo.
        f.listRedo.clear()
        // Only the new step is painted, on top of what is already there, instead of a full replay.
        drawStep(draw, step, bitmapTemplate, stickers)
        invalidate()
        saveFrame()
    }

    private fun redraw() {
        val draw = bitmapDraw ?: return
        // Cleared first, since steps draw onto whatever is already there.
        draw.eraseColor(Color.TRANSPARENT)
        frame?.data?.forEach { drawStep(draw, it, bitmapTemplate, stickers) }
        invalidate()
        saveFrame()
    }

    // Template, photo and steps: what the frame image holds. The step in progress is drawn in
    // a layer with the steps so that erasing clears only them.
    private fun drawContent(canvas: Canvas, isShowControl: Boolean) {
        val draw = bitmapDraw ?: return
        bitmapTemplate?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        drawPhoto?.onDraw(canvas, isShowControl)
        val layer = canvas.saveLayer(0f, 0f, draw.width.toFloat(), draw.height.toFloat(), null)
        canvas.drawBitmap(draw, 0f, 0f, null)
        current?.let { drawShape(canvas, it) }
        canvas.restoreToCount(layer)
    }

    private fun saveFrame() {
        val f = frame ?: return
        val draw = bitmapDraw ?: return
        // The snapshot is taken on the main thread, without the background, the previous frame or
        // the photo controls, so later edits cannot change what is written.
        val bitmap = Bitmap.createBitmap(draw.width, draw.height, Bitmap.Config.ARGB_8888)
        drawContent(Canvas(bitmap), false)
        val previous = jobSave
        jobSave = CoroutineScope(Dispatchers.IO).launch {
            // Waiting on the previous job keeps writes in order, so the last file written holds
            // the latest snapshot.
            previous?.join()
            // A failed write is swallowed; the bitmap is still recycled and onUpdateSaveView still
            // runs.
            runCatching {
                File(f.pathSave).parentFile?.mkdirs()
                FileOutputStream(f.pathSave).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            bitmap.recycle()
            withContext(Dispatchers.Main) { onUpdateSaveView() }
        }
    }

    private fun drawStep(target: Bitmap, step: DataDraw, template: Bitmap?, stickers: Map<String, Bitmap>) {
        when (step.type) {
            TypeDraw.FILL -> floodFill(target, template, step)
            TypeDraw.STICKER -> stickers[step.pathSticker]?.let { sticker ->
                val h = step.size * sticker.height / sticker.width
                val x = step.points[0]
                val y = step.points[1]
                Canvas(target).drawBitmap(
                    sticker, null,
                    RectF(x - step.size / 2, y - h / 2, x + step.size / 2, y + h / 2),
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )
            }

            else -> drawShape(Canvas(target), step)
        }
    }

    // Brush and erase strokes and the CUBES shapes.
    private fun drawShape(canvas: Canvas, step: DataDraw) {
        // A fresh paint for each step, so each one keeps its own width, colour and opacity.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = step.size
            color = step.color
            // Set after color, because setting color also sets alpha.
            alpha = step.opacity
            // CLEAR wipes the pixels under the stroke, whatever its colour; inside drawContent's
            // layer it clears only the steps.
            if (step.type == TypeDraw.ERASE) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        val p = step.points
        if (step.type == TypeDraw.CUBES) {
            when (step.typeCubes) {
                TypeCubes.CIRCLE -> canvas.drawCircle(
                    p[0], p[1], hypot(p[2] - p[0], p[3] - p[1]), paint
                )

                TypeCubes.LINE -> canvas.drawLine(p[0], p[1], p[2], p[3], paint)
                // The corners are ordered, so dragging up or to the left still draws the box.
                TypeCubes.SQUARE -> canvas.drawRect(
                    minOf(p[0], p[2]), minOf(p[1], p[3]), maxOf(p[0], p[2]), maxOf(p[1], p[3]), paint
                )
            }
            return
        }
        val path = Path()
        path.moveTo(p[0], p[1])
        var i = 2
        // Points come in x, y pairs; a trailing odd value is ignored.
        while (i + 1 < p.size) {
            path.lineTo(p[i], p[i + 1])
            i += 2
        }
        // A tap with no movement gets a 0.1-pixel segment so the round cap shows a dot.
        if (p.size == 2) path.lineTo(p[0] + 0.1f, p[1])
        canvas.drawPath(path, paint)
    }

    // Fills the area around the seed that has the seed's colour in the steps drawn over the
    // template, so lines of both bound it.
    private fun floodFill(target: Bitmap, template: Bitmap?, step: DataDraw) {
        val w = target.width
        val h = target.height
        val sx = step.points[0].toInt()
        val sy = step.points[1].toInt()
        // A seed outside the image changes nothing.
        if (sx !in 0 until w || sy !in 0 until h) return
        // Boundaries come from the template and the steps together; only target is written.
        val area = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        Canvas(area).apply {
            template?.let { drawBitmap(it, 0f, 0f, null) }
            drawBitmap(target, 0f, 0f, null)
        }
        val seen = IntArray(w * h)
        area.getPixels(seen, 0, w, 0, 0, w, h)
        area.recycle()
        val pixels = IntArray(w * h)
        target.getPixels(pixels, 0, w, 0, 0, w, h)
        // Every pixel is compared with the seed colour, not with its neighbour, so a slow gradient
        // cannot carry the fill across it.
        val seed = seen[sy * w + sx]
        // Fill colour with the step's opacity; it replaces pixels rather than blending with them.
        val fill = Color.argb(step.opacity, Color.red(step.color), Color.green(step.color), Color.blue(step.color))
        // Pixels are marked when pushed, so each one is pushed at most once and the stack of w*h
        // entries cannot overflow.
        val marked = BooleanArray(w * h)
        val stack = IntArray(w * h)
        var top = 0
        fun push(index: Int) {
            if (!marked[index] && isNear(seen[index], seed)) {
                marked[index] = true
                stack[top++] = index
            }
        }
        push(sy * w + sx)
        while (top > 0) {
            val index = stack[--top]
            pixels[index] = fill
            val x = index % w
            // Four neighbours. The x checks stop a step from wrapping into the next or previous
            // row, and the index checks stop it from leaving the top or bottom.
            if (x > 0) push(index - 1)
            if (x < w - 1) push(index + 1)
            if (index >= w) push(index - w)
            if (index < w * (h - 1)) push(index + w)
        }
        target.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    private fun isNear(a: Int, b: Int): Boolean {
        // Two colours are near when every channel differs by less than 40. For example,
        // transparent black and black at alpha 30 are near, while any channel difference of 40 or
        // more is not.
        return abs(Color.alpha(a) - Color.alpha(b)) < 40 && abs(Color.red(a) - Color.red(b)) < 40 &&
            abs(Color.green(a) - Color.green(b)) < 40 && abs(Color.blue(a) - Color.blue(b)) < 40
    }

    private fun decode(path: String): Bitmap? {
        // An empty or missing path yields null, which leaves that layer out.
        if (path.isEmpty() || !File(path).exists()) return null
        return BitmapFactory.decodeFile(path)
    }

    private fun loadSticker(path: String): Bitmap? {
        return runCatching {
            // Blocks until Glide delivers, so it must run off the main thread; any failure gives
            // null.
            Glide.with(context).asBitmap().load(path).submit().get()
        }.getOrNull()
    }
}
