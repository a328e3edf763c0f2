/*
 * Declares an injectable view model for the crop-background screen that adds no state or logic
 * beyond its base class.
 */
package com.ralretia.vn.b1_project.ui.crop_background

import com.ralretia.vn.b1_project.base.BaseViewModel

import javax.inject.Inject

class CropBackgroundViewModel @Inject constructor(): BaseViewModel() {

}
