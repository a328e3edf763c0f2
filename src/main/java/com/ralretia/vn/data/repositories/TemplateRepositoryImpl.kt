/*
 * Serves template categories, templates, backgrounds, stickers and music as flows of DataState,
 * and downloads template zips. Each getAll method builds a cold flow that emits Loading, then what
 * MMKVCache already holds, then the list built from the TemplateApi response, which also replaces
 * that slice of the cache. Server items are merged with cached ones by id through copy, so model
 * fields the server mapping doesn't set keep their cached values. Upstream work runs on
 * Dispatchers.IO, and an exception escaping it becomes DataState.Error. downLoadTempZip chains
 * getDirUnzip and downloadFile, then stores the unzipped path on the template.
 */
package com.ralretia.vn.data.repositories

import android.app.Application
import android.util.Log
import com.ralretia.vn.data.Constants
import com.ralretia.vn.data.entities.remote.StickerEntity
import com.ralretia.vn.data.entities.remote.TemplateCategoryEntity
import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.models.music.MusicModel
import com.ralretia.vn.data.models.sticker.StickerModel
import com.ralretia.vn.data.models.template.BackgroundModel
import com.ralretia.vn.data.models.template.TemplateCategoryModel
import com.ralretia.vn.data.models.template.TemplateModel
import com.ralretia.vn.data.service.api.TemplateApi
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds no mutable state of its own: all persisted data lives in MMKVCache, so flows collected at
 * the same time read and write the same cache lists, and nothing here orders their writes.
 */
