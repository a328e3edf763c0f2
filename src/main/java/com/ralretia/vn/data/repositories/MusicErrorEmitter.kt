/*
 * Reports a failure to a music-list collector as an error state.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.music.MusicModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DataState<out List<MusicModel>>>.emitMusicError(
    e: Throwable,
) {
    // Only the message is kept, and a null message stays null.
    emit(DataState.Error(Exception(e.message)))
}
