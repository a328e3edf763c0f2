/*
 * Emits a loaded music list to its collector as a success state.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.music.MusicModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<DataState<out List<MusicModel>>>.emitMusicList(
    list: List<MusicModel>,
) {
    // An empty list still counts as a success.
    emit(DataState.Success(list))
}
