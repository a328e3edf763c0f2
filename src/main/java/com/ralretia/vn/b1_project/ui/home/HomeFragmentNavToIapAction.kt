/*
 * Zero-argument action that forwards to the fragment navigation's navToIap and keeps no state of
 * its own.
 */
package com.ralretia.vn.b1_project.ui.home

internal class HomeFragmentNavToIapAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigation.navToIap()
    }
}
