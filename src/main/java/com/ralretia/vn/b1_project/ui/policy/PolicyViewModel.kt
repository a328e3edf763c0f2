/*
 * Injectable view model for the policy screen, adding no state to BaseViewModel.
 */
package com.ralretia.vn.b1_project.ui.policy

import com.ralretia.vn.b1_project.base.BaseViewModel

import javax.inject.Inject

class PolicyViewModel @Inject constructor() : BaseViewModel(){

}
