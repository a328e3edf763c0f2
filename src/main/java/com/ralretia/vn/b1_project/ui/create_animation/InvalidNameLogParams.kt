package com.ralretia.vn.b1_project.ui.create_animation

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Failure analytics params for a rejected project name; the reason is fixed rather than passed in.
 */
class InvalidNameLogParams (private val fragment: CreateAnimationFragment): (ParametersBuilder) -> Unit{
    override fun invoke(logParams: ParametersBuilder) {
        logParams.param("background_id", fragment.backgroundId)
        logParams.param("status", "fail")
        logParams.param("fail_reason", "invalid_project_name")
        logParams.param("size_output", "${fragment.ratio.first.toInt()}_${fragment.ratio.second.toInt()}")
    }
}
