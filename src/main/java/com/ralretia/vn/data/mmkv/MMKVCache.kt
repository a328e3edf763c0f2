/*
 * Keeps several model lists in the default MMKV store, each under its own key constant. Setters
 * pass a whole list to encodeListParcelable. Getters read the raw bytes back, unmarshall them into
 * an Android Parcel and read a list using the model's class loader. A getter returns an empty list
 * when the key is missing or decoding throws. The update methods read the whole list, replace one
 * element by id and write the whole list back, so each update costs a full decode and encode. Only
 * setListTemplate and setUnlockListTemplate are @Synchronized; no getter and no update method
 * holds that lock across its read and write.
 */
package com.ralretia.vn.data.mmkv

import android.os.Parcel
import com.android.hd.base.utils.extension.encodeListParcelable
import com.tencent.mmkv.MMKV
import com.ralretia.vn.data.models.music.MusicModel
import com.ralretia.vn.data.models.sticker.StickerModel
import com.ralretia.vn.data.models.template.BackgroundModel
import com.ralretia.vn.data.models.template.TemplateCategoryModel
import com.ralretia.vn.data.models.template.TemplateModel

object MMKVCache {
    /**
     * Each key holds one list as bytes; renaming a key string leaves data saved under the old name
     * unread.
     */
    private const val KEY_CACHE_TEMPLATE = "KEY_CACHE_TEMPLATE"
    private const val KEY_CACHE_TEMPLATE_CATEGORY = "KEY_CACHE_TEMPLATE_CATEGORY"
    private const val KEY_CACHE_TEMPLATE_UNLOCK = "KEY_CACHE_TEMPLATE_UNLOCK"
    private const val KEY_CACHE_STICKER = "KEY_CACHE_STICKER"
    private const val KEY_CACHE_MUSIC = "KEY_CACHE_MUSIC"
    private const val KEY_CACHE_BACKGROUND = "KEY_CACHE_BACKGROUND"


    fun setListTemplateCategory(listCategory: List<TemplateCategoryModel>) {
        val kv = MMKV.defaultMMKV()
        // getListTemplateCategory reads these bytes with Parcel.readList, so they must be in the
        // layout that readList expects.
        kv.encodeListParcelable(KEY_CACHE_TEMPLATE_CATEGORY, listCategory)
    }

