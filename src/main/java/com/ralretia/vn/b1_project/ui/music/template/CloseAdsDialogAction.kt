/*
 * Wraps showing the fragment's close-ads dialog as a plain callback.
 */
package com.ralretia.vn.b1_project.ui.music.template

internal class CloseAdsDialogAction(private val fragment: AddMusicTemplateFragment) : () -> Unit {
    override fun invoke() {
        fragment.closeAdsDialog?.show()
    }
}
