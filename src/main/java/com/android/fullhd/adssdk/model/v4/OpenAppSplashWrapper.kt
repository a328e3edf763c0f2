/*
 * One open_app_splash entry; as a plain class, not a data class, its instances compare by identity
 * rather than by value.
 */
package com.android.fullhd.adssdk.model.v4

class OpenAppSplashWrapper(
    val spaceName: String,
    val ids: List<String>,
    val status: Boolean
)
