/*
 * Wraps a BackgroundSampleFragment so base navigation code can reach it; fragment() returns the
 * held instance.
 */
package com.ralretia.vn.b1_project.ui.background.sample

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class BackgroundSampleNavigation(
    val fragment: BackgroundSampleFragment
) : BaseNavigation() {

    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
