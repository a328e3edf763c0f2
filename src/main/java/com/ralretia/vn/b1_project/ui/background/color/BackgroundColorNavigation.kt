/*
 * Wraps a BackgroundColorFragment so base navigation code can reach it; fragment() returns the
 * held instance.
 */
package com.ralretia.vn.b1_project.ui.background.color

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class BackgroundColorNavigation(
    val fragment: BackgroundColorFragment
):BaseNavigation(){
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
