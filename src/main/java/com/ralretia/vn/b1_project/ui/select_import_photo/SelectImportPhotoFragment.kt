/*
 * Shows a photo picker with a folder list and a grid of thumbnails, both built with Epoxy from
 * view model data. Loading starts in onCreate. The Epoxy controllers are set up in onViewReady,
 * and the observers request a model rebuild whenever the folder or photo LiveData changes. Picking
 * a folder calls the view model's selectFolder, while tapping a photo calls navigation.popToDraw
 * with that photo's path.
 */
package com.ralretia.vn.b1_project.ui.select_import_photo

import com.ralretia.vn.b1_project.base.BaseFragment
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentSelectImportPhotoBinding
import com.ralretia.vn.b1_project.itemFolder
import com.ralretia.vn.b1_project.itemSelectPhoto
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import com.ralretia.vn.data.models.photo.FolderModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SelectImportPhotoFragment :
    Hilt_SelectImportPhotoFragment<FragmentSelectImportPhotoBinding, SelectImportPhotoNavigation>() {
    val viewModel: SelectImportPhotoViewModel by viewModels()
    override val navigation = SelectImportPhotoNavigation(this)

    /**
     * A made-up "all photos" folder with id -1L. It is lazy so the string resource is read only
     * once, on first use, and its name falls back to empty when there is no context.
     */
    private val allFolder: FolderModel by lazy {
        FolderModel(-1L, context?.resources?.getString(R.string.all_photo) ?: "")
    }

    companion object {
        const val KEY_SELECT_PHOTO = "KEY_SELECT_PHOTO"
        const val KEY_PATH_PHOTO = "KEY_PATH_PHOTO"
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_select_import_photo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate, so it runs once per fragment instance and not again each time the
        // view is recreated.
        viewModel.getAllData()
    }

    override fun observersData() {
        // Observers only trigger a rebuild, because the withModels blocks read the current
        // LiveData values themselves.
        viewModel.folderData.observe(viewLifecycleOwner) {
            binding.ervFolder.requestModelBuild()
        }
        viewModel.photoData.observe(viewLifecycleOwner) {
            binding.ervPhoto.requestModelBuild()
        }
        setBackPressListener(binding.imgBack) {
            navigation.popBackStack()
        }
    }

    override fun onViewReady() {
        initEpoxy()
        initEpoxyFolder()
        // Starts with the all-photos entry selected.
        viewModel.folderSelect.value = allFolder
        binding.viewModel = viewModel
    }

    override fun initListener() {
        binding.llShowFolder.setPreventDoubleClick {
            // A null value counts as hidden, so the first tap turns null != true into true and
            // shows the list.
            viewModel.showSelectFolder.value = viewModel.showSelectFolder.value != true
        }
    }


    fun initEpoxy() {
        binding.ervPhoto.withModels {
            // Each item's id is model.id, so Epoxy can tell the items apart when it diffs them.
            viewModel.photoData.value?.forEach { model ->
                itemSelectPhoto {
                    onClickItem {
                        navigation.popToDraw(model.path)
                    }
                    pathThumb(model.path)
                    id(model.id)
                }
            }
        }
    }

    private fun initEpoxyFolder() {
        binding.ervFolder.withModels {
            // With no photos at all, not even the All entry is built.
            if (viewModel.allPhotoData.isNotEmpty()) {
                itemFolder {
                    onClick {
                        viewModel.selectFolder(allFolder)
                    }
                    id("All")
                    name(context?.resources?.getString(R.string.all_photo))
                    pathImage(
                        viewModel.allPhotoData.firstOrNull()?.path ?: ""
                    )
                    number("${viewModel.allPhotoData.size} ${getString(R.string.image)}")
                }

                viewModel.folderData.value?.forEach { folder ->
                    val listPhoto = viewModel.allPhotoData.filter { it.idFolder == folder.id }
                    if (listPhoto.isNotEmpty()) {
                        itemFolder {
                            onClick {
                                viewModel.selectFolder(folder)
                            }
                            id(folder.id)
                            name(folder.name)
                            pathImage(
                                listPhoto.firstOrNull { it.idFolder == folder.id }?.path ?: ""
                            )
                            number("${listPhoto.size} ${getString(R.string.image)}")
                        }
                    }
                }
            }
        }
    }
    override fun screenName(): String {
        // The name this screen reports through the base class's screenName hook.
        return "open_screen_21"
    }

}
