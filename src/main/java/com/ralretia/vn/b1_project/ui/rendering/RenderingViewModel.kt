/*
 * Exports a project as an MP4 video or a GIF on an IO coroutine, and reports progress, failure and
 * the output path through the caller's callbacks. For video, each frame's saved image is drawn
 * over the project background onto a canvas with a 1080-pixel short edge. A matrix maps
 * screen-width drawing coordinates onto that canvas. Video progress and completion are held back
 * so rendering appears to last at least the minimum delay. GIF export is handed to GifSave with
 * the same callbacks.
 */
package com.ralretia.vn.b1_project.ui.rendering

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import com.ralretia.draw.dirExport
import com.ralretia.draw.model.ProjectModel
import com.ralretia.draw.screenWidth
import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.b1_project.utils.export.DrawTarget
import com.ralretia.vn.b1_project.utils.export.GifSave
import com.ralretia.vn.b1_project.utils.export.SaveListener
import com.ralretia.vn.b1_project.utils.export.VideoSaver
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RenderingViewModel @Inject constructor() : BaseViewModel() {
    // Rendering is shown for at least this long (ms); progress above progressMaxDelayRender is held back until then
    private val timeDelayRender = 4000
    private val progressMaxDelayRender = 0.6f

    fun exportFile(
        context: Context,
        isExVideo: Boolean,
        projectEx: ProjectModel,
        onSaveProgress: (progress: Float) -> Unit,
        onSaveFailed: (mess: String) -> Unit,
        onSaved: (filePath: String) -> Unit
    ) {
        // The new scope is not tied to the view model's lifecycle, so an export started here is
        // not cancelled along with the view model.
        CoroutineScope(Dispatchers.IO).launch {
            if (isExVideo) {
                exportVideo(context, projectEx, onSaveProgress, onSaveFailed, onSaved)
            } else {
                // Any GIF failure text is replaced by this fixed key, so the caller never sees the
                // original message.
                exportGIF(projectEx, onSaveProgress, { onSaveFailed.invoke("cannot_export_gif") }, onSaved)
            }
        }
    }

    fun exportVideo(
        context: Context,
        projectEx: ProjectModel,
        onSaveProgress: (progress: Float) -> Unit,
        onSaveFailed: (mess: String) -> Unit,
        onSaved: (filePath: String) -> Unit
    ) {
        // The timestamp suffix keeps repeated exports of the same project name from overwriting
        // each other.
        val fileVideo = File(dirExport, "${projectEx.name}_${System.currentTimeMillis()}.mp4")
        if (!fileVideo.exists()) {
            fileVideo.createNewFile()
        }
        val frames = projectEx.frames
        // The ratio is height over width. A ratio of 1.5 gives 1080x1620, a ratio of 0.5 gives
        // 2160x1080, and a ratio of 1 gives 1080x1080.
        val w = if (projectEx.ratio > 1f) 1080 else (1080 / projectEx.ratio).toInt()
        val h = if (projectEx.ratio > 1f) (1080 * projectEx.ratio).toInt() else 1080
        val sizeW = screenWidth.toFloat()
        val sizeH = screenWidth * projectEx.ratio
        // The translation centres the screen-sized drawing in the output, and the scale about the
        // centre then fills it. Both areas share the aspect ratio 1/ratio, apart from rounding, so
        // the scale is about w/screenWidth. For example, a 720-pixel screen gives 1.5.
        val matrix = Matrix().apply {
            this.postTranslate(w / 2f - sizeW / 2f, h / 2f - sizeH / 2f)
            val scale = if (w / h.toFloat() > sizeW / sizeH) w / sizeW.toFloat() else h / sizeH
            this.postScale(scale, scale, w / 2f, h / 2f)
        }

        val time = System.currentTimeMillis()
        // The duration is frames.size*1000/fps ms, so 30 frames at 15 fps gives 2000. The audio
        // window starts at timeStart and spans that same length. An empty pathAudio means no
        // audio.
        val saver = VideoSaver(
            object : DrawTarget {
                override fun onDraw(canvas: Canvas, frameIndex: Int, frameTime: Long) {
                    // Frame indices past the list leave the canvas untouched.
                    if (frameIndex < frames.size) {
                        canvas.setMatrix(matrix)
                        // The background is decoded again for every frame and stretched to the
                        // screen-sized rect. A missing or undecodable file is simply not drawn.
                        val background = BitmapFactory.decodeFile(projectEx.background)
                        background?.let {
                            canvas.drawBitmap(it, null, Rect(0, 0, sizeW.toInt(), sizeH.toInt()), null)
                        }
                        val bitmap = BitmapFactory.decodeFile(frames[frameIndex].pathSave)
                        bitmap?.let {
                            canvas.drawBitmap(it, 0f, 0f, null)
                        }
                    }
                }
            },
            context,
            w,
            h,
            projectEx.fps,
            frames.size * 1000 / projectEx.fps,
            frames.size,
            fileVideo,
            if (projectEx.pathAudio.isNotEmpty()) File(projectEx.pathAudio) else null,
            projectEx.timeStart,
            projectEx.timeStart + frames.size * 1000 / projectEx.fps,
            object : SaveListener() {
                override fun onSaveProgress(progress: Float) {
                    // Values below 0.6 pass straight through. Higher values are dropped until 4000
                    // ms have passed, so a quick render stalls near 0.6.
                    if (progress < progressMaxDelayRender) {
                        onSaveProgress.invoke(progress)
                    } else {
                        if (System.currentTimeMillis() - time > timeDelayRender) {
                            onSaveProgress.invoke(progress)
                        }
                    }
                }

                override fun onSaveFailed(ex: String) {
                    onSaveFailed.invoke(ex)
                }

                override fun onSaved(target: File?) {
                    // Once the minimum delay has passed, the path is reported at once. A null
                    // target reports nothing.
                    if (System.currentTimeMillis() - time >= timeDelayRender) {
                        target?.path?.let {
                            onSaved.invoke(it)
                        }
                    } else {
                        // Finished early: animate the remaining progress over the rest of the minimum delay
                        val timeS = (timeDelayRender - (System.currentTimeMillis() - time)) / 100
                        CoroutineScope(Dispatchers.Main).launch {
                            // If the render finished after 1000 ms, timeS is 30 ms. The 100 steps
                            // then take about 3000 ms, moving progress from 0.6 to 0.996 on the
                            // main thread before onSaved.
                            for (i in 0 until 100) {
                                delay(timeS)
                                onSaveProgress.invoke(progressMaxDelayRender + i * (1f - progressMaxDelayRender) / 100)
                            }
                            target?.path?.let {
                                onSaved.invoke(it)
                            }
                        }
                    }
                }

                override fun onCancel(target: File) {
                    super.onCancel(target)
                }
            }
        )
        saver.startRecord()
    }

    fun exportGIF(
        projectEx: ProjectModel,
        onSaveProgress: (progress: Float) -> Unit,
        onSaveFailed: (mess: String) -> Unit,
        onSaved: (filePath: String) -> Unit
    ) {
        // The GIF gets the same name-plus-timestamp scheme, and GifSave then drives every
        // callback.
        val fileGIF = File(dirExport, "${projectEx.name}_${System.currentTimeMillis()}.gif")
        if (!fileGIF.exists()) {
            fileGIF.createNewFile()
        }
        GifSave(projectEx, fileGIF, onSaveProgress, onSaveFailed, onSaved).saveGif()

    }
}
