/*
 * Draws an imported photo on a canvas through a transform matrix, with a dashed outline and four
 * control icons on its corners, and turns touch gestures into moves, scales, rotations and flips.
 * addPhotoUserImport loads the bitmap and builds the first matrix. After each matrix change,
 * updateHashMap recomputes the corner positions, outline and center, which onDraw and the hit test
 * in checkClickDown then read. Touches must arrive as onActionDown, onActionMove, onActionUp: down
 * picks the gesture and records a start distance or angle, move applies deltas, and up writes the
 * matrix back into the PhotoUserImport. Flips are stored on the PhotoUserImport and applied only
 * when drawing.
 */
package com.ralretia.draw.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.bumptech.glide.Glide
import com.ralretia.draw.R
import com.ralretia.draw.model.PhotoUserImport
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * updateView is called after every visible change so the host view can redraw.
 */
class DrawPhotoUserImport(val context: Context, val updateView: () -> Unit) {
    private var bitmapPhotoImport: Bitmap? = null
    private var matrixPhotoImport: Matrix = Matrix()

    /**
     * Side length in pixels of each square control icon drawn on a corner.
     */
    val sizeItem = context.resources.getDimension(R.dimen._32sdp).toInt()
    /**
     * A touch closer than this to an icon's center selects that icon.
     */
    val spaceClick = context.resources.getDimension(R.dimen._56sdp).toInt()
    var photoUserImport: PhotoUserImport? = null

