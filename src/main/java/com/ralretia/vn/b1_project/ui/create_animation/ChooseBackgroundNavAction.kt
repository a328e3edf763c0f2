/*
 * When invoked, forwards the creation screen's current background and output ratio to background
 * selection, reading them at call time.
 */
package com.ralretia.vn.b1_project.ui.create_animation

/**
 * Opens background selection, passing the current colour, path and ratio; the width is cut to Int
 * while the height is passed unchanged.
 */
class ChooseBackgroundNavAction(private val fragment: CreateAnimationFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.navigation.navToChooseBackground(
            fragment.backgroundColor,
            fragment.backgroundPath,
            fragment.ratio.first.toInt(),
            fragment.ratio.second
        )
    }

}
