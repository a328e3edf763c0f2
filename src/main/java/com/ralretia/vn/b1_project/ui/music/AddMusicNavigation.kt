/*
 * Add-music screen navigation. It opens the music cutter with the chosen track, or opens the
 * purchase screen with the default code, whose handling there pops back.
 */
package com.ralretia.vn.b1_project.ui.music

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.ui.iap.IapFragment

class AddMusicNavigation(val fragment: AddMusicFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun navToMusicCut(isDevice: Boolean, name: String, path: String) {
        navigateTo(
            R.id.addMusicFragment, AddMusicFragmentDirections.actionAddMusicFragmentToMusicCutFragment(
                name, path, isDevice
            )
        )
    }
    fun navToIap() {
        navigateTo(
            R.id.addMusicFragment,
            AddMusicFragmentDirections.actionAddMusicFragmentToIapFragment(IapFragment.NAV_DEFAULT)
        )
    }
}