    private var paintBitmap: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.RED
        this.style = Paint.Style.FILL
        alpha = 100
    }
    val paintPath: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 5f

        pathEffect = DashPathEffect(floatArrayOf(20f, 10f), 0f)
    }
    private val flipHorizontalBitmap: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_flip_horizontal)
    private val flipVerticalBitmap: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_flip_vertical)
    private val scaleBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_maximize)
    private val rotationBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_rotate)
    /**
     * Keyed by the companion constants; each value is an icon and its current on-screen corner
     * position. Filled only by updateHashMap.
     */
    val dataHashMap = HashMap<String, Pair<Bitmap, PointF>>()
    /**
     * Closed outline through the four mapped bitmap corners; also the hit area for dragging.
     */
    val pathLine = Path()

    /**
     * Scratch matrix rebuilt on each draw so the flip never alters matrixPhotoImport.
     */
    private val matrixImage = Matrix()
    var centerPoint = PointF()
    var lastPoint = PointF()
    /**
     * Gesture chosen on touch down: a dataHashMap key, ALL (drag) or NONE.
     */
    var typeClick = ALL
    var oldDistance = 0f
    var oldRotation = 0f

    fun addPhotoUserImport(photoUser: PhotoUserImport, viewWidth: Float, viewHeight: Float) {
        try {
            // submit().get() blocks the calling thread until Glide has decoded the bitmap. Any
            // failure here or below is swallowed and leaves the earlier state in place.
            bitmapPhotoImport = Glide.with(context).asBitmap()
                .load(photoUser.path)
                .override(viewWidth.toInt()).submit().get()
            photoUserImport = photoUser
            matrixPhotoImport.reset()
            // With no saved matrix, the bitmap is centered and then scaled about the view center
            // to fit 80% of the view. Example: view 1000x2000 and bitmap 1000x500 give
            // min(800/1000, 1600/500) = 0.8.
            if (photoUser.matrixData.isEmpty()) {
                matrixPhotoImport.postTranslate(
                    viewWidth / 2f - bitmapPhotoImport!!.width / 2,
                    viewHeight / 2f - bitmapPhotoImport!!.height / 2
                )
                val scale = minOf(
                    (viewWidth * .8f / bitmapPhotoImport!!.width.toFloat()),
                    (viewHeight * .8f / bitmapPhotoImport!!.height.toFloat())
                )

                matrixPhotoImport.postScale(
                    scale,
                    scale,
                    viewWidth / 2,
                    viewHeight / 2,
                )
            } else {
                // Restores the nine values that onActionUp saved.
                matrixPhotoImport.setValues(photoUser.matrixData.toFloatArray())
            }
            // Runs after the matrix is set, because corner positions are derived from it.
            updateHashMap()
            setOpacity(photoUser.opacity)
        } catch (t: Throwable) {

        }

    }

    fun setOpacity(opacity: Int) {
        photoUserImport?.opacity = opacity
        paintBitmap.alpha = opacity
        updateView()
    }

    fun onDraw(canvas: Canvas, isShowAll: Boolean) {
        drawPhotoUserImport(canvas)
        if (isShowAll)
            drawItemClickPhotoImport(canvas)
    }

    fun onActionDown(x: Float, y: Float) {
        // Recorded so the first move delta is measured from the down point.
        typeClick = checkClickDown(x, y)
        lastPoint = PointF(x, y)
        when (typeClick) {
            // The flip toggles at once on touch down. It is applied only in drawPhotoUserImport,
            // so the matrix and the corner positions stay unchanged.
            FLIP_HORIZONTAL -> {
                photoUserImport?.let {
                    it.flipHorizontal = !it.flipHorizontal
                }
                updateHashMap()
                updateView()
            }

            FLIP_VERTICAL -> {
                photoUserImport?.let {
                    it.flipVertical = !it.flipVertical
                }
                updateHashMap()
                updateView()
            }

            SCALE -> {
                // Start distance from the image center; each move scales by the ratio of the new
                // distance to this one.
                oldDistance =
                    hypot(
                        (x - centerPoint.x).toDouble(),
                        (y - centerPoint.y).toDouble()
                    ).toFloat()
            }

            ROTATION -> {
                // Angle in degrees of the line between the touch and the image center; each move
                // rotates by the change in this angle.
                oldRotation = Math.toDegrees(
                    atan2(
                        (centerPoint.y - y).toDouble(),
                        (centerPoint.x - x).toDouble()
                    )
                ).toFloat()
            }
        }
    }

    fun onActionMove(x: Float, y: Float) {
        // NONE and the flip types ignore moves, but lastPoint is still updated below.
        when (typeClick) {
            ALL -> {
                matrixPhotoImport.postTranslate(x - lastPoint.x, y - lastPoint.y)
                updateHashMap()
                updateView()
            }

            // Example: oldDistance 100 and newDis 120 scale by 1.2 about the center. Storing
            // newDis makes the next step relative to this one.
            SCALE -> {
                val newDis =
                    hypot((x - centerPoint.x).toDouble(), (y - centerPoint.y).toDouble()).toFloat()
                matrixPhotoImport.postScale(
                    newDis / oldDistance,
                    newDis / oldDistance,
                    centerPoint.x,
                    centerPoint.y
                )
                oldDistance = newDis
                updateHashMap()
                updateView()
            }

            // Example: 30° then 45° rotates by 15°. Crossing the atan2 wrap, 179° then -179° gives
            // -358°, which looks the same as +2°.
            ROTATION -> {
                val newRotate = Math.toDegrees(
                    atan2(
                        (centerPoint.y - y).toDouble(),
                        (centerPoint.x - x).toDouble()
                    )
                ).toFloat()
                matrixPhotoImport.postRotate(
                    newRotate - oldRotation,
                    centerPoint.x,
                    centerPoint.y
                )
                oldRotation = newRotate
                updateHashMap()
                updateView()
            }

        }

        lastPoint = PointF(x, y)
    }

    /**
     * Saves the nine matrix values in row-major order into matrixData. The callback runs only when
     * a photo is set.
     */
    fun onActionUp(callBackData: (PhotoUserImport) -> Unit) {
        val queueData = FloatArray(9)
        matrixPhotoImport.getValues(queueData)
        photoUserImport?.let {
            it.matrixData = queueData.toMutableList()
            callBackData.invoke(it)
        }
    }


    private fun drawPhotoUserImport(canvas: Canvas) {
        // Skips drawing until a bitmap has loaded, and once it has been recycled.
        if (bitmapPhotoImport != null && !bitmapPhotoImport!!.isRecycled) {
            try {
                matrixImage.set(matrixPhotoImport)
                // A scale of -1 about the bitmap's own center mirrors it before the user
                // transform. flipVertical negates the x scale and flipHorizontal negates the y
                // scale.
                matrixImage.preScale(
                    if (photoUserImport != null && photoUserImport!!.flipVertical) -1f else 1f,
                    if (photoUserImport != null && photoUserImport!!.flipHorizontal) -1f else 1f,
                    bitmapPhotoImport!!.width / 2f,
                    bitmapPhotoImport!!.height / 2f
                )
                canvas.drawBitmap(bitmapPhotoImport!!, matrixImage, paintBitmap)
            } catch (t: Throwable) {

            }
        }
    }


    /**
     * Each icon is stretched into a sizeItem square centered on its corner. It is drawn with no
     * paint, so opacity does not affect it.
     */
    private fun drawItemClickPhotoImport(canvas: Canvas) {
        canvas.drawPath(pathLine, paintPath)

        dataHashMap.entries.forEach {
            val center = it.value.second
            canvas.drawBitmap(
                it.value.first, null, Rect(
                    center.x.toInt() - sizeItem / 2,
                    center.y.toInt() - sizeItem / 2,
                    center.x.toInt() + sizeItem / 2,
                    center.y.toInt() + sizeItem / 2
                ), null
            )
        }
    }

    /**
     * The nearest icon wins, and on equal distances the later entry in the iteration wins. Example
     * with spaceClick 150: an icon 100 px away is chosen. If the nearest icon is 200 px away, a
     * touch inside the outline's bounds gives ALL and any other touch gives NONE. When the map is
     * empty, distanceMin stays at MAX_VALUE, so only the bounds test applies.
     */
    private fun checkClickDown(x: Float, y: Float): String {
        var typeClick = ALL
        var distanceMin = Float.MAX_VALUE
        dataHashMap.entries.forEach {
            val center = it.value.second
            val dis =
                hypot((center.x - x).toDouble(), (center.y - y).toDouble()).toFloat()
            distanceMin = minOf(distanceMin, dis)
            if (distanceMin == dis) {
                typeClick = it.key
            }
        }
        // The box is the axis-aligned bounds of all four mapped corners; after a rotation it is
        // larger than the drawn outline, but it always covers the whole visible image.
        val bounds = RectF()
        pathLine.computeBounds(bounds, true)
        val minDataX = bounds.left
        val maxDataX = bounds.right
        val minDataY = bounds.top
        val maxDataY = bounds.bottom
        if (distanceMin < spaceClick) {
            // close enough to a control icon: keep the nearest one
        } else if (minDataX < x && maxDataX > x && minDataY < y && maxDataY > y) {
            typeClick = ALL
        } else {
            typeClick = NONE
        }
        return typeClick
    }

    /**
     * Maps the bitmap corners through the matrix: (0,0) gets FLIP_HORIZONTAL, (w,0) ROTATION,
     * (w,h) SCALE and (0,h) FLIP_VERTICAL. Requires bitmapPhotoImport to be non-null.
     */
    private fun updateHashMap() {
        val points = mapPoint(PointF(0f, 0f))
        pathLine.reset()
        pathLine.moveTo(points.x, points.y)
        dataHashMap[FLIP_HORIZONTAL] = Pair(flipHorizontalBitmap, points)
        val maxX1 = mapPoint(PointF(bitmapPhotoImport!!.width.toFloat(), 0f))
        pathLine.lineTo(maxX1.x, maxX1.y)
        dataHashMap[ROTATION] = Pair(rotationBitmap, maxX1)
        val maxPoint = mapPoint(
            PointF(
                bitmapPhotoImport!!.width.toFloat(),
                bitmapPhotoImport!!.height.toFloat()
            )
        )
        // The midpoint of the mapped (0,0)-(w,h) diagonal is the image center under any scale,
        // rotation or translation, so scale and rotation pivot about it.
        centerPoint = PointF((maxPoint.x + points.x) / 2f, (maxPoint.y + points.y) / 2)
        pathLine.lineTo(maxPoint.x, maxPoint.y)
        dataHashMap[SCALE] = Pair(scaleBitmap, maxPoint)
        val maxY1 = mapPoint(PointF(0f, bitmapPhotoImport!!.height.toFloat()))
        pathLine.lineTo(maxY1.x, maxY1.y)
        pathLine.lineTo(points.x, points.y)
        dataHashMap[FLIP_VERTICAL] = Pair(flipVerticalBitmap, maxY1)
    }

    /**
     * Applies the full current matrix to one bitmap-space point and returns the view-space result.
     */
    private fun mapPoint(point: PointF): PointF {
        val matrixValues = FloatArray(2)
        matrixValues[0] = point.x
        matrixValues[1] = point.y
        matrixPhotoImport.mapPoints(matrixValues)
        return PointF(matrixValues[0], matrixValues[1])
    }


    /**
     * These strings serve both as dataHashMap keys and as typeClick values.
     */
    companion object {
        const val ALL = "ALL"
        const val NONE = "NONE"
        const val FLIP_VERTICAL = "FLIP_VERTICAL"
        const val FLIP_HORIZONTAL = "FLIP_HORIZONTAL"
        const val SCALE = "SCALE"
        const val ROTATION = "ROTATION"
    }
}
