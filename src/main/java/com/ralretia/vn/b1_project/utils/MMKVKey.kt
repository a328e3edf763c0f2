/*
 * Defines the string keys under which MMKVUtils reads and writes each saved setting, draft and
 * project list in the default MMKV store. Each value equals its constant's name, so changing a
 * value would strand data already saved under the old key. COLOR_CUSTOM_NEW, not COLOR_CUSTOM, is
 * the key MMKVUtils uses for the recent custom colors.
 */
package com.ralretia.vn.b1_project.utils

object MMKVKey {

    const val BRUSH_SIZE = "BRUSH_SIZE"
    const val ERASE_SIZE = "ERASE_SIZE"
    const val BRUSH_COLOR = "BRUSH_COLOR"
    const val BRUSH_OPACITY = "BRUSH_OPACITY"
    const val STICKER_SELECT = "STICKER_SELECT"
    const val COLOR_CUSTOM_NEW = "COLOR_CUSTOM_NEW"

    const val COLOR_BACKGROUND_CUSTOM = "COLOR_BACKGROUND_CUSTOM"

    const val PROJECT_DRAFT = "PROJECT_DRAFT"
    const val LIST_PROJECT = "LIST_PROJECT"
    const val DATA_DRAW = "DATA_DRAW"

    const val DATA_PROJECT_ORIGIN = "DATA_PROJECT_ORIGIN"
    const val PATH_PREVIEW = "PATH_PREVIEW"
    const val COLOR_CUSTOM = "COLOR_CUSTOM"

    const val IS_SHOW_GRID = "IS_SHOW_GRID"
    const val IS_NOT_SHOW_AGAIN = "IS_NOT_SHOW_AGAIN"
    const val IS_SHOW_DIALOG_TUTORIAL = "IS_SHOW_DIALOG_TUTORIAL"
    const val IS_FIRST_OPEN = "IS_FIRST_OPEN"
    const val LANGUAGE_CURRENT = "LANGUAGE_CURRENT"
    const val IS_SHOW_RATE = "IS_SHOW_RATE"
    const val IS_UNLOCK_ALL_STICKER = "IS_UNLOCK_ALL_STICKER"
    const val IS_UNLOCK_ALL_AUDIO = "IS_UNLOCK_ALL_AUDIO"

    const val TIME_OPEN_GIFT = "TIME_OPEN_GIFT"
}
