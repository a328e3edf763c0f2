/*
 * An empty view model with no state, built by injection.
 */
package com.ralretia.vn.b1_project.ui.my_creation.preview_file_save

import com.ralretia.vn.b1_project.base.BaseViewModel

import javax.inject.Inject

class ViewVideoViewModel @Inject constructor(
) : BaseViewModel() {

}
