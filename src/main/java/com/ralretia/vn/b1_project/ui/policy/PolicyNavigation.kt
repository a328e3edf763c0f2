/*
 * Hands the held policy fragment to the navigation base class through the fragment() override.
 */
package com.ralretia.vn.b1_project.ui.policy

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class PolicyNavigation(
    val fragment: PolicyFragment
) : BaseNavigation() {

    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
