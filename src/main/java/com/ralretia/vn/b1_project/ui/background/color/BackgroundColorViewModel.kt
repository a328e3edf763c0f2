/*
 * Holds the custom background color for the color screen as observable state.
 */
package com.ralretia.vn.b1_project.ui.background.color

import androidx.lifecycle.MutableLiveData

import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.b1_project.utils.MMKVUtils

import javax.inject.Inject

class BackgroundColorViewModel @Inject constructor(
): BaseViewModel() {
    /**
     * Seeded once from MMKVUtils.colorBackgroundCustom when the view model is created; it is not
     * re-read afterward.
     */
    val customColor = MutableLiveData(MMKVUtils.colorBackgroundCustom)
}
