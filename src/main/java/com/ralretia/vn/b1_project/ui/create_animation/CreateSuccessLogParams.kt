/*
 * Fills the success event from the fragment's current background id and ratio, read when the
 * builder runs.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * Success analytics params; fail_reason is sent as the literal text "null" so the key is present
 * on every outcome.
 */
class CreateSuccessLogParams (private val fragment: CreateAnimationFragment): (ParametersBuilder) -> Unit{
    override fun invoke(logParams: ParametersBuilder) {
        // Read at logging time, so it reflects the background chosen by then.
        logParams.param("background_id", fragment.backgroundId)
        logParams.param("status", "success")
        logParams.param("fail_reason", "null")
        // Both ratio parts are truncated, so a ratio of 16.0 by 9.0 is sent as "16_9".
        logParams.param("size_output", "${fragment.ratio.first.toInt()}_${fragment.ratio.second.toInt()}")
    }
}
