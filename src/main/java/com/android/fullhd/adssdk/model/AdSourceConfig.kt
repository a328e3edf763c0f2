package com.android.fullhd.adssdk.model

/** Where the current ads config came from; None until one has loaded. */
enum class AdSourceConfig {
    None, Json, Asset, RemoteConfig
}
