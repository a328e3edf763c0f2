/*
 * Reports a failure to a background-list collector as an error state.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.template.BackgroundModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DataState<out List<BackgroundModel>>>.emitBackgroundError(
    e: Throwable,
) {
    // Keeps only the message and drops the original cause.
    emit(DataState.Error(Exception(e.message)))
}
