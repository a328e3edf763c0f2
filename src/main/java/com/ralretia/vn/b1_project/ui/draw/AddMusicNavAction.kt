/*
 * Parameterless callback that opens the add-music screen through the fragment's navigation.
 */
package com.ralretia.vn.b1_project.ui.draw

class AddMusicNavAction(private val drawFragment: DrawFragment) : () -> Unit {
    override fun invoke() {
        drawFragment.navigation.navToAddMusic()
    }
}
