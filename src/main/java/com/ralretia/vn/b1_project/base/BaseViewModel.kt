/*
 * Empty shared parent for the project's ViewModels; it adds nothing to ViewModel.
 */
package com.ralretia.vn.b1_project.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
