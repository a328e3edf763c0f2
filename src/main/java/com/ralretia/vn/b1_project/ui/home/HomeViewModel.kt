/*
 * Loads template categories and trending templates from TemplateRepository and exposes them as
 * LiveData. Each fetch collects a repository flow inside viewModelScope, so collection stops when
 * the ViewModel is cleared.
 */
package com.ralretia.vn.b1_project.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.data.models.template.TemplateCategoryModel
import com.ralretia.vn.data.models.template.TemplateModel
import com.ralretia.vn.data.repositories.DataState
import com.ralretia.vn.data.repositories.TemplateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val templateRepository: TemplateRepository
) : BaseViewModel() {

    val listTemplateCategory = MutableLiveData<List<TemplateCategoryModel>>()
    val listTemplate = MutableLiveData<List<TemplateModel>>()
    /**
     * getTemplateTrending fetches the trending list as an ordinary category, using this fixed id.
     */
    val idTrending = "7c68d707-a2f7-4c1d-a469-d4b032a45bcc"

    fun getAllTemplateCategory() {
        viewModelScope.launch(Dispatchers.Default) {
           // Each Success emission replaces the list, and other DataState values are dropped, so
           // observers keep the previous list. postValue is needed because collection runs on
           // Dispatchers.Default.
           templateRepository.getAllTemplateCategory().collect{
               if (it is DataState.Success) {
                   listTemplateCategory.postValue(it.data)
               }
           }
        }
    }

    fun getTemplateTrending(){
        viewModelScope.launch(Dispatchers.Default) {
            templateRepository.getAllTemplateByCategoryId(idTrending).collect{
                if (it is DataState.Success) {
                    listTemplate.postValue(it.data)
                }
            }
        }
    }

}
