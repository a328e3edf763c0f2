/*
 * Emits a template-category failure that carries only e's message, so the original type and stack
 * trace are lost.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.template.TemplateCategoryModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<TemplateCategoryModel>>>.emitTemplateCategoryError(
    e: Throwable
) {
    emit(DataState.Error(Exception(e.message)))
}
