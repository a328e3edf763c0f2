/*
 * Supplies the video preview fragment to the base navigation class.
 */
package com.ralretia.vn.b1_project.ui.my_creation.preview_file_save

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class ViewVideoNavigation(val fragment: ViewVideoFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun popFragment() {
        // Safe call: nothing happens when navController is null.
        navController?.popBackStack()

    }
}
