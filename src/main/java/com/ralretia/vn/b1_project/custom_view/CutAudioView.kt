package com.ralretia.vn.b1_project.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The trim bar: the whole track across the view, with a window as long as the cut. Dragging the
 * window moves the cut's start, reported while it moves and again when the finger lifts.
 */
class CutAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface Listener {
        /** The start, in ms, while the window moves. */
        fun onUpdateTimeStart(time: Long)

        /** The start, in ms, once the drag ends. */
        fun onEndAnim(timeStart: Long)
    }

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB0B0B0") }
    private val windowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2F80ED") }
    private val rect = RectF()
    private var listener: Listener? = null
    private var timeCut = 0L
    private var duration = 0L
    private var lastX = 0f

    /** The cut's start in ms, from 0 to duration - timeCut. */
    var timeStart = 0L
        private set

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** Sets the cut's length and the track's, both in ms; the start goes back to 0. */
    fun setDada(timeCut: Long, duration: Long) {
        this.timeCut = timeCut.coerceAtMost(duration).coerceAtLeast(0L)
        this.duration = duration.coerceAtLeast(0L)
        timeStart = 0L
        listener?.onUpdateTimeStart(timeStart)
        invalidate()
    }

    private val trackWidth get() = (width - paddingLeft - paddingRight).toFloat()

    private fun msToPx(ms: Long) = if (duration > 0) ms * trackWidth / duration else 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((48 * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        rect.set(paddingLeft.toFloat(), top + (bottom - top) / 3, paddingLeft + trackWidth, bottom - (bottom - top) / 3)
        canvas.drawRoundRect(rect, 4 * density, 4 * density, trackPaint)
        if (duration <= 0) return
        val left = paddingLeft + msToPx(timeStart)
        rect.set(left, top, left + msToPx(timeCut), bottom)
        canvas.drawRoundRect(rect, 4 * density, 4 * density, windowPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (duration <= 0 || trackWidth <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaMs = ((event.x - lastX) * duration / trackWidth).toLong()
                lastX = event.x
                val start = (timeStart + deltaMs).coerceIn(0L, duration - timeCut)
                if (start != timeStart) {
                    timeStart = start
                    listener?.onUpdateTimeStart(timeStart)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onEndAnim(timeStart)
        }
        return true
    }
}
