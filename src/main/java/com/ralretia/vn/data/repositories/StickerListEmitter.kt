/*
 * Emits a loaded sticker list to its collector as a success state.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.sticker.StickerModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DataState<out List<StickerModel>>>.emitStickerList(
    list: List<StickerModel>,
) {
    // The list is passed through as given, with no filtering.
    emit(DataState.Success(list))
}
