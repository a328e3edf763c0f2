/*
 * Reports a failed template zip download as an error state for one template.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.template.TemplateModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DataState<TemplateModel>>.emitDownLoadTempZipError(e: Throwable) {
    // The new Exception carries only the message, not the original type or stack trace.
    emit(DataState.Error(Exception(e.message)))
}
