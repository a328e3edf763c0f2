/*
 * Retrofit declarations for remote template content. There is one category lookup by parent id and
 * four paged item calls. The item calls share the same items path and the category_id, offset and
 * limit query names. They differ only in the entity type that the response body is parsed into.
 */
package com.ralretia.vn.data.service.api

import com.ralretia.vn.data.entities.remote.BaseResponse
import com.ralretia.vn.data.entities.remote.MusicEntity
import com.ralretia.vn.data.entities.remote.StickerEntity
import com.ralretia.vn.data.entities.remote.TemplateCategoryEntity
import com.ralretia.vn.data.entities.remote.TemplateEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface TemplateApi {

    /**
     * offset and limit are sent unchanged as query values, so paging arithmetic belongs to the
     * caller.
     */
    @GET("items?")
    suspend fun getTemplateByCategory(
        @Query(("category_id")) category:String,
        @Query ("offset") offset: Int,
        @Query("limit") size:Int,
    ): BaseResponse<TemplateEntity>

    @GET("categories/all?")
    suspend fun getTemplateCategory(
        @Query(("parent_id")) category:String
    ):BaseResponse<TemplateCategoryEntity>

    /**
     * This is the same request as getTemplateByCategory. Only the category id the caller passes
     * makes the results backgrounds.
     */
    @GET("items?")
    suspend fun getBackgroundByCategory(
        @Query(("category_id")) category:String,
        @Query ("offset") offset: Int,
        @Query("limit") size:Int,
    ):BaseResponse<TemplateEntity>

    /**
     * The request matches the other item calls, but the body is parsed as StickerEntity.
     */
    @GET("items?")
    suspend fun getStickerByCategory(
        @Query(("category_id")) category:String,
        @Query ("offset") offset: Int,
        @Query("limit") size:Int,
    ):BaseResponse<StickerEntity>

    @GET("items?")
    suspend fun getMusicByCategory(
        @Query(("category_id")) category:String,
        @Query ("offset") offset: Int,
        @Query("limit") size:Int,
    ):BaseResponse<MusicEntity>
}
