package com.ralretia.vn.b1_project.ui.language

import com.ralretia.vn.b1_project.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds no state of its own; the language screen keeps its choice and saves it in MMKVUtils.
 */
@HiltViewModel
class LanguageViewModel @Inject constructor() : BaseViewModel()
