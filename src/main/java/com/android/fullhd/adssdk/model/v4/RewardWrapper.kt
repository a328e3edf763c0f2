/*
 * Pairs an ad space name with its ID list and a status flag.
 */
package com.android.fullhd.adssdk.model.v4

data class RewardWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
