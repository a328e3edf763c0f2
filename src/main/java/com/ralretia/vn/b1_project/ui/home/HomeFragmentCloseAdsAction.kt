/*
 * Zero-argument action that shows the fragment's template dialog for its templateWatchAds
 * template, and does nothing when that is null.
 */
package com.ralretia.vn.b1_project.ui.home

import com.ralretia.vn.data.models.template.TemplateModel

internal class HomeFragmentCloseAdsAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.templateWatchAds?.let { template ->
            fragment.showTemplateDialog(template)
        }
    }
}
