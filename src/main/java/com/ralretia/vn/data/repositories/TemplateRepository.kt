/*
 * Declares the repository's suspending calls. Each returns a Flow of DataState: for categories,
 * for templates, backgrounds, stickers or music by category, and for downloading one template zip
 * or one music track.
 */
package com.ralretia.vn.data.repositories

import com.ralretia.vn.data.models.music.MusicModel
import com.ralretia.vn.data.models.sticker.StickerModel
import com.ralretia.vn.data.models.template.BackgroundModel
import com.ralretia.vn.data.models.template.TemplateCategoryModel
import com.ralretia.vn.data.models.template.TemplateModel
import kotlinx.coroutines.flow.Flow

interface TemplateRepository {
    suspend fun getAllTemplateCategory(): Flow<DataState<List<TemplateCategoryModel>>>

    suspend fun getAllTemplateByCategoryId(idCategory: String): Flow<DataState<List<TemplateModel>>>

    suspend fun getAllBackgroundByCategoryId(idCategory: String): Flow<DataState<List<BackgroundModel>>>

    suspend fun getAllStickerByCategoryId(categoryId: String): Flow<DataState<List<StickerModel>>>

    suspend fun getAllMusicByCategoryId(categoryId: String): Flow<DataState<List<MusicModel>>>

    /**
     * Takes and returns a TemplateModel, so a Success carries a whole template rather than only a
     * path.
     */
    suspend fun downLoadTempZip(templateModel: TemplateModel): Flow<DataState<TemplateModel>>

    suspend fun downLoadMusic(musicModel: MusicModel): Flow<DataState<MusicModel>>
}
