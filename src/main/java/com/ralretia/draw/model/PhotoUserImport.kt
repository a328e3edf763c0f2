package com.ralretia.draw.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Photo imported onto a frame: its file, opacity (0 to 255), the nine values of its matrix (empty
 * until placed) and its flips.
 */
@Parcelize
data class PhotoUserImport(
    var path: String = "",
    var opacity: Int = 255,
    var matrixData: MutableList<Float> = mutableListOf(),
    var flipVertical: Boolean = false,
    var flipHorizontal: Boolean = false
) : Parcelable
