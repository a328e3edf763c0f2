/*
 * One entry of the native_collapsible list, unannotated, so its JSON keys are read by property
 * name.
 */
package com.android.fullhd.adssdk.model.v4

data class NativeCollapsibleWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
