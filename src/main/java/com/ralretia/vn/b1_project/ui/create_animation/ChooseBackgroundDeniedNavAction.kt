package com.ralretia.vn.b1_project.ui.create_animation

/**
 * Same navigation as ChooseBackgroundNavAction, with the width cut to Int and the height passed as it stands.
 */
class ChooseBackgroundDeniedNavAction(private val fragment: CreateAnimationFragment) :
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
