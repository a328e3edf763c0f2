/*
 * Builds the routes away from the category-picking screen from generated directions and hands each
 * to navigateTo with chooseCategoryFragment as the origin id. The in-app-purchase route passes
 * IapFragment.NAV_TO_HOME as its argument.
 */
package com.ralretia.vn.b1_project.ui.choose_category

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.ui.iap.IapFragment

class ChooseCategoryNavigation(val fragment: ChooseCategoryFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> = fragment

    fun navToIap() {
        val action =
            ChooseCategoryFragmentDirections.actionChooseCategoryFragmentToIapFragment(IapFragment.NAV_TO_HOME)
        navigateTo(R.id.chooseCategoryFragment, action)
    }
    /**
     * Unlike the purchase route, this one takes no arguments.
     */
    fun navToHome() {
        val action = ChooseCategoryFragmentDirections.actionChooseCategoryFragmentToHomeFragment()
        navigateTo(R.id.chooseCategoryFragment, action)
    }
}