class TemplateRepositoryImpl @Inject constructor(
    private val appContext: Application, private val apiRemote: TemplateApi
) : TemplateRepository {

    /**
     * Collecting emits up to three values: Loading, the cached categories only when the cache is
     * non-empty, then the synced server list. An empty cache therefore gives Loading followed
     * directly by the server result.
     */
    override suspend fun getAllTemplateCategory(): Flow<DataState<List<TemplateCategoryModel>>> =
        flow {
            emit(DataState.Loading())
            val listData = MMKVCache.getListTemplateCategory()

            if (listData.isNotEmpty()) {
                emit(DataState.Success(listData))
            }

            val listResponse = apiRemote.getTemplateCategory("95a83ab8-627e-4002-9575-150663cf8b95")

            // Merging happens before the cache write, so the cache ends up holding the server's
            // categories, in server order.
            val listSynced = syncDataCategoryTemplate(listResponse.data, listData)
            MMKVCache.setListTemplateCategory(listSynced)

            emit(DataState.Success(listSynced))
        }.flowOn(Dispatchers.IO).catch {
            emit(DataState.Success(MMKVCache.getListTemplateCategory()))
            emit(DataState.Error(it))
        }

    /**
     *
     * Chức năng: Đồng bộ dữ liệu categoryTemplate từ server với local storage.
     * Tham số đầu vào:
     * listResponse là danh sách các category template từ server,
     * listData là danh sách các category template đã có trong cache.
     * */
    private fun syncDataCategoryTemplate(listResponse: List<TemplateCategoryEntity>, listData: List<TemplateCategoryModel>): List<TemplateCategoryModel> {
        // The result is driven only by listResponse: cached categories absent from the server are
        // dropped. Example: cache [A, B] and server [B, C] give [B updated from the server, C
        // new]. A server id sent twice appears twice.
        val listTemplateCategory = mutableListOf<TemplateCategoryModel>()
        listResponse.forEach {
            val dataItem = listData.firstOrNull { item -> item.id == it.id }
            // Nullable server flags become false unless exactly true, and a missing thumbnail or
            // photo becomes an empty string.
            val dataModelItem = if (dataItem == null) {
                TemplateCategoryModel(
                    id = it.id,
                    parentId = it.parentId,
                    name = it.name,
                    isPro = it.isPro == true,
                    isNew = it.isNew == true,
                    status = it.status == true,
                    priority = it.priority,
                    thumbnail = it.thumbnail ?: "",
                    photo = it.photo ?: "",
                )
            } else {
                // copy keeps every field of the cached model that this mapping doesn't name, so
                // local-only state survives a refresh.
                dataItem.copy(
                    id = it.id,
                    parentId = it.parentId,
                    name = it.name,
                    isPro = it.isPro == true,
                    isNew = it.isNew == true,
                    status = it.status == true,
                    priority = it.priority,
                    thumbnail = it.thumbnail ?: "",
                    photo = it.photo ?: "",
                )
            }
            listTemplateCategory.add(dataModelItem)
        }
        return listTemplateCategory
    }

    /*
    * Chức năng: Lấy tất cả các item của template theo categoryId.
    * Tham số đầu vào: idCategory là id của category template.
     */
    override suspend fun getAllTemplateByCategoryId(idCategory: String): Flow<DataState<List<TemplateModel>>> =
        flow {
            emit(DataState.Loading())
            // emit is called inside the callback, which is why onUpdate is a suspend lambda. It
            // runs once with the cached items and a second time only if the network step succeeds.
            syncDataTemplate(idCategory) { emit(DataState.Success(it)) }
        }.flowOn(Dispatchers.IO).catch {
            emit(DataState.Error(it))
        }

    /**
     * Đồng bộ hóa dữ liệu dữ liệu template theo categoryId
     *
     * @param idCategoryItem ID của danh mục mục
     */
    private suspend fun syncDataTemplate(
        idCategoryItem: String,
        onUpdate: suspend (List<TemplateModel>) -> Unit
    ) {
        val listEntity = mutableListOf<TemplateModel>()
        val listDataBaseForThisCategory = mutableListOf<TemplateModel>()
        // The filter keeps cache order; when the cache holds nothing for this category, the first
        // update is an empty list.
        MMKVCache.getListTemplate().forEach {
            if (it.categoryId == idCategoryItem) {
                listDataBaseForThisCategory.add(it)
            }
        }
        onUpdate(listDataBaseForThisCategory)
        // A network or cache-write failure is only printed here, so the flow emits no Error for it
        // and the cached list stays the collector's last value.
        runCatching {
            // Only one request is made, with arguments 0 and 100; unlike stickers, no further
            // pages are requested.
            val listResponse = apiRemote.getTemplateByCategory(idCategoryItem, 0, 100)
            listResponse.data.forEach {
                Log.d("JOIOIOIOIOIO", "syncDataTemplate: ${it.isPro}")
                // An item whose mapping throws is skipped silently, which leaves it out of both
                // the emitted list and the cache.
                runCatching {
                    val entityDatabase =
                        listDataBaseForThisCategory.firstOrNull { template -> template.id == it.id }
                    val template = if (entityDatabase == null) TemplateModel(
                        id = it.id,
                        categoryId = it.categoryId,
                        name = it.name,
                        isPro = it.isPro == true,
                        isNew = it.isNew == true,
                        status = it.status == true,
                        priority = it.priority,
                        thumbnail = it.thumbnail,
                        photo = it.photo,
                        templateZip = it.customFieldsEntity?.templateZip ?: "",
                        level = it.customFieldsEntity?.level ?: 0,
                        frameCount = it.customFieldsEntity?.frameCount ?: 0,

                    ) else entityDatabase.copy(
                        id = it.id,
                        categoryId = it.categoryId,
                        name = it.name,
                        isPro = it.isPro == true,
                        isNew = it.isNew == true,
                        status = it.status == true,
                        priority = it.priority,
                        thumbnail = it.thumbnail,
                        photo = it.photo,
                        templateZip = it.customFieldsEntity?.templateZip ?: "",
                        level = it.customFieldsEntity?.level ?: 0,
                        frameCount = it.customFieldsEntity?.frameCount ?: 0,
                    )
                    listEntity.add(template)
                }
            }
            // The cache is read again instead of reusing the earlier snapshot, so entries of other
            // categories written in the meantime are kept. Templates of this category that are
            // missing from the response are removed, and the fresh ones go at the end of the list.
            val listDataBaseOtherCategory =
                MMKVCache.getListTemplate().filter { it.categoryId != idCategoryItem }.toList()
            MMKVCache.setListTemplate(listDataBaseOtherCategory + listEntity)

            onUpdate(listEntity)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Follows the same Loading, cached, then server sequence as templates, delegating to
     * syncDataBackground.
     */
    override suspend fun getAllBackgroundByCategoryId(idCategory: String): Flow<DataState<List<BackgroundModel>>> =
        flow {
            emit(DataState.Loading())
            syncDataBackground(idCategory) { emit(DataState.Success(it)) }
        }.flowOn(Dispatchers.IO).catch {
            emit(DataState.Error(it))
        }

    /**
     * Follows the same sequence, with stickers gathered across all pages by getDataSticker.
     */
    override suspend fun getAllStickerByCategoryId(categoryId: String): Flow<DataState<List<StickerModel>>> =
        flow {
            emit(DataState.Loading())
            syncDataSticker(categoryId) { emit(DataState.Success(it)) }
        }.flowOn(Dispatchers.IO).catch {
            emit(DataState.Error(it))
        }

    /**
     * Follows the same sequence, delegating to syncDataMusic.
     */
    override suspend fun getAllMusicByCategoryId(categoryId: String): Flow<DataState<List<MusicModel>>> =
        flow {
            emit(DataState.Loading())
            syncDataMusic(categoryId) { emit(DataState.Success(it)) }
        }.flowOn(Dispatchers.IO).catch {
            emit(DataState.Error(it))
        }

    /**
     * Đồng bộ dữ liệu music theo categoryId từ MMKVCache và API
     * Tham số idCategoryItem là categoryId của music cần lấy
     * Tham số onUpdate là hàm lambda để cập nhật dữ liệu vào view
     * */
    private suspend fun syncDataMusic(
        idCategoryItem: String,
        onUpdate: suspend (List<MusicModel>) -> Unit
    ) {
        // A single pass splits the cache into this category's items, which are emitted first and
        // used for merging, and all other items, which are written back unchanged.
        val listAllData = mutableListOf<MusicModel>()
        val listData = MMKVCache.getListMusic()
        val listNotItem = mutableListOf<MusicModel>()
        val listItem = mutableListOf<MusicModel>()
        listData.forEach {
            if (it.categoryId == idCategoryItem) {
                listItem.add(it)
            } else {
                listNotItem.add(it)
            }
        }
        onUpdate(listItem)
        Log.d(
            "BackgroundViewModel",
            "\n\nsyncDataVideo: $idCategoryItem " + "----------------------------------------------"
        )
        runCatching {
            val listResponse = apiRemote.getMusicByCategory(idCategoryItem, 0, 100).data
            Log.d("BackgroundViewModel", "syncDataMusic: ${listResponse.size}")
            listResponse.forEach {
                // A failure on one item is logged and that item is left out; the rest of the
                // response still syncs.
                runCatching {
                    val dataItem = listItem.firstOrNull { item -> item.id == it.id }
                    val dataModelItem = if (dataItem == null) {
                        MusicModel(
                            id = it.id,
                            categoryId = it.categoryId,
                            isPro = it.isPro == true,
                            isNew = it.isNew == true,
                            name = it.name,
                            thumbnail = it.thumbnail ?: "",
                            photo = it.photo ?: "",
                            priority = it.priority,
                            status = it.status == true,
                            linkMusic = it.customFieldsEntity?.linkMusic ?: "",
                        )
                    } else {
                        dataItem.copy(
                            id = it.id,
                            categoryId = it.categoryId,
                            isPro = it.isPro == true,
                            isNew = it.isNew == true,
                            name = it.name,
                            thumbnail = it.thumbnail ?: "",
                            photo = it.photo ?: "",
                            priority = it.priority,
                            status = it.status == true,
                            linkMusic = it.customFieldsEntity?.linkMusic ?: "",
                        )
                    }
                    listAllData.add(dataModelItem)
                }.onFailure {
                    Log.d("BackgroundViewModel", "syncDataMusic: ${it.message}")
                }
            }
            // Uses the listNotItem snapshot taken before the request, so other categories are
            // written back as they were then, followed by this category's items in server order.
            MMKVCache.setListMusic(listNotItem + listAllData)
            onUpdate(listAllData)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Emits exactly one value and no Loading: Success carrying pathTemplate, or Error.
     */
    override suspend fun downLoadTempZip(templateModel: TemplateModel): Flow<DataState<TemplateModel>> =
        flow {
            var result: DataState<TemplateModel>? = null
            // The zip is saved as id_<id>.zip inside the folder from getDirUnzip, so it is
            // unzipped alongside other templates whose URLs map to the same folder name.
            downloadFile(templateModel.templateZip, getDirUnzip(templateModel.templateZip).absolutePath + "/id_${templateModel.id}.zip") { status, filePathUnzip ->
                result = if (status) {
                    // pathTemplate takes whatever path the unzip returned, and updateTemplate
                    // persists it so later cache reads carry the path. The callback runs on
                    // Dispatchers.Main, so this cache write happens there.
                    val templateModelUpdate = templateModel.copy(pathTemplate = filePathUnzip)
                    MMKVCache.updateTemplate(templateModelUpdate)
                    DataState.Success(templateModelUpdate)
                } else {
                    DataState.Error(Throwable("download failed"))
                }
            }
            // downloadFile swallows its own exceptions, so on a network or write failure onDone
            // never runs and result stays null: that is a failed download too.
            emit(result ?: DataState.Error(Throwable("download failed")))
        }.flowOn(Dispatchers.IO).catch {
            emit(DataState.Error(it))
        }

    /**
     * Tạo thư mục unzip và trả về đường dẫn
     * @param zipUrl đường dẫn đến file zip
     * @return đường dẫn thư mục unzip
     */
    internal fun getDirUnzip(zipUrl: String): File {
        // Example: a URL ending in /flower_12.zip gives flower_12.zip, then flower_12, then
        // flower. Without an underscore, the last step keeps the whole name, and a name not ending
        // in .zip keeps its extension unless an underscore cuts it off.
        val unzipDirName = zipUrl.substringAfterLast("/").substringBeforeLast(".zip").substringBeforeLast("_")
        // The leading slash does no harm: File(parent, child) resolves the child under filesDir.
        val dirUnzip = File(appContext.filesDir, "/draw/template/$unzipDirName")
        // The result of mkdirs is ignored. If creation fails, opening the FileOutputStream later
        // throws and the download ends in downloadFile's outer catch.
        if (!dirUnzip.exists()) dirUnzip.mkdirs()
        return dirUnzip
    }

    /**
     * Tải file từ đường dẫn url và lưu vào đường dẫn fileName, sau đó giải nén
     * @param url đường dẫn file cần tải
     * @param fileName đường dẫn lưu file
     * @param onDone hàm callback nhận vào status và đường dẫn đã giải nén
     */
    internal suspend fun downloadFile(url: String, fileName: String, onDone: (Boolean, String) -> Unit) {
        // Runs a blocking OkHttp call on the caller's thread, so it needs a background dispatcher
        // such as the IO one that downLoadTempZip uses. A new OkHttpClient is built for each call.
        try {
            // The HTTP status isn't checked: any body is written to disk, and success is decided
            // only by the unzip step that follows.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().let { response ->
                response.body?.byteStream().use { inputStream ->
                    BufferedInputStream(inputStream).use { bufferedInputStream ->
                        FileOutputStream(fileName).use { fileOutputStream ->
                            val buffer = ByteArray(1024)
                            var read: Int
                            // also stores the byte count in read before the comparison, so each
                            // pass writes exactly the bytes read, and -1 marks the end of the
                            // stream.
                            while (bufferedInputStream.read(buffer, 0, buffer.size).also { read = it } != -1) {
                                fileOutputStream.write(buffer, 0, read)
                            }
                        }
                    }

                    // Runs after the output stream's use block has closed, so the zip is fully
                    // written before it is unzipped.
                    try {
                        val file = File(fileName)
                        val parent = file.parentFile
                        // Unzips into the folder that holds the zip. A null result and a returned
                        // path that doesn't exist both count as failure.
                        val filePathUnzip = UnzipUtil.rajDhaniSuperFastUnzip(file.absolutePath, parent.absolutePath)
                        if (filePathUnzip != null) {
                            if (File(filePathUnzip).exists()) {
                                // The zip is deleted only after a successful unzip; on the failure
                                // paths it stays on disk.
                                file.delete()
                                // onDone is switched to Main. withContext suspends until the
                                // callback returns, so the caller's result is set before
                                // downloadFile returns.
                                withContext(Dispatchers.Main) {
                                    onDone(true, filePathUnzip)
                                }
                            } else {
                                parent.deleteOnExit()
                                withContext(Dispatchers.Main) {
                                    onDone(false, "")
                                }
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                onDone(false, "")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            onDone(false, "")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures in the request, the download or opening the file land here and are only
            // printed; onDone is not called in that case.
            e.printStackTrace()
        }
    }

    /**
     * Hàm đồng bộ hóa dữ liệu background từ server về local
     * @param idCategoryItem id của category
     */
    private suspend fun syncDataBackground(
        idCategoryItem: String,
        onUpdate: suspend (List<BackgroundModel>) -> Unit
    ) {
        // Mirrors syncDataMusic without linkMusic and without per-item logging: an item that fails
        // to map is dropped silently.
        val listAllData = mutableListOf<BackgroundModel>()
        val listData = MMKVCache.getListBackground()
        val listNotItem = mutableListOf<BackgroundModel>()
        val listItem = mutableListOf<BackgroundModel>()
        listData.forEach {
            if (it.categoryId == idCategoryItem) {
                listItem.add(it)
            } else {
                listNotItem.add(it)
            }
        }
        onUpdate(listItem)
        Log.d(
            "BackgroundViewModel",
            "\n\nsyncDataVideo: $idCategoryItem " + "----------------------------------------------"
        )
        runCatching {
            // Makes a single request with arguments 0 and 100, as for templates.
            val listResponse = apiRemote.getBackgroundByCategory(idCategoryItem, 0, 100)
            listResponse.data.forEach {
                runCatching {
                    val dataItem = listItem.firstOrNull { item -> item.id == it.id }
                    val dataModelItem = if (dataItem == null) {
                        BackgroundModel(
                            id = it.id,
                            categoryId = it.categoryId,
                            isPro = it.isPro == true,
                            isNew = it.isNew == true,
                            name = it.name,
                            thumbnail = it.thumbnail,
                            photo = it.photo,
                            priority = it.priority,
                            status = it.status == true,
                        )
                    } else {
                        dataItem.copy(
                            id = it.id,
                            categoryId = it.categoryId,
                            isPro = it.isPro == true,
                            isNew = it.isNew == true,
                            name = it.name,
                            thumbnail = it.thumbnail,
                            photo = it.photo,
                            priority = it.priority,
                            status = it.status == true,
                        )
                    }
                    listAllData.add(dataModelItem)
                }
            }
            // As with music, the snapshot of other categories is written first and this category's
            // fresh items after it.
            MMKVCache.setListBackground(listNotItem + listAllData)
            onUpdate(listAllData)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Hàm này dùng để đồng bộ hóa dữ liệu từ server về local theo category
     * @param idCategoryItem id của category cần lấy dữ liệu sticker
     */
    private suspend fun syncDataSticker(
        idCategoryItem: String,
        onUpdate: suspend (List<StickerModel>) -> Unit
    ) {
        val listAllData = mutableListOf<StickerModel>()
        val listData = MMKVCache.getListSticker()
        val listNotItem = mutableListOf<StickerModel>()
        val listItem = mutableListOf<StickerModel>()
        listData.forEach {
            if (it.categoryId == idCategoryItem) {
                listItem.add(it)
            } else {
                listNotItem.add(it)
            }
        }
        onUpdate(listItem)
        // getDataSticker fills listEntity with every page before any item is mapped. If any page
        // fails, the whole sync is abandoned, the cache stays untouched, and only the cached list
        // has been emitted.
        runCatching {
            val listEntity = mutableListOf<StickerEntity>()
            getDataSticker(0, idCategoryItem, listEntity)
            listEntity.forEach {
                runCatching {
                    val dataItem = listItem.firstOrNull { item -> item.id == it.id }
                    val dataModelItem = if (dataItem == null) {
                        StickerModel(
                            id = it.id,
                            categoryId = it.categoryId,
                            isPro = it.isPro == true,
                            isNew = it.isNew == true,
                            name = it.name,
                            thumbnail = it.thumbnail,
                            photo = it.photo,
                            priority = it.priority,
                            status = it.status == true,
                        )
                    } else {
                        dataItem.copy(
                            id = it.id,
                            categoryId = it.categoryId,
                            isPro = it.isPro == true,
                            isNew = it.isNew == true,
                            name = it.name,
                            thumbnail = it.thumbnail,
                            photo = it.photo,
                            priority = it.priority,
                            status = it.status == true,
                        )
                    }
                    listAllData.add(dataModelItem)
                }
            }
            // Uses the same write pattern as music: the snapshot of other categories plus the
            // fresh stickers.
            MMKVCache.setListSticker(listNotItem + listAllData)
            onUpdate(listAllData)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Hàm này dùng để lấy dữ liệu sticker từ API, lần lượt từng trang cho đến trang cuối
     * @param offset vị trí bắt đầu lấy dữ liệu
     * @param idCategory id của category cần lấy dữ liệu sticker
     * @param remoteData danh sách dữ liệu sticker
     */
    private suspend fun getDataSticker(
        offset: Int, idCategory: String, remoteData: MutableList<StickerEntity>
    ) {
        // Pages hold 40 items, and the next offset is the number of items gathered so far.
        // Example: pages of 40 and then 15, with isLast set on the second, use offsets 0 and 40
        // and yield 55 items.
        val response = apiRemote.getStickerByCategory(idCategory, offset, 40)
        remoteData.addAll(response.data)
        if (response.metadata.isLast) {
            return
        }
        // Each page adds one level of recursion, so the depth equals the page count.
        getDataSticker(remoteData.size, idCategory, remoteData)
    }

    /**
     * No catch is attached, so exceptions thrown while collecting reach the collector directly
     * instead of becoming DataState.Error.
     */
    override suspend fun downLoadMusic(musicModel: MusicModel): Flow<DataState<MusicModel>> =
        // A music file is no zip, so downloadFile (which unzips) can't fetch it: see
        // collectDownLoadMusic. The flow runs on the collector's dispatcher.
        flow { collectDownLoadMusic(musicModel, this) }

    /**
     * The path comes only from linkMusic: the segment after the last slash, so .../tracks/song.mp3
     * gives song.mp3 inside the music folder. Music from different URLs that share a file name
     * maps to the same file, and nothing here creates the folder or checks that the file exists.
     */
    internal fun getPathMusic(musicModel: MusicModel): File {
        val fileName = musicModel.linkMusic.substringAfterLast("/")
        return File(Constants.getMusicFolder(appContext), fileName)
    }
}
