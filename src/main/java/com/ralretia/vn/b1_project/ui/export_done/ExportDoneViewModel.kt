/*
 * An empty view model for the export-done screen that Hilt can inject, adding nothing to
 * BaseViewModel.
 */
package com.ralretia.vn.b1_project.ui.export_done

import com.ralretia.vn.b1_project.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExportDoneViewModel @Inject constructor() : BaseViewModel() {

}
