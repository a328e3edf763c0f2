/*
 * Fills the failure event from the fragment's background id and output ratio, read each time the
 * builder runs.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Failure analytics params carrying the caller's reason, with the same keys and size format as the
 * success case.
 */
class CreateFailLogParams (private val fragment: CreateAnimationFragment,private val reason: String): (ParametersBuilder) -> Unit{
    override fun invoke(logParams: ParametersBuilder) {
        logParams.param("background_id", fragment.backgroundId)
        logParams.param("status", "fail")
        logParams.param("fail_reason", reason)
        // Truncated parts: 9.0 by 16.0 gives "9_16", and 9.7 would also give 9.
        logParams.param("size_output", "${fragment.ratio.first.toInt()}_${fragment.ratio.second.toInt()}")
    }
}
