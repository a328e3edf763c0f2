/*
 * When invoked, passes the fragment's templateWatchAds to showTemplateDialog, and does nothing if
 * that value is null.
 */
package com.ralretia.vn.b1_project.ui.template

internal class ShowPendingTemplateAction(private val fragment: TemplateFragment) : () -> Unit {
    override fun invoke() {
        fragment.templateWatchAds?.let(fragment::showTemplateDialog)
    }
}
