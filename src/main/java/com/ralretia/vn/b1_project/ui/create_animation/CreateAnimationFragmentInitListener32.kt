package com.ralretia.vn.b1_project.ui.create_animation

/**
 * Same navigation as InitListener31, with the width cut to Int and the height passed as it stands.
 */
class CreateAnimationFragmentInitListener32(private val fragment: CreateAnimationFragment) :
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
