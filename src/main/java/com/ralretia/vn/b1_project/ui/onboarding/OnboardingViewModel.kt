/*
 * Holds no state or logic; a bare injectable base view model.
 */
package com.ralretia.vn.b1_project.ui.onboarding

import com.ralretia.vn.b1_project.base.BaseViewModel

import javax.inject.Inject

class OnboardingViewModel @Inject constructor() : BaseViewModel() {

}
