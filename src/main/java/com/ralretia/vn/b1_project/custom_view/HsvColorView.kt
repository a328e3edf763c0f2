package com.ralretia.vn.b1_project.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Saturation (left to right) and value (bottom to top) square for one hue; a touch picks the
 * colour.
 */
class HsvColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val hsv = floatArrayOf(0f, 1f, 1f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.WHITE
    }

    fun setHue(hue: Float) {
        hsv[0] = hue
        invalidate()
    }

    fun getColor(): Int = Color.HSVToColor(hsv)

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        val saturation = LinearGradient(0f, 0f, w, 0f, Color.WHITE,
            Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f)), Shader.TileMode.CLAMP)
        val value = LinearGradient(0f, 0f, 0f, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        paint.shader = ComposeShader(saturation, value, PorterDuff.Mode.SRC_OVER)
        canvas.drawRect(0f, 0f, w, h, paint)
        canvas.drawCircle(hsv[1] * w, (1f - hsv[2]) * h, 12f, markPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0 || height == 0) return false
        hsv[1] = (event.x / width).coerceIn(0f, 1f)
        hsv[2] = 1f - (event.y / height).coerceIn(0f, 1f)
        invalidate()
        return true
    }
}
