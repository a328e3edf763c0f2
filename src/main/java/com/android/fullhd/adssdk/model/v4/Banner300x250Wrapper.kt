/*
 * Immutable holder pairing a space name with id strings and a boolean status.
 */
package com.android.fullhd.adssdk.model.v4

data class Banner300x250Wrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
