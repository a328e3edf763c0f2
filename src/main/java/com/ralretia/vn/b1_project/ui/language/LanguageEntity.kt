/*
 * Holds one language option: a flag drawable id, a name string id and a locale code.
 */
package com.ralretia.vn.b1_project.ui.language

data class LanguageEntity(val iconRes: Int, val language: Int, val locale: String)
