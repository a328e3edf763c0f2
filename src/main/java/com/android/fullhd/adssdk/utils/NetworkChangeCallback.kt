/*
 * Relays ConnectivityManager network callbacks into a channel as Booleans. The same state can be
 * sent twice, since onAvailable and onCapabilitiesChanged both send for one network.
 */
package com.android.fullhd.adssdk.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

/** Sends whether the default network reaches the internet each time it changes. */
internal class NetworkChangeCallback(
    private val producerScope: ProducerScope<Boolean>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // trySend never suspends; a closed or full channel drops the value instead of blocking the
        // callback thread.
        producerScope.trySend(true)
    }

    override fun onLost(network: Network) {
        producerScope.trySend(false)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        producerScope.trySend(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }
}
