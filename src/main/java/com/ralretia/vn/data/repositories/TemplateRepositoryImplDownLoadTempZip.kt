/*
 * Downloads a template's zip into a directory derived from its link and emits Loading, then
 * Success or Error carrying the template. downloadFile's callback writes the outcome into
 * pathTemplate, and that field is read afterwards to choose the emission. On success, the entry
 * with the same id in MMKVCache.listTemplate is replaced; if none matches, the list is saved back
 * unchanged.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.models.template.TemplateModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun TemplateRepositoryImpl.collectDownLoadTempZip(
    templateModel: TemplateModel,
    collector: FlowCollector<DataState<TemplateModel>>
) {
    collector.emit(DataState.Loading())
    val linkTemplate = templateModel.templateZip
    if (linkTemplate.isEmpty()) {
        collector.emit(DataState.Error(Exception("Not unzip"), templateModel))
        return
    }
    val fileZip = getDirUnzip(linkTemplate)

    // For example, a link ending "/pack/theme.zip" gives "theme.zip", while a link ending in "/"
    // gives a blank name, and the function then returns with no emission after Loading.
    val nameZip = linkTemplate.substringAfterLast("/")
    if (nameZip.isBlank()) {
        return
    }
    val file =
        File(fileZip, nameZip).apply {
            parentFile?.mkdirs()
            createNewFile()
        }
    withContext(Dispatchers.IO) {
        val deferred =
            async {
                downloadFile(linkTemplate, file.absolutePath) { isSuccess, pathFile ->
                    if (isSuccess) {
                        templateModel.pathTemplate = pathFile
                    } else {
                        templateModel.pathTemplate = ""
                    }
                }
            }
        deferred.await()
    }
    // The callback sets an empty path on failure, so this check tells success from failure.
    if (templateModel.pathTemplate != "") {
        val listTemp =
            MMKVCache.listTemplate.toMutableList().also { temps ->
                val temp = temps.firstOrNull { temp -> temp.id == templateModel.id }
                if (temp != null) {
                    temps[temps.indexOf(temp)] = templateModel
                }
            }
        MMKVCache.listTemplate = listTemp
        collector.emit(
            DataState.Success(templateModel),
        )
    } else {
        collector.emit(
            DataState.Error(Exception("Not unzip"), templateModel),
        )
    }
}
