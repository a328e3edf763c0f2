/*
 * Exposes a project list as observable LiveData for the save-project screen.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project

import androidx.lifecycle.MutableLiveData

import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.base.BaseViewModel

import javax.inject.Inject

class SaveProjectViewModel @Inject constructor(
) : BaseViewModel() {
    /**
     * Starts with no value, so its value reads null until something sets it.
     */
    val listProject = MutableLiveData<List<ProjectModel>>()

}
