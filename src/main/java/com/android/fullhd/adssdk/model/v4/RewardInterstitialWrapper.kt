/*
 * One entry of the reward_interstitial list, unannotated, so its JSON keys are read by property
 * name.
 */
package com.android.fullhd.adssdk.model.v4

data class RewardInterstitialWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
