/*
 * One entry of the open_app_resume list, unannotated, so its JSON keys are read by property name.
 */
package com.android.fullhd.adssdk.model.v4

data class OpenAppResumeWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
