package com.ralretia.vn.b1_project.utils.export

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.ralretia.draw.model.ProjectModel
import com.ralretia.draw.screenWidth
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream

/**
 * Writes the project's frames (background, then each frame's saved image) as a looping animated
 * GIF of the frames' size (screen width by width times ratio), one frame per 1/fps second.
 * Runs on the caller's thread; reports progress after each frame, then the file's path.
 */
class GifSave(
    private val projectModel: ProjectModel,
    private val file: File,
    private val onSaveProgress: (Float) -> Unit,
    private val onSaveFailed: (String) -> Unit,
    private val onSaved: (String) -> Unit
) {
    fun saveGif() {
        // runCatching catches any throwable, out of memory too, and reports it through
        // onSaveFailed.
        runCatching {
            val frames = projectModel.frames
            require(frames.isNotEmpty()) { "no frames" }
            val width = screenWidth
            val height = (screenWidth * projectModel.ratio).toInt()
            val background = BitmapFactory.decodeFile(projectModel.background)
            // Centiseconds per frame, never below 2: 12 fps gives 8 (12.5 fps), and 60 fps gives 2
            // (50 fps).
            val delayCs = (100 / projectModel.fps.coerceAtLeast(1)).coerceAtLeast(2)
            // A width or height of 0 makes createBitmap throw, so the LZW input is never empty.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val pixels = IntArray(width * height)
            file.outputStream().buffered().use { out ->
                writeHeader(out, width, height)
                frames.forEachIndexed { index, frame ->
                    canvas.drawColor(Color.WHITE)
                    // The background is decoded once and stretched over the frame; if it can't be
                    // decoded, the frame stays white.
                    background?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), null) }
                    // A frame image is drawn unscaled at the top left; one that can't be decoded
                    // leaves just the background.
                    BitmapFactory.decodeFile(frame.pathSave)?.let { canvas.drawBitmap(it, 0f, 0f, null) }
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                    writeFrame(out, width, height, pixels, delayCs)
                    onSaveProgress((index + 1f) / frames.size)
                }
                out.write(0x3B)
            }
            bitmap.recycle()
        }.onSuccess {
            onSaved(file.path)
        }.onFailure {
            onSaveFailed(it.message ?: it.toString())
        }
    }

    /**
     * Low byte first, as GIF stores its 16-bit fields.
     */
    private fun writeShort(out: OutputStream, value: Int) {
        out.write(value and 0xFF)
        out.write(value shr 8 and 0xFF)
    }

    /** Header, screen with a global 256-colour table (a 6x7x6 colour cube), endless loop. */
    private fun writeHeader(out: OutputStream, width: Int, height: Int) {
        out.write("GIF89a".toByteArray())
        writeShort(out, width)
        writeShort(out, height)
        out.write(0xF7)
        out.write(0)
        out.write(0)
        for (i in 0 until 256) {
            if (i < 252) {
                // Entry i is r*42 + g*6 + b, with r and b in 0..5 and g in 0..6. Entry 251 is
                // white; 252 to 255 stay black and unused.
                out.write(i / 42 * 255 / 5)
                out.write(i / 6 % 7 * 255 / 6)
                out.write(i % 6 * 255 / 5)
            } else {
                out.write(ByteArray(3))
            }
        }
        out.write(byteArrayOf(0x21, 0xFF.toByte(), 0x0B))
        out.write("NETSCAPE2.0".toByteArray())
        out.write(byteArrayOf(3, 1, 0, 0, 0))
    }

    private fun writeFrame(out: OutputStream, width: Int, height: Int, pixels: IntArray, delayCs: Int) {
        out.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 0x04))
        writeShort(out, delayCs)
        out.write(0)
        out.write(0)
        out.write(0x2C)
        writeShort(out, 0)
        writeShort(out, 0)
        writeShort(out, width)
        writeShort(out, height)
        out.write(0)
        val indices = ByteArray(pixels.size) { i ->
            val c = pixels[i]
            // Rounds each channel to the nearest cube level: red 128 gives (640 + 127) / 255 = 3,
            // shown as 153.
            val r = (Color.red(c) * 5 + 127) / 255
            val g = (Color.green(c) * 6 + 127) / 255
            val b = (Color.blue(c) * 5 + 127) / 255
            (r * 42 + g * 6 + b).toByte()
        }
        // LZW minimum code size 8, matching the 256-entry table.
        out.write(8)
        val data = lzw(indices)
        var pos = 0
        // Data goes out in sub-blocks of at most 255 bytes; the zero byte after them ends the
        // image.
        while (pos < data.size) {
            val n = minOf(255, data.size - pos)
            out.write(n)
            out.write(data, pos, n)
            pos += n
        }
        out.write(0)
    }

    /** Variable-width LZW of 8-bit indices as GIF reads it: codes from 9 to 12 bits, LSB first. */
    private fun lzw(indices: ByteArray): ByteArray {
        val clearCode = 256
        val endCode = 257
        val bytes = ByteArrayOutputStream()
        val table = HashMap<Int, Int>()
        // 256 is clear and 257 is end, so new strings start at 258.
        var nextCode = endCode + 1
        var codeSize = 9
        var accumulator = 0L
        var bits = 0
        var reset = false

        fun emit(code: Int) {
            accumulator = accumulator or (code.toLong() shl bits)
            bits += codeSize
            while (bits >= 8) {
                bytes.write((accumulator and 0xFF).toInt())
                accumulator = accumulator shr 8
                bits -= 8
            }
            // Widen once the next code to assign no longer fits; after a clear, start again at 9.
            if (reset) {
                codeSize = 9
                reset = false
            } else if (nextCode > (1 shl codeSize) - 1 && codeSize < 12) {
                codeSize++
            }
        }

        emit(clearCode)
        var prefix = indices[0].toInt() and 0xFF
        for (i in 1 until indices.size) {
            val k = indices[i].toInt() and 0xFF
            // prefix is at most 4095, so the key fits in 20 bits and is unique per pair.
            val key = (prefix shl 8) or k
            val code = table[key]
            if (code != null) {
                prefix = code
                continue
            }
            emit(prefix)
            prefix = k
            // 4096 codes fill the 12-bit table; after that it is cleared and started over.
            if (nextCode < 4096) {
                table[key] = nextCode++
            } else {
                table.clear()
                nextCode = endCode + 1
                // Set before the clear code, so the clear still goes out at 12 bits and the codes
                // after it start at 9.
                reset = true
                emit(clearCode)
            }
        }
        emit(prefix)
        emit(endCode)
        // Flushes the last partial byte.
        if (bits > 0) bytes.write((accumulator and 0xFF).toInt())
        return bytes.toByteArray()
    }
}
