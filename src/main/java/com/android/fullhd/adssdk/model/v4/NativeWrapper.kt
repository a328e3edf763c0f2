/*
 * One entry of the native list, unannotated, so its JSON keys are read by property name.
 */
package com.android.fullhd.adssdk.model.v4

data class NativeWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
