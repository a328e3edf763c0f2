/*
 * Routes the purchase screen by a screen code. Home and preview navigate from the iapFragment
 * destination, the default code pops the back stack, and any other code does nothing.
 */
package com.ralretia.vn.b1_project.ui.iap

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation

class IapNavigation(val fragment: IapFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun navToScreen(screen: Int) {
        when (screen) {
            IapFragment.NAV_TO_HOME -> {
                navigateTo(R.id.iapFragment, IapFragmentDirections.actionIapFragmentToHomeFragment())
            }

            IapFragment.NAV_TO_PREVIEW -> {
                navigateTo(
                    R.id.iapFragment,
                    IapFragmentDirections.actionIapFragmentToPreviewAnimationFragment()
                )
            }

            IapFragment.NAV_DEFAULT -> {
                // When navController is null, nothing happens.
                navController?.popBackStack()
            }
        }
    }
}
