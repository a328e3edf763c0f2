package com.ralretia.vn.b1_project.ui.background

import com.ralretia.vn.b1_project.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds no state; the pages keep their own view models.
 */
@HiltViewModel
class BackgroundViewModel @Inject constructor() : BaseViewModel()
