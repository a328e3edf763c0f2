/*
 * Holds two callbacks that the creation screens can assign and invoke to open a project or preview
 * a video.
 */
package com.ralretia.vn.b1_project.ui.my_creation

import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.base.BaseViewModel
import com.ralretia.vn.data.models.MediaModel
import javax.inject.Inject

class MyCreationViewModel @Inject constructor(): BaseViewModel() {
    /**
     * Both callbacks default to no-ops, so invoking them before assignment does nothing.
     */
    var nextToEditProject: (projectModel: ProjectModel) -> Unit = {}
    var nextToPreview: (videoModel: MediaModel) -> Unit = {}
}
