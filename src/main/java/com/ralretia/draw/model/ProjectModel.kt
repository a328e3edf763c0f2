/*
 * Parcelable data of one animation project. id defaults to a fresh random UUID string, so each
 * project built without one gets its own.
 */
package com.ralretia.draw.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * An animation: its frames, output ratio (height over width), speed, background image and music.
 */
@Parcelize
data class ProjectModel(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val ratio: Float = 1f,
    val fps: Int = 8,
    val frames: MutableList<FrameModel> = mutableListOf(),
    val background: String = "",
    val idBackground: String = "",
    var pathAudio: String = "",
    var timeStart: Long = 0L,
    var musicName: String = "",
    var pathThumb: String = "",
    var lastTimeSave: Long = 0L
) : Parcelable {

    companion object {
        /**
         * A new project has three empty frames and the name No Name, and each call gives a new id.
         */
        fun defaultProject(): ProjectModel {
            return ProjectModel(
                name = "No Name",
                frames = mutableListOf(FrameModel(), FrameModel(), FrameModel())
            )
        }
    }
}
