/*
 * Callback that navigates back with backFragment(true) and saves nothing first.
 */
package com.ralretia.vn.b1_project.ui.draw

class DiscardBackAction(private val drawFragment: DrawFragment) : () -> Unit {
    override fun invoke() {
        drawFragment.navigation.backFragment(true)
    }
}
