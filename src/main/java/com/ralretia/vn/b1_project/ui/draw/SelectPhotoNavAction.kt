/*
 * Parameterless callback that navigates to the photo-selection screen through the fragment's
 * navigation.
 */
package com.ralretia.vn.b1_project.ui.draw

class SelectPhotoNavAction(private val drawFragment: DrawFragment) : () -> Unit {
    override fun invoke() {
        drawFragment.navigation.navToSelectPhoto()
    }
}
