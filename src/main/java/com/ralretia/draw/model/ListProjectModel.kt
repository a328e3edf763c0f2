package com.ralretia.draw.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The saved projects, stored as one value.
 */
@Parcelize
data class ListProjectModel(
    val projects: MutableList<ProjectModel> = mutableListOf()
) : Parcelable
