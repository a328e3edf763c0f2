/*
 * Language screen navigation that only hands its fragment to the base navigation class.
 */
package com.ralretia.vn.b1_project.ui.language

import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class LanguageNavigation(val fragment: LanguageFragment): BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }
}
