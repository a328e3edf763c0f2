/*
 * Holds the categories loaded from TemplateRepository and a toggled list of the categories the
 * user has chosen. getAllTemplateCategory collects the repository flow on a background dispatcher
 * and uses postValue. selectCategory assigns value directly, so it must be called on the main
 * thread.
 */
package com.ralretia.vn.b1_project.ui.choose_category

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.data.models.template.TemplateCategoryModel
import com.ralretia.vn.data.repositories.DataState
import com.ralretia.vn.data.repositories.TemplateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseCategoryViewModel @Inject constructor(private val templateRepository: TemplateRepository) :
    BaseViewModel() {
    val listTemplateCategory = MutableLiveData<List<TemplateCategoryModel>>()
    val listCategorySelect = MutableLiveData<MutableList<TemplateCategoryModel>>()
    /**
     * Matches entries by id rather than by equality: a category already chosen is removed, and any
     * other is appended. While the list is still null, a new one-item list is created. The same
     * list instance is assigned back so that observers are notified.
     */
    fun selectCategory(category: TemplateCategoryModel) {
        val categories = listCategorySelect.value
        val isSelect = categories?.find { it.id == category.id }
        isSelect?.let {
            categories?.remove(isSelect)
            listCategorySelect.value = categories
            return
        }
        categories?.add(category) ?: kotlin.run {
            listCategorySelect.value = mutableListOf(category)
            return
        }
        listCategorySelect.value = categories
    }

    fun getAllTemplateCategory() {
        viewModelScope.launch(Dispatchers.Default) {
            Log.d("HIHIHII", "Default: ")
            templateRepository.getAllTemplateCategory().collect {
                // States other than Success and Error post nothing. An error posts an empty list,
                // so observers still receive a value.
                if (it is DataState.Success) {
                    Log.d("HIHIHII", "Success: ")
                    listTemplateCategory.postValue(it.data)
                }
                if (it is DataState.Error) {
                    Log.d("HIHIHII", "Error: ")
                    listTemplateCategory.postValue(emptyList())
                }
            }
        }
    }
}
