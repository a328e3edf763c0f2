/*
 * Supplies navigation for the add-music template screen by returning the fragment it was built
 * with.
 */
package com.ralretia.vn.b1_project.ui.music.template

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class AddMusicTemplateNavigation(val fragment: AddMusicTemplateFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
