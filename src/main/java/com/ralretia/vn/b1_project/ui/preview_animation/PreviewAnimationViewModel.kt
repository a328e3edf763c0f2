/*
 * Plays a project's frames as a looping animation in an ImageView. loadData copies frames, ratio
 * and fps and registers the lifecycle observer. playAnimation runs one coroutine that loads each
 * frame with Glide on the main thread, advances indexPlay, then waits out the frame time. seekTo
 * and pauseAnim act on that shared index and job.
 */
package com.ralretia.vn.b1_project.ui.preview_animation

import android.content.Context
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.base.BaseViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewAnimationViewModel @Inject constructor() : BaseViewModel() {
    var indexPlay = 0
    var sizeListFrame = 0
    var listFrame: MutableList<FrameModel> = mutableListOf()
    var timedelay = 41
    var pathBackground: String = ""
    var ratio: Float = 1F
    var fps: Int = 4

    fun loadData(project: ProjectModel, lifecycleOwner: LifecycleOwner) {
        pathBackground = project.background
        sizeListFrame = project.frames.size
        indexPlay = 0
        listFrame.clear()
        listFrame.addAll(project.frames)
        ratio = project.ratio
        // Frame time in ms by integer division: 24 fps gives 41; an fps of zero throws.
        timedelay = 1000 / project.fps
        fps = project.fps
        // Removing first keeps one registration when loadData runs again on the same owner.
        lifecycleOwner.lifecycle.removeObserver(lifecycle)
        lifecycleOwner.lifecycle.addObserver(lifecycle)
    }

    fun seekTo(timeMs: Long) {
        // For example, 2500 ms at 4 fps gives frame 10; no clamp, so an index at or past
        // sizeListFrame makes playback stop.
        indexPlay = (timeMs * fps / 1000).toInt()
    }

    // Stops playback once the owner is destroyed
    val lifecycle = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                jobPlayAnim?.cancel()
            }

            else -> {}
        }
    }

    var jobPlayAnim: Job? = null
    fun playAnimation(context: Context, imageView: ImageView) {
        // Cancelling the previous job keeps a single loop writing to the shared index.
        jobPlayAnim?.cancel()
        jobPlayAnim = CoroutineScope(Dispatchers.IO).launch {
            // The index wraps, so the loop ends only on cancel or an out-of-range seek.
            while (indexPlay < sizeListFrame && isActive) {
                // Errors such as a missing file are swallowed; after a cancel, isActive is false
                // and the loop exits.
                runCatching {
                    val time = System.currentTimeMillis()
                    // The file's modified time is used as the Glide signature, so a frame
                    // rewritten at the same path is not served from cache.
                    val lastModified = File(listFrame[indexPlay].pathSave).lastModified()
                    withContext(Dispatchers.Main) {
                        Glide.with(context)
                            .load(listFrame[indexPlay].pathSave)
                            .signature(ObjectKey(lastModified))
                            .into(imageView)
                        if (indexPlay == sizeListFrame - 1) {
                            indexPlay = 0
                        } else {
                            indexPlay++
                        }
                        // Wait out the rest of the frame time, never negative
                        val timeInterval = (timedelay - (System.currentTimeMillis() - time))
                            .takeIf { it > 0 } ?: 0
                        delay(timeInterval)
                    }
                }
            }
        }
    }

    fun pauseAnim() {
        jobPlayAnim?.cancel()
        jobPlayAnim = null
    }
}
