/*
 * Fetches background templates for one category from TemplateRepository and exposes each
 * successful result as the listBackground LiveData list.
 */
package com.ralretia.vn.b1_project.ui.background.sample

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralretia.vn.b1_project.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ralretia.vn.data.models.template.BackgroundModel
import com.ralretia.vn.data.repositories.DataState
import com.ralretia.vn.data.repositories.TemplateRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BackgroundSampleViewModel @Inject constructor(
    private val templateRepository: TemplateRepository
) : BaseViewModel() {

    val listBackground = MutableLiveData<List<BackgroundModel>>()

    fun getBackground() {
        viewModelScope.launch(Dispatchers.Default) {
            // The category id is fixed, so every call requests the same category, and each state
            // the flow emits is checked in turn.
            templateRepository.getAllBackgroundByCategoryId("2351f438-1734-4d4b-bdf2-fc2edccd5ae0")
                .collect { state ->
                    if (state is DataState.Success) {
                        // Only Success states reach this line; other states leave the last list as
                        // it was. postValue is used because this runs off the main thread.
                        listBackground.postValue(state.data)
                    }
                }
        }
    }
}
