/*
 * Performs exactly the same add-music navigation as AddMusicNavAction does.
 */
package com.ralretia.vn.b1_project.ui.draw

class AddMusicNavAltAction(private val drawFragment: DrawFragment) : () -> Unit {
    override fun invoke() {
        drawFragment.navigation.navToAddMusic()
    }
}
