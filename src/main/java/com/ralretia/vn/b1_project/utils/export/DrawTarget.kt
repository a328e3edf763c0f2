package com.ralretia.vn.b1_project.utils.export

import android.graphics.Canvas

/** Draws one output frame onto canvas; frameTime is the frame's presentation time in ms. */
interface DrawTarget {
    /**
     * VideoSaver calls this in frame order from 0, on a canvas already filled white.
     */
    fun onDraw(canvas: Canvas, frameIndex: Int, frameTime: Long)
}
