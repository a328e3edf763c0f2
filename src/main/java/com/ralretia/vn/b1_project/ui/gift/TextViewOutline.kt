package com.ralretia.vn.b1_project.ui.gift

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose text is drawn with a dark outline under its own colour. */
class TextViewOutline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val outlineWidth = 2 * resources.displayMetrics.density
    private val outlineColor = Color.parseColor("#FF5A2A00")
    private var drawingOutline = false

    override fun onDraw(canvas: Canvas) {
        val colors = textColors
        drawingOutline = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = outlineWidth
        setTextColor(outlineColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(colors)
        drawingOutline = false
        super.onDraw(canvas)
    }

    // Swapping the colour for the outline pass must not schedule another draw.
    override fun invalidate() {
        if (!drawingOutline) super.invalidate()
    }
}
