package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralretia.draw.dirExport
import com.ralretia.draw.model.FrameModel
import com.ralretia.vn.common.utils.setPreventDoubleClick
import java.io.File

/**
 * Exports one frame: its saved drawing, over white, as a PNG in the export folder.
 */
class ExportBottomSheetDialog(private val mContext: Context, private val frame: FrameModel) :
    BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * mContext.resources.displayMetrics.density).toInt()
        return TextView(mContext).apply {
            text = "Image"
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            setPreventDoubleClick {
                val file = exportFrame()
                Toast.makeText(mContext, file?.path ?: "Export failed", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    /** The written file, or null when the frame has no image or the folder can't be written. */
    fun exportFrame(): File? = runCatching {
        val drawing = BitmapFactory.decodeFile(frame.pathSave) ?: return null
        val image = Bitmap.createBitmap(drawing.width, drawing.height, Bitmap.Config.ARGB_8888)
        Canvas(image).apply {
            drawColor(Color.WHITE)
            drawBitmap(drawing, 0f, 0f, null)
        }
        val file = File(dirExport, "frame_${frame.id}_${System.currentTimeMillis()}.png")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }.getOrNull()
}
