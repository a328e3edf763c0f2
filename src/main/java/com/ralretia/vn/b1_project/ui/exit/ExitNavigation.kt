/*
 * Links the exit screen's fragment to the shared navigation base by returning it from fragment().
 */
package com.ralretia.vn.b1_project.ui.exit

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class ExitNavigation(val fragment: ExitFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
