/*
 * Saves bitmaps as PNG files into per-kind folders under the app's private files directory and
 * returns the saved path. It also offers a public export folder, the screen size and a width
 * share. Each save function gets its folder from a matching getDir function, which creates the
 * folder on first use, then writes the file and closes the stream in finally. A failed write
 * prints the stack trace and returns null instead of a path.
 */
package com.ralretia.draw

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

const val PER_WIDTH = 0.87f
const val PER_WIDTH_MIN = 0.6f
const val SIZE_MIN = 1080
var pathParentFrame = ""
/**
 * Recomputed on every read: creates the DrawAnim folder inside the public Downloads directory if
 * it is absent, and ignores whether mkdirs succeeded.
 */
val dirExport: File get() {
    val dir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "DrawAnim"
    )
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir
}

@Throws(IOException::class)
fun saveColorToInternalStorage(bitmap: Bitmap, context: Context, fileName: String): String? {
    val file = File(getDirColor(context), fileName)
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        // PNG is lossless, so the quality value 80 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)
        return file.path
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        // close can itself throw IOException, which is not caught here and reaches the caller, as
        // the Throws annotation declares.
        fos?.close()
    }
    return null
}

@Throws(IOException::class)
fun saveBackgroundToInternalStorage(bitmap: Bitmap, context: Context, fileName: String): String? {
    val file = File(getDirBackground(context), fileName)
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)
        return file.path
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        fos?.close()
    }
    return null
}

fun getDirColor(context: Context): File {
    val dir = File(context.filesDir, "color")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir
}

fun getDirBackground(context: Context): File {
    val dir = File(context.filesDir, "background")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir
}

/**
 * Same save steps as the functions above, but called on the bitmap itself and writing into the
 * fill folder.
 */
fun Bitmap.saveFillToInternalStorage(context: Context, filename: String): String? {
    val bitmap = this
    val file = File(getDirFill(context), filename)
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)
        return file.path
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        fos?.close()
    }
    return null
}

fun getDirFill(context: Context): File {
    val dir = File(context.filesDir, "fill")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir
}

fun saveFrameToInternalStorage(bitmap: Bitmap, context: Context, fileName: String): String? {
    // A file with the same name is overwritten, because FileOutputStream opens without append.
    val file = File(getDirFrame(context), fileName)
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)
        Log.d("HHIHIHIHI", "22222: ")
        return file.path
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        fos?.close()
    }
    return null
}


fun getDirFrame(context: Context): File {
    val dir = File(context.filesDir, "frame")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    return dir
}

/**
 * Reads system resources, so this is the full display width in pixels rather than a window's size.
 */
val screenWidth: Int get() {
    return Resources.getSystem().displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

// Ratios above 1 use the narrower width share.
fun getPerWidth(ratio: Float): Float {
    // For example, ratio 0.75 or exactly 1 gives 0.87, while ratio 1.5 gives 0.6.
    return if (ratio <= 1) {
        PER_WIDTH
    } else {
        PER_WIDTH_MIN
    }
}
