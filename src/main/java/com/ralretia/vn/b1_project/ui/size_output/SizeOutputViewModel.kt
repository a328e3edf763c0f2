/*
 * View model for the size output screen, adding nothing to BaseViewModel.
 */
package com.ralretia.vn.b1_project.ui.size_output

import com.ralretia.vn.b1_project.base.BaseViewModel
import javax.inject.Inject

class SizeOutputViewModel @Inject constructor() : BaseViewModel() {
}
