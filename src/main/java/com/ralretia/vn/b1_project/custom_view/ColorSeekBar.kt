/*
 * onSizeChanged lays the bar inside the padding, inset by the thumb radius so the thumb stays
 * within the view, and builds the gradient. onDraw paints the bar and the thumb from position.
 * onTouchEvent moves position under the finger, redraws and notifies the listener. The thumb fill
 * and the reported colour both come from getColor, so they match.
 */
package com.ralretia.vn.b1_project.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A hue slider: a bar running through the colour wheel with a thumb; touching or dragging it
 * reports the fully saturated colour under the thumb.
 */
class ColorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnColorChangeListener {
        fun onColorChangeListener(color: Int)
    }

    private val density = resources.displayMetrics.density
    private val barHeight = 8 * density
    private val thumbRadius = 10 * density
    /**
     * Seven stops at hues 0, 60, … 300 and 360 % 360 = 0, so the bar ends on red where it starts.
     */
    private val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.WHITE
    }
    private val barRect = RectF()
    private var listener: OnColorChangeListener? = null

    /** Thumb position along the bar, 0 to 1. */
    private var position = 0f

    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        this.listener = listener
    }

    /** The colour under the thumb. */
    fun getColor(): Int = Color.HSVToColor(floatArrayOf(position * 360f % 360f, 1f, 1f))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The thumb's diameter plus vertical padding, e.g. 40 px at density 2.0 with no padding,
        // unless the parent's spec requires another height.
        val height = resolveSize((thumbRadius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val left = paddingLeft + thumbRadius
        val right = w - paddingRight - thumbRadius
        barRect.set(left, h / 2f - barHeight / 2, right, h / 2f + barHeight / 2)
        barPaint.shader = LinearGradient(left, 0f, right, 0f, hues, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, barPaint)
        val x = barRect.left + position * barRect.width()
        thumbPaint.color = getColor()
        canvas.drawCircle(x, height / 2f, thumbRadius, thumbPaint)
        canvas.drawCircle(x, height / 2f, thumbRadius - thumbStroke.strokeWidth / 2, thumbStroke)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Keeps a scrolling parent from taking over the drag as a scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The bar has zero width before the first layout; this check keeps that width from
                // being used as a divisor.
                if (barRect.width() > 0) {
                    // A touch at x = 70 on a bar from 20 to 220 gives position 0.25, hue 90.
                    // Touches past either end clamp to 0 or 1, both red.
                    position = ((event.x - barRect.left) / barRect.width()).coerceIn(0f, 1f)
                    invalidate()
                    listener?.onColorChangeListener(getColor())
                }
                // Returning true for DOWN is what makes the view receive the following MOVE and UP
                // events.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