    fun getListTemplateCategory(): List<TemplateCategoryModel> {
        val kv = MMKV.defaultMMKV()
        // MMKV returns null for an absent key, which skips the let block and yields emptyList.
        val parcelable = kv.decodeBytes(KEY_CACHE_TEMPLATE_CATEGORY)

        return (parcelable?.let {
            // The parcel comes from a pool and is returned by recycle in the finally block,
            // whether or not decoding succeeds.
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(it, 0, it.size)
                // unmarshall leaves the read position at the end of the data; without this reset
                // readList would start past the data.
                parcel.setDataPosition(0)

                val list = ArrayList<TemplateCategoryModel>()
                // readList needs this loader to find and create the stored Parcelable class.
                val cl = TemplateCategoryModel::class.java.classLoader

                parcel.readList(list, cl)

                return@let list
            } catch (e: Exception) {
                null
            } finally {
                parcel.recycle()
            }
        } ?: emptyList())
    }


    /**
     * The lock is the MMKVCache object, shared with setUnlockListTemplate but not with any getter.
     */
    @Synchronized
    fun setListTemplate(listCategory: List<TemplateModel>) {
        val kv = MMKV.defaultMMKV()
        kv.encodeListParcelable(KEY_CACHE_TEMPLATE, listCategory)
    }

    fun getListTemplate(): List<TemplateModel> {
        val kv = MMKV.defaultMMKV()
        val parcelable = kv.decodeBytes(KEY_CACHE_TEMPLATE)

        return (parcelable?.let {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(it, 0, it.size)
                parcel.setDataPosition(0)

                val list = ArrayList<TemplateModel>()
                val cl = TemplateModel::class.java.classLoader

                parcel.readList(list, cl)

                return@let list
            } catch (e: Exception) {
                null
            } finally {
                parcel.recycle()
            }
        } ?: emptyList())
    }

    var listTemplate: List<TemplateModel>
        @JvmName("listTemplate") get() = getListTemplate()
        @JvmName("listTemplate") set(value) = setListTemplate(value)

    /**
     * Same pattern as listTemplate, backed by the separate unlock key.
     */
    var unlockListTemplate: List<TemplateModel>
        @JvmName("unlockListTemplate") get() = getUnlockListTemplate()
        @JvmName("unlockListTemplate") set(value) = setUnlockListTemplate(value)

    @Synchronized
    fun setUnlockListTemplate(listCategory: List<TemplateModel>) {
        val kv = MMKV.defaultMMKV()
        kv.encodeListParcelable(KEY_CACHE_TEMPLATE_UNLOCK, listCategory)
    }

    /**
     * Reads the unlock list from its own key, independent of the main template list.
     */
    fun getUnlockListTemplate(): List<TemplateModel> {
        val kv = MMKV.defaultMMKV()
        val parcelable = kv.decodeBytes(KEY_CACHE_TEMPLATE_UNLOCK)

        return (parcelable?.let {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(it, 0, it.size)
                parcel.setDataPosition(0)

                val list = ArrayList<TemplateModel>()
                val cl = TemplateModel::class.java.classLoader

                parcel.readList(list, cl)

                return@let list
            } catch (e: Exception) {
                null
            } finally {
                parcel.recycle()
            }
        } ?: emptyList())
    }


    /**
     * Replaces the whole stored background list; nothing is merged with earlier data.
     */
    fun setListBackground(listCategory: List<BackgroundModel>) {
        val kv = MMKV.defaultMMKV()
        kv.encodeListParcelable(KEY_CACHE_BACKGROUND, listCategory)
    }

    fun getListBackground(): List<BackgroundModel> {
        val kv = MMKV.defaultMMKV()
        val parcelable = kv.decodeBytes(KEY_CACHE_BACKGROUND)

        return (parcelable?.let {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(it, 0, it.size)
                parcel.setDataPosition(0)

                val list = ArrayList<BackgroundModel>()
                val cl = BackgroundModel::class.java.classLoader

                parcel.readList(list, cl)

                return@let list
            } catch (e: Exception) {
                null
            } finally {
                parcel.recycle()
            }
        } ?: emptyList())
    }


    /**
     * Overwrites the stored sticker list as a whole.
     */
    fun setListSticker(listCategory: List<StickerModel>) {
        val kv = MMKV.defaultMMKV()
        kv.encodeListParcelable(KEY_CACHE_STICKER, listCategory)
    }

    fun getListSticker(): List<StickerModel> {
        val kv = MMKV.defaultMMKV()
        val parcelable = kv.decodeBytes(KEY_CACHE_STICKER)

        return (parcelable?.let {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(it, 0, it.size)
                parcel.setDataPosition(0)

                val list = ArrayList<StickerModel>()
                val cl = StickerModel::class.java.classLoader

                parcel.readList(list, cl)

                return@let list
            } catch (e: Exception) {
                null
            } finally {
                parcel.recycle()
            }
        } ?: emptyList())
    }

    /**
     * Overwrites the stored music list as a whole.
     */
    fun setListMusic(listMusic: List<MusicModel>) {
        val kv = MMKV.defaultMMKV()
        kv.encodeListParcelable(KEY_CACHE_MUSIC, listMusic)
    }

    fun getListMusic(): List<MusicModel> {
        val kv = MMKV.defaultMMKV()
        val parcelable = kv.decodeBytes(KEY_CACHE_MUSIC)

        return (parcelable?.let {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(it, 0, it.size)
                parcel.setDataPosition(0)

                val list = ArrayList<MusicModel>()
                val cl = MusicModel::class.java.classLoader

                parcel.readList(list, cl)

                return@let list
            } catch (e: Exception) {
                null
            } finally {
                parcel.recycle()
            }
        } ?: emptyList())
    }

    /**
     * With stored ids [1, 2, 3] and music.id 2, position is 1 and that element is replaced. A
     * concurrent setListMusic between the read and the write can be lost.
     */
    fun updateMusic(music: MusicModel) {
        val list = getListMusic().toMutableList()
        val position = list.indexOfFirst {
            it.id == music.id
        }

        // An unknown id leaves the list unchanged; the item is not appended.
        if (position != -1) {
            list[position] = music
        }
        setListMusic(list)
    }

    /**
     * Same read, replace, write as updateMusic, for the template list.
     */
    fun updateTemplate(template: TemplateModel) {
        val list = getListTemplate().toMutableList()
        val position = list.indexOfFirst {
            it.id == template.id
        }

        if (position != -1) {
            list[position] = template
        }
        // The list is written back even when no id matched.
        setListTemplate(list)
    }

}
