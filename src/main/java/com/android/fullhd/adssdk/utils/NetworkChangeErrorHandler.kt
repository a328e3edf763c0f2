/*
 * Recovers from a failure in a network-status flow by logging the error and emitting the current
 * connectivity, instead of ending the flow.
 */
package com.android.fullhd.adssdk.utils

import android.content.Context
import com.android.fullhd.adssdk.utils.extension.isNetworkAvailable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun  FlowCollector<Boolean>.handleNetworkChangeError(
        error: Throwable,
        context: Context
) {
    LogUtils.error("NetworkUtils",error.message.toString())
    val isNetworkAvailable = context.isNetworkAvailable()
    emit(isNetworkAvailable)
}
