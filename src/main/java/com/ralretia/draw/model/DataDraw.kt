package com.ralretia.draw.model

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One drawing step of a frame, in frame-image pixels. Points are x, y pairs: the stroke for BRUSH
 * and ERASE, the seed for FILL, the centre for STICKER, start and end for CUBES.
 */
@Parcelize
data class DataDraw(
    val type: TypeDraw = TypeDraw.BRUSH,
    val points: MutableList<Float> = mutableListOf(),
    val color: Int = Color.BLACK,
    val size: Float = 25f,
    val opacity: Int = 255,
    val typeCubes: TypeCubes = TypeCubes.CIRCLE,
    val pathSticker: String = ""
) : Parcelable
