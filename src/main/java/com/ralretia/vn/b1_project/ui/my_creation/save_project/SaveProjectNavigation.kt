/*
 * Supplies the save-project fragment to the base navigation class and defines no routes of its
 * own.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class SaveProjectNavigation(val fragment: SaveProjectFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
