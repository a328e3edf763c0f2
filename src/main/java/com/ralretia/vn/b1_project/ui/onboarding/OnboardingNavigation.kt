/*
 * Routes away from onboarding to the purchase screen, the home screen or category selection. Each
 * route first sets the first-open flag in MMKV storage to false, then navigates from the
 * onboarding destination id using the generated directions.
 */
package com.ralretia.vn.b1_project.ui.onboarding

import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.base.BaseNavigation
import com.ralretia.vn.b1_project.ui.iap.IapFragment
import com.ralretia.vn.b1_project.utils.MMKVUtils

class OnboardingNavigation(val fragment: OnboardingFragment) : BaseNavigation() {
    override fun fragment(): BaseFragment<*, *> {
        return fragment
    }

    fun navToIap() {
        // The flag is cleared before navigating, so it is stored whichever of the three routes is
        // taken.
        MMKVUtils.isFirstOpen = false
        navigateTo(
            R.id.onboardingFragment, OnboardingFragmentDirections
                .actionOnboardingFragmentToIapFragment(IapFragment.NAV_TO_HOME)
        )
    }

    fun navToHome() {
        MMKVUtils.isFirstOpen = false
        navigateTo(
            R.id.onboardingFragment, OnboardingFragmentDirections
                .actionOnboardingFragmentToHomeFragment()
        )
    }

    fun navToSelectCategory() {
        MMKVUtils.isFirstOpen = false
        navigateTo(
            R.id.onboardingFragment, OnboardingFragmentDirections
                .actionOnboardingFragmentToChooseCategoryFragment()
        )
    }
}
