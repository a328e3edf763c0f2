/*
 * Loads template categories from the repository, publishes them, then fetches each category's
 * templates into a map keyed by category id. Each finished fetch emits that id through
 * updateTemplate, so observers read mapTemplate for the emitted id. Map writes and notifications
 * both run on the main thread and stay in step.
 */
package com.ralretia.vn.b1_project.ui.template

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
import kotlinx.coroutines.withContext

@HiltViewModel
class TemplateViewModel @Inject constructor(
    private val templateRepository: TemplateRepository
) : BaseViewModel() {

    val listTemplateCategory = MutableLiveData<List<TemplateCategoryModel>>()
    /**
     * A plain, unobservable map; observers find out about changes only through updateTemplate.
     */
    val mapTemplate = HashMap<String, List<TemplateModel>>()
    val updateTemplate = MutableLiveData<String>()

    fun getAllTemplateCategory() {
        viewModelScope.launch(Dispatchers.Default) {
            templateRepository.getAllTemplateCategory().collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        // postValue is needed because this collector runs on Dispatchers.Default.
                        listTemplateCategory.postValue(dataState.data)

                        // Every successful emission starts one fetch coroutine per category, so
                        // repeated emissions fetch them again.
                        dataState.data.forEach {
                            getTemplate(it.id)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun getTemplate(idCategory: String) {
        viewModelScope.launch(Dispatchers.Default) {
            templateRepository.getAllTemplateByCategoryId(idCategory).collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        // setValue requires the main thread, and storing the list first means the
                        // observer finds the entry when the id arrives.
                        withContext(Dispatchers.Main) {
                            mapTemplate[idCategory] = dataState.data.toList()
                            updateTemplate.value = idCategory
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
