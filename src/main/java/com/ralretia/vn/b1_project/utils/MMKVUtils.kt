/*
 * Wraps the default MMKV key-value store in typed properties and functions, so callers read and
 * write brush settings, UI flags, recent colors and saved projects without handling keys. Each
 * accessor calls MMKV.defaultMMKV() directly with no caching, so MMKV must be initialized before
 * any member is touched, and a write shows up on the next read. Scalars fall back to a fixed
 * default when their key is absent. The project list and recent colors are read, changed and
 * written back whole on each update.
 */
package com.ralretia.vn.b1_project.utils

import android.graphics.Color
import android.os.Parcel
import com.android.hd.base.utils.extension.encodeListParcelable
import com.tencent.mmkv.MMKV
import com.ralretia.draw.model.ListProjectModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.data.models.ColorCustom

object MMKVUtils {
    var brushSize: Float
        get() = MMKV.defaultMMKV().decodeFloat(MMKVKey.BRUSH_SIZE, 25f)
        set(size) {
            MMKV.defaultMMKV().encode(MMKVKey.BRUSH_SIZE, size)
        }

    var eraseSize: Float
        get() = MMKV.defaultMMKV().decodeFloat(MMKVKey.ERASE_SIZE, 25f)
        set(size) {
            MMKV.defaultMMKV().encode(MMKVKey.ERASE_SIZE, size)
        }

    /**
     * Pins the Java getter name to getIsShowGrid; without it, Kotlin would expose the getter to
     * Java as isShowGrid().
     */
    @get:JvmName("getIsShowGrid")
    var isShowGrid: Boolean
        get() = MMKV.defaultMMKV().decodeBool(MMKVKey.IS_SHOW_GRID, true)
        set(isShow) {
            MMKV.defaultMMKV().encode(MMKVKey.IS_SHOW_GRID, isShow)
        }


    /**
     * Defaults to Color.rgb(1, 1, 1), the opaque near-black 0xFF010101, rather than pure black.
     */
    var brushColor: Int
        get() = MMKV.defaultMMKV().decodeInt(MMKVKey.BRUSH_COLOR, Color.rgb(1, 1, 1))
        set(color) {
            MMKV.defaultMMKV().encode(MMKVKey.BRUSH_COLOR, color)
        }

    var brushOpacity: Int
        get() = MMKV.defaultMMKV().decodeInt(MMKVKey.BRUSH_OPACITY, 255)
        set(opacity) {
            MMKV.defaultMMKV().encode(MMKVKey.BRUSH_OPACITY, opacity)
        }

    /**
     * Returns the recent custom colors, newest first, by unmarshalling the stored bytes into a
     * Parcel and reading a ColorCustom list from it. Missing bytes or any read failure yield an
     * empty list.
     */
    fun getColorCustom(): List<ColorCustom> {
        var listColor: List<ColorCustom> = emptyList()
        val bytes: ByteArray = MMKV.defaultMMKV().decodeBytes(MMKVKey.COLOR_CUSTOM_NEW) ?: return listColor
        val datA: Parcel = Parcel.obtain()
        try {
            datA.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the cursor at the end of the data, so it must be rewound or
            // readList would find nothing to read.
            datA.setDataPosition(0)
            val result = ArrayList<ColorCustom>()
            datA.readList(result, ColorCustom::class.java.classLoader)
            listColor = result
        } catch (e: Exception) {
            return listColor
        } finally {
            datA.recycle()
        }

        return listColor

    }

    /**
     * Puts the new color first and keeps at most two earlier ones, so the list never exceeds
     * three. With [A, B, C] stored, saving D gives [D, A, B]. Repeats are not removed, so saving A
     * next gives [A, D, A].
     */
    fun setColorCustom(color: Int) {
        val colorCustom = ArrayList<ColorCustom>()
        colorCustom.add(ColorCustom(color))
        val list = getColorCustom()
        list?.let {
            for (i in 0 until 2) {
                if (i < list.size) colorCustom.add(list[i])
            }
        }
        MMKV.defaultMMKV().encodeListParcelable(MMKVKey.COLOR_CUSTOM_NEW, colorCustom)

    }

    var pathStickerSelect: String
        get() = MMKV.defaultMMKV().decodeString(
            MMKVKey.STICKER_SELECT,
            "https://cdn.example/data/store/2024-05-24/1716524855_Sticker_01.png"
        ) ?: "https://cdn.example/data/store/2024-05-24/1716524855_Sticker_01.png"
        set(path) {
            MMKV.defaultMMKV().encode(MMKVKey.STICKER_SELECT, path)
        }

    /**
     * Int.MAX_VALUE stands for no color. Setting null writes it, and reading it back returns null,
     * so that exact int can never be kept as a real color.
     */
    var colorBackgroundCustom: Int?
        get() {
            val color =
                MMKV.defaultMMKV().decodeInt(MMKVKey.COLOR_BACKGROUND_CUSTOM, Int.MAX_VALUE)
            return if (color == Int.MAX_VALUE) null else color
        }
        set(color) {
            MMKV.defaultMMKV().encode(MMKVKey.COLOR_BACKGROUND_CUSTOM, color ?: Int.MAX_VALUE)
        }


    /**
     * Stores the project as a Parcelable under its own key, separate from the draft and the saved
     * list.
     */
    fun setProjectOrigin(projectModel: ProjectModel?) {
        MMKV.defaultMMKV().encode(MMKVKey.DATA_PROJECT_ORIGIN, projectModel)
    }

