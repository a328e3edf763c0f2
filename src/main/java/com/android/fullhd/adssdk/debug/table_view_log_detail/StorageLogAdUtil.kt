/*
 * Keeps an in-memory history of ad debug events for each ad space and can write one space's
 * history to a text file. putLog adds an event only while the SDK's debug view flag is on, and
 * getLogBySpace reads a history back. clearLogWithSpace rebuilds the whole map from one the caller
 * passes in. exportLogToFile formats a history on the IO dispatcher and reports the result through
 * callbacks on the main thread.
 */
package com.android.fullhd.adssdk.debug.table_view_log_detail

import android.content.Context
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.debug.model.AdDebugLogDetailModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.utils.FileUtils
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.TimeUtils
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.util.concurrent.ConcurrentHashMap
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.io.buffered
import kotlin.io.use

private const val TAG = "StorageLogAdUtil"

object StorageLogAdUtil {
    val mapSpaceWithLog by lazy {
        ConcurrentHashMap<String, List<AdDebugLogDetailModel>>()
    }

    @Synchronized
    fun putLog(adsModel: AdModel, id: String, event: String, params: String = "") {
        if (!AdsSDK._showDebugView) return
        // The list is copied and the map entry replaced rather than changed in place, so lists
        // already returned by getLogBySpace stay unchanged, and @Synchronized stops two appends
        // from overwriting each other.
        val listHistory = getLogBySpace(adsModel.spaceName).toMutableList()
        listHistory.add(
            AdDebugLogDetailModel(
                adsModel.spaceName,
                event,
                params,
                System.currentTimeMillis()
            )
        )
        mapSpaceWithLog[adsModel.spaceName] = listHistory
    }


    fun getLogBySpace(spaceName: String): List<AdDebugLogDetailModel> {
        return mapSpaceWithLog[spaceName] ?: emptyList()
    }

    /**
     * The space is set to an empty list rather than left absent, then the shared map is refilled
     * from the caller's map, so any space missing from that map is dropped.
     */
    fun clearLogWithSpace(map: ConcurrentHashMap<String, List<AdDebugLogDetailModel>>, spaceName: String) {
        map.remove(spaceName)
        map[spaceName] = listOf()

        mapSpaceWithLog.clear()
        mapSpaceWithLog.putAll(map)
    }

    fun exportLogToFile(context: Context, spaceName: String, onDone: (String) -> Unit = {}, onError: (String) -> Unit = {}) {
        // Any exception in the export coroutine is logged and passed to onError as its string, on
        // the main thread.
        val handler = CoroutineExceptionHandler { _, e ->
            LogUtils.error(TAG, "[exportLogToFile] -> $e")
            CoroutineScope(Dispatchers.Main).launch {
                onError.invoke(e.toString())
            }
        }
        CoroutineScope(Dispatchers.IO + handler).launch {
            val listHistory = getLogBySpace(spaceName)
            if (listHistory.isEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    onError.invoke("List empty !")
                }
            } else {
                // If no ad model matches the space, the coroutine ends without calling either
                // callback.
                val model = AdsSDK.getAdsBySpaceName(spaceName) ?: return@launch
                val path = FileUtils.getPathExportLog(context, model)
                PrintWriter(OutputStreamWriter(FileOutputStream(path), Charsets.UTF_8).buffered()).use { out ->
                    listHistory.forEach { log ->
                        val format = String.format("[%-25s] -> %-40s -> %s", TimeUtils.formatTime(log.timeAt), log.callbackName, log.message)
                        out.println(format)
                    }
                }
                // onDone receives the path of the written file.
                withContext(Dispatchers.Main) {
                    onDone.invoke(path.path)
                }
            }
        }
    }
}
