/*
 * Sends a failed sticker-list result, keeping only the throwable's message in a new Exception.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.sticker.StickerModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<List<StickerModel>>>.emitStickerError(e: Throwable) {
    emit(DataState.Error(Exception(e.message)))
}
