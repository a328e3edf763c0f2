/*
 * Lets layouts set an ImageView's image through a drawable attribute; a null drawable clears the
 * image.
 */
package com.ralretia.rate_feedback.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("drawable")
fun setDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}
