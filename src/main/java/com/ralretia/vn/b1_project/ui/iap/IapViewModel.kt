package com.ralretia.vn.b1_project.ui.iap

import androidx.lifecycle.MutableLiveData
import com.ralretia.vn.b1_project.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The plan the user tapped (a product id); empty until one is tapped.
 */
@HiltViewModel
class IapViewModel @Inject constructor() : BaseViewModel() {
    val iapSelect = MutableLiveData<String>()
}
