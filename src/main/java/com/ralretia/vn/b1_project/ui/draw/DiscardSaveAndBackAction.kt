/*
 * Saves the current project, if one exists, before navigating back; with no project it only
 * navigates back.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.vn.b1_project.utils.MMKVUtils

class DiscardSaveAndBackAction(private val drawFragment: DrawFragment) : () -> Unit {
    override fun invoke() {
        drawFragment.viewModel.project?.let { MMKVUtils.addProjectSave(it) }
        drawFragment.navigation.backFragment(true)
    }
}
