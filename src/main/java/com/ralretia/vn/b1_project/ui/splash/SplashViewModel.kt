package com.ralretia.vn.b1_project.ui.splash

import com.ralretia.vn.b1_project.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds no state of its own; the splash reads what it routes on from MMKVUtils.
 */
@HiltViewModel
class SplashViewModel @Inject constructor() : BaseViewModel()
