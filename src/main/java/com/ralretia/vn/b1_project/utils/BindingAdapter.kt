package com.ralretia.vn.b1_project.utils

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.ralretia.vn.b1_project.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Because requireAll is false, a layout may set any subset of these attributes. Unset ones arrive
 * as null.
 */
@BindingAdapter(
    value = ["imgUrl", "imgUri", "imgBitmap", "imgUrlId", "imgDrawable", "placeholder", "error", "isCenterCrop"],
    requireAll = false
)
fun ImageView.loadImage(
    imgUrl: String? = null,
    imgUri: Uri? = null,
    imgBitmap: Bitmap? = null,
    imgUrlId: Int? = null,
    imgDrawable: Drawable? = null,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    isCenterCrop: Boolean? = null
) {
    // The first source given wins, in the order of the parameters.
    val source: Any = imgUrl ?: imgUri ?: imgBitmap ?: imgUrlId ?: imgDrawable ?: return
    // When every source is null the function has already returned, so the view keeps whatever
    // image it showed before.
    var request = Glide.with(this).load(source)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (error != null) request = request.error(error)
    // A null or false isCenterCrop leaves Glide's default scaling.
    if (isCenterCrop == true) request = request.centerCrop()
    request.into(this)
}

@BindingAdapter("linkImage", "isBitmap")
fun ImageView.loadImageIsBitmap(linkImage: String?, isBitmap: Boolean) {
    if (isBitmap) {
        // asBitmap decodes to a still Bitmap, so an animated image shows only its first frame.
        Glide.with(this).asBitmap().load(linkImage).into(this)
    } else {
        Glide.with(this).load(linkImage).into(this)
    }
}

@BindingAdapter("loadImageMusic")
fun ImageView.loadImageMusic(pathImage: String?) {
    Glide.with(this).load(pathImage).placeholder(R.drawable.ic_music_play).into(this)
}

/**
 * The file at [path] is rewritten in place, so neither cache may serve it; [time] (its last save)
 * tells Glide when it changed.
 */
@BindingAdapter("path", "time")
fun ImageView.loadImageNoCache(path: String?, time: Long) {
    // With both caches off, the file is decoded again on every bind.
    Glide.with(this).load(path)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .signature(ObjectKey(time))
        .into(this)
}

@BindingAdapter("checkTimeProject")
fun TextView.checkTimeProject(lastTimeEdit: Long) {
    // Uses the device locale and the default time zone.
    val hour = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(lastTimeEdit))
    val now = Calendar.getInstance()
    val edit = Calendar.getInstance().apply { timeInMillis = lastTimeEdit }
    // Both year and day of year must match. Day of year alone would also match the same date in
    // another year.
    val isToday = now.get(Calendar.YEAR) == edit.get(Calendar.YEAR) &&
        now.get(Calendar.DAY_OF_YEAR) == edit.get(Calendar.DAY_OF_YEAR)
    text = if (isToday) {
        "${context.getString(R.string.today)} $hour"
    } else {
        SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(lastTimeEdit))
    }
}

@BindingAdapter("backgroundTintInt")
fun View.setBackgroundTintInt(color: Int?) {
    // A null color clears the tint.
    backgroundTintList = color?.let { ColorStateList.valueOf(it) }
}

@BindingAdapter("frameCount")
fun TextView.setFrameCount(frameCount: Int?) {
    // A null count is shown as 0.
    text = context.getString(R.string.frame_count, frameCount ?: 0)
}

@BindingAdapter("level")
fun View.setLevel(level: Int?) {
    // Views that are neither a TextView nor an ImageView are left unchanged.
    when (this) {
        is TextView -> text = (level ?: 0).toString()
        is ImageView -> setImageLevel(level ?: 0)
    }
}

/**
 * Grid items in two columns: the left one (even index) keeps its space on the start side, the
 * right one on the end side.
 */
@BindingAdapter("marginIndex")
fun View.setMarginIndex(itemIndex: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Integer division. Example: if _24sdp is 50px, large is 25 and small is 8.
    val large = resources.getDimensionPixelSize(R.dimen._24sdp) / 2
    val small = large / 3
    // A null index counts as left. Odd negative indices leave a remainder of -1 and count as
    // right.
    val isLeft = (itemIndex ?: 0) % 2 == 0
    params.marginStart = if (isLeft) large else small
    params.marginEnd = if (isLeft) small else large
    // Assigning layoutParams again requests a layout, which applies the new margins.
    layoutParams = params
}

@BindingAdapter("tabSelectStyle")
fun TextView.setTabSelectStyle(isSelect: Boolean?) {
    val select = isSelect == true
    setTextColor(ContextCompat.getColor(context, if (select) R.color.Color_3 else R.color.Black_05))
    setTypeface(null, if (select) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("textRes")
fun TextView.setTextRes(idRes: Int?) {
    // Null and 0 leave the current text unchanged, since 0 is never a valid resource id.
    if (idRes != null && idRes != 0) setText(idRes)
}

@BindingAdapter("visible")
fun View.visible(isVisible: Boolean) {
    // GONE frees the view's space; visibleOrInvisible keeps it.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun View.visibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
