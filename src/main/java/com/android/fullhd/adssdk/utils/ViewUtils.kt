/*
 * Helpers for ad views and images. One sizes a container to an ad's pixel dimensions. The other
 * makes a blurred thumbnail by scaling a bitmap to 120 dp wide and running a RenderScript blur on
 * the copy.
 */
package com.android.fullhd.adssdk.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize

private const val TAG = "ViewUtils"
/**
 * The view must already have layout params. They are changed in place and reassigned, then a
 * layout pass is requested so the new size takes effect.
 */
internal fun ViewGroup.setAdSize(adSize: AdSize) {
    val layoutParams = layoutParams
    layoutParams.width = adSize.getWidthInPixels(context)
    layoutParams.height = adSize.getHeightInPixels(context)
    this.layoutParams = layoutParams

    requestLayout()
}

internal fun blurBitmap(bitmap: Bitmap?, context: Context): Bitmap? {
    bitmap ?: return null
    return try {
        val outputBitmap =
            resizeBitmapKeepAspectRatio(bitmap, dpToPx(context, 120)).copy(Bitmap.Config.ARGB_8888, true)
        val copyBitmap = Bitmap.createBitmap(outputBitmap)
        val radius = 20f

        val renderScript = RenderScript.create(context)

        val input = Allocation.createFromBitmap(renderScript, outputBitmap)
        val output = Allocation.createFromBitmap(renderScript, copyBitmap)

        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
            // A radius of 20 stays under the 25-pixel limit of the blur intrinsic.
            setRadius(radius)
            setInput(input)
            forEach(output)
        }

        output.copyTo(copyBitmap)
        copyBitmap
    } catch (ignore: Throwable) {
        null
    }
}

internal fun resizeBitmapKeepAspectRatio(bitmap: Bitmap, newWidth: Int): Bitmap {
    val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
    // The height keeps the original ratio. For example, a 1000x500 bitmap scaled to 360 wide has a
    // ratio of 2.0, so its height is 180.
    val heightNew = (newWidth / aspectRatio).toInt()
    return Bitmap.createScaledBitmap(bitmap, newWidth, heightNew, true)
}

internal fun dpToPx(context: Context, dp: Int): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 120 dp at density
    // 2.75 gives 330.5, which truncates to 330.
    return (dp.toFloat() * density + 0.5f).toInt()
}
