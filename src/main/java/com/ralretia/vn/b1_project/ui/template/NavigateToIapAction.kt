/*
 * When run, calls navToIap on the template fragment's navigation.
 */
package com.ralretia.vn.b1_project.ui.template

internal class NavigateToIapAction(private val fragment: TemplateFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigation.navToIap()
    }
}
