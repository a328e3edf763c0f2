/*
 * Hilt-injected view model for the animation-creation screen, adding nothing to BaseViewModel.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import com.ralretia.vn.b1_project.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateAnimationViewModel @Inject constructor() :
    BaseViewModel()
