/*
 * Wraps a loaded background list in a success state and emits it.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.template.BackgroundModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DataState<out List<BackgroundModel>>>.emitBackgroundList(
    list: List<BackgroundModel>,
) {
    // An empty list is still emitted as a success.
    emit(DataState.Success(list))
}
