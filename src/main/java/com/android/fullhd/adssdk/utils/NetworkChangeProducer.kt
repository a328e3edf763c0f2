/*
 * Produces a stream of connectivity values. It sends the current state first, then registers a
 * callback for default-network changes and stays suspended until the producer closes.
 */
package com.android.fullhd.adssdk.utils

import android.content.Context
import android.net.ConnectivityManager
import com.android.fullhd.adssdk.utils.extension.isNetworkAvailable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Boolean>.networkChangeProducer(
        context: Context
) {

    // Initial state
    trySend(context.isNetworkAvailable())

    // Listen to network changes
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val networkCallback = NetworkChangeCallback(this)
    try {
        // A registration failure is swallowed, so the channel still holds the initial value and
        // waits.
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
    } catch (_: Throwable) {

    }

    // When the channel closes, the same callback instance is unregistered.
    awaitClose { connectivityManager?.unregisterNetworkCallback(networkCallback) }
}