    fun getProjectOrigin(): ProjectModel? {
        return MMKV.defaultMMKV().decodeParcelable(
            MMKVKey.DATA_PROJECT_ORIGIN,
            ProjectModel::class.java
        )
    }


    /**
     * Stamps the save time and takes the thumbnail from the first frame, mutating the passed
     * model. It then replaces the stored project with the same id in place, or appends it, and
     * rewrites the whole list. A project with no frames throws at frames[0] before anything is
     * saved.
     */
    fun addProjectSave(projectModel: ProjectModel) {
        val list = getProjectSave()
        projectModel.lastTimeSave = System.currentTimeMillis()
        projectModel.pathThumb = projectModel.frames[0].pathSave

        list.find { it.id == projectModel.id }?.let {
            list[list.indexOf(it)] = projectModel
        } ?: run {
            list.add(projectModel)
        }
        MMKV.defaultMMKV().encode(MMKVKey.LIST_PROJECT, ListProjectModel(list))
    }

    /**
     * Removes only the first project whose id matches. With no match, the unchanged list is still
     * written back.
     */
    fun deleteProjectSave(projectModel: ProjectModel) {
        val list = getProjectSave()
        list.find { it.id == projectModel.id }?.let {
            list.remove(it)
        }
        MMKV.defaultMMKV().encode(MMKVKey.LIST_PROJECT, ListProjectModel(list))
    }

    /**
     * Returns a MutableList because addProjectSave and deleteProjectSave edit the result before
     * encoding it back. A missing key or a null project list gives a fresh empty list.
     */
    fun getProjectSave(): MutableList<ProjectModel> {
        val listBbject =
            MMKV.defaultMMKV().decodeParcelable(MMKVKey.LIST_PROJECT, ListProjectModel::class.java)
        listBbject?.projects?.let {
            return it
        }
        return ArrayList<ProjectModel>()
    }

    /**
     * Stamps the model like addProjectSave, but runCatching swallows any failure. An empty frames
     * list therefore stores nothing and reports no error, though lastTimeSave has already been
     * changed on the passed model.
     */
    fun setProjectDraft(projectModel: ProjectModel) {
        runCatching {
            projectModel.lastTimeSave = System.currentTimeMillis()
            projectModel.pathThumb = projectModel.frames[0].pathSave
            MMKV.defaultMMKV().encode(MMKVKey.PROJECT_DRAFT, projectModel)
        }
    }

    /**
     * Returns null when no draft has been saved.
     */
    val projectDraft: ProjectModel?
        get() = MMKV.defaultMMKV().decodeParcelable(MMKVKey.PROJECT_DRAFT, ProjectModel::class.java)

    @get:JvmName("getIsNotShowAgain")
    var isNotShowAgain: Boolean
        get() = MMKV.defaultMMKV().decodeBool(MMKVKey.IS_NOT_SHOW_AGAIN, false)
        set(isShow) {
            MMKV.defaultMMKV().encode(MMKVKey.IS_NOT_SHOW_AGAIN, isShow)
        }

    @get:JvmName("getIsShowDialogTutorial")
    var isShowDialogTutorial: Boolean
        get() = MMKV.defaultMMKV().decodeBool(MMKVKey.IS_SHOW_DIALOG_TUTORIAL, true)
        set(isShow) {
            MMKV.defaultMMKV().encode(MMKVKey.IS_SHOW_DIALOG_TUTORIAL, isShow)
        }


    var isFirstOpen: Boolean
        get() = MMKV.defaultMMKV().decodeBool(MMKVKey.IS_FIRST_OPEN, true)
        set(isFirstOpen) {
            MMKV.defaultMMKV().encode(MMKVKey.IS_FIRST_OPEN, isFirstOpen)
        }

    var currentLanguage: String
        get() = MMKV.defaultMMKV().decodeString(MMKVKey.LANGUAGE_CURRENT, "") ?: ""
        set(language) {
            MMKV.defaultMMKV().encode(MMKVKey.LANGUAGE_CURRENT, language)
        }


    var isShowRate: Boolean
        get() = MMKV.defaultMMKV().decodeBool(MMKVKey.IS_SHOW_RATE, true)
        set(isShowRate) {
            MMKV.defaultMMKV().encode(MMKVKey.IS_SHOW_RATE, isShowRate)
        }

    /**
     * While Constants.isPremium() is true the getter reports unlocked regardless of the stored flag;
     * the setter still writes the flag.
     */
    var isUnlockAllSticker: Boolean
        get() = if(Constants.isPremium()) true else MMKV.defaultMMKV().decodeBool(MMKVKey.IS_UNLOCK_ALL_STICKER, false)
        set(isFirstOpen) {
            MMKV.defaultMMKV().encode(MMKVKey.IS_UNLOCK_ALL_STICKER, isFirstOpen)
        }

    /**
     * Follows the same premium override as isUnlockAllSticker.
     */
    var isUnlockAllAudio: Boolean
        get() = if(Constants.isPremium()) true else  MMKV.defaultMMKV().decodeBool(MMKVKey.IS_UNLOCK_ALL_AUDIO, false)
        set(isFirstOpen) {
            MMKV.defaultMMKV().encode(MMKVKey.IS_UNLOCK_ALL_AUDIO, isFirstOpen)
        }

    var timeOpenGift: Long
        get() = MMKV.defaultMMKV().decodeLong(MMKVKey.TIME_OPEN_GIFT, 0L)
        set(time) {
            MMKV.defaultMMKV().encode(MMKVKey.TIME_OPEN_GIFT, time)
        }


}
