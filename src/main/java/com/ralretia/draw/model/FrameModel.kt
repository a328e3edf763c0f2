/*
 * FrameModel holds one drawing frame: its draw data, undo and redo history, template path,
 * imported photo settings and the path of its PNG image. The no-argument copy() deep-copies it
 * under the same id. add() duplicates it under a new id on the IO dispatcher, first writing a
 * blank PNG if this frame has none. It then copies the PNG to the new path through copyFileSave,
 * which hands the new frame to the caller on the Main dispatcher.
 */
package com.ralretia.draw.model

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcelable
import com.ralretia.draw.pathParentFrame
import com.ralretia.draw.saveFrameToInternalStorage
import com.ralretia.draw.screenWidth
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

/**
 * pathSave defaults to a PNG named after id, so id "a1" gives "$pathParentFrame/a1.png". Passing a
 * new id to the generated copy() does not change pathSave, which is why defaultFrameModel sets
 * both.
 */
@Parcelize
data class FrameModel(
    val id: String = UUID.randomUUID().toString(),
    val data: MutableList<DataDraw> = mutableListOf(),
    val listUndo: ArrayDeque<DataDraw> = ArrayDeque(),
    val listRedo: ArrayDeque<DataDraw> = ArrayDeque(),
    val pathTemplate: String = "",
    val photoUserImport: PhotoUserImport = PhotoUserImport(),
    val pathSave: String = "$pathParentFrame/${id}.png"
) : Parcelable {

    // Deep copy of the drawing data, history and imported photo
    fun copy(): FrameModel {
        // The new list holds each element's copy() result rather than the same references, so
        // edits to one frame's list leave the other's alone.
        val data = mutableListOf<DataDraw>().apply {
            this@FrameModel.data.forEach {
                add(it.copy())
            }
        }
        val listUndo = ArrayDeque<DataDraw>().apply {
            this@FrameModel.listUndo.forEach {
                add(it.copy())
            }
        }
        val listRedo = ArrayDeque<DataDraw>().apply {
            this@FrameModel.listRedo.forEach {
                add(it.copy())
            }
        }
        // matrixData is copied into a fresh list so the two photo settings never share one mutable
        // list.
        val photoUserImport = PhotoUserImport(
            this.photoUserImport.path,
            this.photoUserImport.opacity,
            mutableListOf<Float>().apply {
                this.addAll(this@FrameModel.photoUserImport.matrixData)
            },
            this.photoUserImport.flipVertical,
            this.photoUserImport.flipHorizontal
        )
        // The copy keeps the same id and pathSave, so both objects point at one PNG file.
        return FrameModel(id, data, listUndo, listRedo, pathTemplate, photoUserImport, pathSave)
    }

    fun add(
        context: Context,
        idNew: String,
        ratio: Float,
        onGenSuccess: (frameNew: FrameModel) -> Unit
    ) {
        // The scope is created here and not stored, so the caller cannot cancel this work, and
        // onGenSuccess runs later, not before add returns.
        CoroutineScope(Dispatchers.IO).launch {
            val dataNew = mutableListOf<DataDraw>().apply {
                this@FrameModel.data.forEach {
                    add(it.copy())
                }
            }
            val dataUndoNew = ArrayDeque<DataDraw>().apply {
                this@FrameModel.listUndo.forEach {
                    add(it.copy())
                }
            }
            val dataRedoNew = ArrayDeque<DataDraw>().apply {
                this@FrameModel.listRedo.forEach {
                    add(it.copy())
                }
            }
            val file = File(pathSave)
            // Save an empty frame image first if this frame has none yet
            if (!file.exists()){
                // The height is screenWidth times ratio, truncated; for example, 1080 * 1.5 gives
                // 1620 pixels.
                val bitmap =
                    Bitmap.createBitmap(
                        screenWidth,
                        (screenWidth * ratio).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                saveFrameToInternalStorage(
                    bitmap = bitmap,
                    context = context,
                    fileName = "${id}.png"
                )
                // The bitmap is recycled once it has been written, freeing its pixel memory.
                bitmap.recycle()
            }
            val photoNew = PhotoUserImport(
                this@FrameModel.photoUserImport.path,
                this@FrameModel.photoUserImport.opacity,
                mutableListOf<Float>().apply {
                    this.addAll(this@FrameModel.photoUserImport.matrixData)
                },
                this@FrameModel.photoUserImport.flipVertical,
                this@FrameModel.photoUserImport.flipHorizontal
            )
            // The new PNG path is built from idNew, and the same string becomes the new frame's
            // pathSave.
            copyFileSave(
                pathSave = "$pathParentFrame/${idNew}.png",
                pathSaveOld = pathSave
            ) {
                val frameNew = FrameModel(
                    idNew,
                    dataNew,
                    dataUndoNew,
                    dataRedoNew,
                    pathTemplate,
                    photoNew,
                    "$pathParentFrame/${idNew}.png"
                )
                onGenSuccess(frameNew)
            }
        }
    }

    private suspend fun copyFileSave(
        pathSave: String,
        pathSaveOld: String,
        onGenSuccess: () -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val fileNew = File(pathSave)
            val fileOld = File(pathSaveOld)
            // Any failure while copying is swallowed, and the callback still runs, so the new
            // frame may have no PNG on disk.
            runCatching {
                if (fileOld.exists()) fileOld.copyTo(fileNew, overwrite = true)
            }

            // The callback runs on the Main dispatcher so it can update the UI.
            withContext(Dispatchers.Main) {
                onGenSuccess()
            }
        }
    }

    companion object {
        fun defaultFrameModel(id: String): FrameModel {
            // This calls the generated data-class copy with named arguments. The undo and redo
            // lists come empty from the fresh FrameModel.
            return FrameModel().copy(
                id = id,
                data = mutableListOf(),
                pathSave = "$pathParentFrame/${id}.png"
            )
        }
    }
}
