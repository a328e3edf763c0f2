/*
 * View model for the speed screen, with no members beyond BaseViewModel.
 */
package com.ralretia.vn.b1_project.ui.speed

import com.ralretia.vn.b1_project.base.BaseViewModel
import javax.inject.Inject

class SpeedViewModel @Inject constructor() : BaseViewModel() {
}
