/*
 * Emits a template-list failure built from e's message alone, dropping the original exception
 * type.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.template.TemplateModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<TemplateModel>>>.emitTemplateError(e: Throwable) {
    emit(DataState.Error(Exception(e.message)))
}
