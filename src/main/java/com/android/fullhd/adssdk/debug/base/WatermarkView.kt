/*
 * Draws a faint, bold, centered text label rotated 30 degrees around the middle of the view. It
 * returns false from touch dispatch, so it never handles touches and views beneath it still get
 * them. Setting new text redraws the view.
 */
package com.android.fullhd.adssdk.debug.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class WatermarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Text size scales with screen density, so 80 becomes 240 pixels at density 3. The leading 20
     * alpha byte of the color keeps the text mostly transparent.
     */
    private val paint = Paint().apply {
        color = Color.parseColor("#20CCCCCC")
        textSize = 80f * resources.displayMetrics.density
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)
    }

    var watermarkText: String = "Demo Studio"
        set(value) {
            field = value
            // Redraw so the new text appears at once.
            invalidate()
        }

    init {
        isClickable = false
        isFocusable = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        val y = height / 2f
        canvas.save()
        // save and restore limit the rotation to this label, so the canvas is left unrotated for
        // anything drawn afterwards.
        canvas.rotate(30f, x, y)
        canvas.drawText(watermarkText, x, y, paint)
        canvas.restore()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Prevent touch interception
        return false
    }
}
