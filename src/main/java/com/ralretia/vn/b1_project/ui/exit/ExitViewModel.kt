/*
 * An empty view model for the exit screen that Hilt can inject, adding nothing to BaseViewModel.
 */
package com.ralretia.vn.b1_project.ui.exit

import com.ralretia.vn.b1_project.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExitViewModel @Inject constructor() : BaseViewModel() {

}
