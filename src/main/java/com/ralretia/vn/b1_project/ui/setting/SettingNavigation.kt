/*
 * Gives the settings screen its navigation: fragment() hands BaseNavigation the owning
 * SettingFragment, and navToLanguage moves to the language screen through the generated direction.
 */
package com.ralretia.vn.b1_project.ui.setting

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class SettingNavigation (
    val fragment: SettingFragment
) :
    BaseNavigation() {
    override fun fragment(): BaseFragment<*,*> {
        return fragment
    }

    fun navToLanguage() {
        val direction =
            SettingFragmentDirections.actionSettingFragmentToLanguageFragment()
        navigateTo(R.id.settingFragment, direction =  direction)
    }

}
