/*
 * Emits a successful template-list state that passes the given list unchanged to the collector.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.template.TemplateModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<TemplateModel>>>.emitTemplateList(list: List<TemplateModel>) {
    emit(DataState.Success(list))
}
