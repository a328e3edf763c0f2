/*
 * Shows the drawing projects saved through MMKVUtils as an Epoxy list, newest first, and lets the
 * user open, copy or delete them. reLoadData reads storage into viewModel.listProject, and the
 * observer rebuilds the list and shows the empty view when nothing is saved. A tap on a row hands
 * that project to the parent's MyCreationViewModel. The more button opens a dialog: copy saves a
 * duplicate, while delete remembers the project and asks for confirmation first.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project

import com.ralretia.vn.b1_project.base.BaseFragment
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.ItemSaveProjectBindingModel_
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentSaveProjectBinding
import com.ralretia.vn.b1_project.ui.dialog.DeleteDrawingDialog
import com.ralretia.vn.b1_project.ui.dialog.MoreSaveProjectDialog
import com.ralretia.vn.b1_project.ui.my_creation.MyCreationViewModel
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@Suppress("DEPRECATION")
@AndroidEntryPoint(BaseFragment::class)
class SaveProjectFragment : Hilt_SaveProjectFragment<FragmentSaveProjectBinding, SaveProjectNavigation>() {

    val viewModel: SaveProjectViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance.
     */
    private val parentViewModel by viewModels<MyCreationViewModel>({ requireParentFragment() })

    override val navigation: SaveProjectNavigation = SaveProjectNavigation(this)

    /**
     * Set when delete is chosen in the more dialog and read only when the confirmation dialog's
     * delete runs.
     */
    var projectDelete: ProjectModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads before the view exists, and the observer attached later in observersData still
        // receives this value.
        reLoadData()
    }

    private fun reLoadData() {
        // Descending by lastTimeSave, so a project saved at 200 is listed above one saved at 100.
        viewModel.listProject.value = MMKVUtils.getProjectSave().sortedByDescending { it.lastTimeSave }
    }

    override fun observersData() {
        viewModel.listProject.observe(viewLifecycleOwner) {
            binding.ervSaveProject.requestModelBuild()
            binding.llEmpty.visible(it.isEmpty())
        }
    }

    override fun onViewReady() {
        initEpoxy()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_save_project

    override fun screenName(): String? {
        return null
    }

    private fun initEpoxy() {
        with(binding) {
            ervSaveProject.withModels {
                viewModel.listProject.value?.forEach { model ->
                    add(ItemSaveProjectBindingModel_().apply {
                        // The project id is the Epoxy model id, so every row needs a distinct id.
                        id(model.id)
                        pathThumb(model.pathThumb)
                        pathBackground(model.background)
                        nameProject(model.name)
                        lastTimeEdit(model.lastTimeSave)
                        onClickItem { _ ->
                            // Open the latest stored version of this project
                            val currentProject = MMKVUtils.getProjectSave().find { it.id == model.id }
                            // Looks the project up in storage again by id instead of using the
                            // row's copy, and does nothing if that id is gone.
                            currentProject?.run {
                                parentViewModel.nextToEditProject.invoke(this)
                            }
                        }
                        onClickMore { view ->
                            moreSaveDialog?.showDialog(model)
                        }
                    })
                }
            }
        }
    }

    private val moreSaveDialog: MoreSaveProjectDialog? by lazy {
        context?.let {
            // Copies get a fresh UUID so they don't share an id with the original.
            MoreSaveProjectDialog(it,
                onDelete = {
                    deleteDialog?.showDialog()
                    projectDelete = it
                },
                onCopy = {
                    MMKVUtils.addProjectSave(it.copy(id = UUID.randomUUID().toString()))
                    reLoadData()
                })
        }
    }

    internal val deleteDialog: DeleteDrawingDialog? by lazy {
        context?.let {
            DeleteDrawingDialog(it,
                onDelete = {
                    projectDelete?.run {
                        // The list reloads after this even when no project was remembered.
                        MMKVUtils.deleteProjectSave(this)
                    }
                    reLoadData()
                }
            )
        }
    }

    companion object {
        fun newInstance(): SaveProjectFragment = SaveProjectFragment()
    }

}
