/*
 * States an ad moves through while it loads, shows or fails.
 */
package com.android.fullhd.adssdk.model

enum class AdStatus {
    INIT, LOADING, LOADED, SHOWED, ERROR, DESTROYED
}
