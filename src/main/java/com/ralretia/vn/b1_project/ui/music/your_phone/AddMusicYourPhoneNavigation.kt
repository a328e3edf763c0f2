/*
 * Binds the your-phone music fragment to BaseNavigation by returning the fragment instance it was
 * built with.
 */
package com.ralretia.vn.b1_project.ui.music.your_phone

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class AddMusicYourPhoneNavigation(val fragment: AddMusicYourPhoneFragment) :
    BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
