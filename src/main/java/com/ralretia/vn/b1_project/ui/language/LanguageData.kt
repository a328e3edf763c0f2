/*
 * Supplies the fixed set of selectable languages, each pairing a flag drawable, a name string
 * resource and a locale code.
 */
package com.ralretia.vn.b1_project.ui.language

import com.ralretia.vn.b1_project.R

object LanguageData {
    /**
     * This is a getter, so each read builds a new list, and a caller can change its copy without
     * affecting later reads. Entries keep the order written here, with English first. Locale
     * values are bare two-letter ISO 639-1 language codes with no region, for example "zh" for
     * Chinese.
     */
    val languages: ArrayList<LanguageEntity> get() {
        return arrayListOf(
            LanguageEntity(R.drawable.flag_england, R.string.English, "en"),
            LanguageEntity(R.drawable.flag_portugal, R.string.Portuguese, "pt"),
            LanguageEntity(R.drawable.flag_spain, R.string.Spanish, "es"),
            LanguageEntity(R.drawable.flag_france, R.string.French, "fr"),
            LanguageEntity(R.drawable.flag_united_arab_emirates, R.string.Arabic, "ar"),
            LanguageEntity(R.drawable.flag_india, R.string.Hindi, "hi"),
            LanguageEntity(R.drawable.flag_china, R.string.Chinese, "zh"),
            LanguageEntity(R.drawable.flag_russia, R.string.Russian, "ru"),
            LanguageEntity(R.drawable.flag_indonesia, R.string.Indonesian, "id"),
            LanguageEntity(R.drawable.flag_germany, R.string.German, "de"),
            LanguageEntity(R.drawable.flag_japan, R.string.Japanese, "ja"),
            LanguageEntity(R.drawable.flag_turkey, R.string.Turkish, "tr"),
            LanguageEntity(R.drawable.flag_vietnam, R.string.Vietnamese, "vi"),
            LanguageEntity(R.drawable.flag_thailand, R.string.Thai, "th"),
            LanguageEntity(R.drawable.flag_south_korea, R.string.Korean, "ko"),
        )
    }
}
