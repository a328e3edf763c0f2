/*
 * Downloads a music file to local storage and emits Loading, then Success or Error, to the
 * collector. On success the model is copied with the new local path and stored through MMKVCache
 * before being emitted.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.models.music.MusicModel
import java.io.BufferedInputStream
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun TemplateRepositoryImpl.collectDownLoadMusic(
    musicModel: MusicModel,
    collector: FlowCollector<DataState<MusicModel>>
) {
    collector.emit(DataState.Loading())
    // An existing saved file is reused as-is, so no network request is made.
    if (musicModel.pathMusicLocal.isNotEmpty() && File(musicModel.pathMusicLocal).exists()) {
        collector.emit(DataState.Success(musicModel))
        return
    }
    val fileMusic = getPathMusic(musicModel)
    runCatching {
        val request =
            Request.Builder()
                .url(musicModel.linkMusic)
                .build()

        val response = OkHttpClient().newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            // error() throws, and runCatching routes it to onFailure below, which deletes the
            // partial file and emits Error.
            error("HTTP ${response.code}")
        }
        val inputStream = response.body?.byteStream()
        BufferedInputStream(inputStream).use { input ->
            fileMusic.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        val newMusic = musicModel.copy(pathMusicLocal = fileMusic.path)
        MMKVCache.updateMusic(newMusic)
        collector.emit(DataState.Success(newMusic))
    }.onFailure {
        // The delete is wrapped on its own so that a failure to delete still lets Error be
        // emitted.
        runCatching {
            fileMusic.delete()
        }
        collector.emit(DataState.Error(Exception(it.message)))
    }
}
