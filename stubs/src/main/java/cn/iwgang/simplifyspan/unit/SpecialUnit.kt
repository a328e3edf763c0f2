// Stand-in for the SimplifySpan library (not served): the units that SimplifySpanBuild appends.
package cn.iwgang.simplifyspan.unit

import android.content.Context
import android.graphics.Bitmap
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

abstract class SpecialUnit(val text: String) {
    abstract fun spans(): List<Any>
}

class SpecialTextUnit(text: String, private val color: Int) : SpecialUnit(text) {
    private var clickable: SpecialClickableUnit? = null

    fun setClickableUnit(unit: SpecialClickableUnit): SpecialTextUnit = apply { clickable = unit }

    override fun spans(): List<Any> = listOfNotNull(ForegroundColorSpan(color), clickable?.span(text))
}

class SpecialImageUnit(private val context: Context, private val bitmap: Bitmap?) : SpecialUnit(" ") {
    override fun spans(): List<Any> = listOfNotNull(bitmap?.let { ImageSpan(context, it) })
}

class SpecialClickableUnit(private val view: TextView, private val onClick: (TextView, String) -> Unit) {
    fun span(text: String): ClickableSpan {
        view.movementMethod = LinkMovementMethod.getInstance()
        return object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(view, text)
        }
    }
}
