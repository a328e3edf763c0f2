package com.ralretia.vn.b1_project.ui.music.template

/**
 * Navigates to the in-app purchase screen through the parent view model.
 */
internal class OpenIapAction(
    private val fragment: AddMusicTemplateFragment,
) : () -> Unit {
    /**
     * Runs whatever navigation callback the parent view model currently holds.
     */
    override fun invoke() {
        fragment.parentViewModel.navToIap.invoke()
    }
}
