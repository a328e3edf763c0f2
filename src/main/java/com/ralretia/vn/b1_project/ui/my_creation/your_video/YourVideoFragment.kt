/*
 * Shows the user's saved videos in an Epoxy list and lets each one be previewed, shared or
 * deleted. Loading starts in onCreate, and the observer set up in observersData rebuilds the list
 * and toggles the empty view whenever the file list changes. The model builder reads the current
 * list value, so every rebuild reflects the latest data. Deleting takes two steps: the more dialog
 * stores the chosen item in mediaDelete, then the delete dialog's confirm callback passes it to
 * the view model.
 */
package com.ralretia.vn.b1_project.ui.my_creation.your_video

import com.ralretia.vn.b1_project.base.BaseFragment
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentYourVideoBinding
import com.ralretia.vn.b1_project.itemYourVideo
import com.ralretia.vn.b1_project.ui.dialog.DeleteDrawingDialog
import com.ralretia.vn.b1_project.ui.dialog.MoreYourVideoDialog
import com.ralretia.vn.b1_project.ui.my_creation.MyCreationViewModel
import com.ralretia.vn.b1_project.utils.visible
import com.ralretia.vn.common.utils.ShareFile
import com.ralretia.vn.data.models.MediaModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class YourVideoFragment :
    Hilt_YourVideoFragment<FragmentYourVideoBinding, YourVideoNavigation>() {

    companion object {
        fun newInstance() = YourVideoFragment()
    }

    override val navigation = YourVideoNavigation(this)
    val viewModel by viewModels<YourVideoViewModel>()

    // Scoped to the parent fragment so it is shared with the hosting screen
    private val parentViewModel by viewModels<MyCreationViewModel>(ownerProducer = { requireParentFragment() })

    override fun screenName(): String? = null

    /**
     * Holds the item picked in the more dialog until the delete dialog confirms; it stays null if
     * nothing has been picked, and then confirming does nothing.
     */
    var mediaDelete: MediaModel? = null

    /**
     * Built on first use; it is null if the fragment has no context then, and the safe calls skip
     * showing it.
     */
    private val moreYourVideoDialog by lazy {
        context?.let {
            MoreYourVideoDialog(it, onDelete = {
                mediaDelete = it
                deleteDialog?.showDialog()
            }, onShare = { media ->
                ShareFile.shareFile(requireContext(), requireContext().packageName,  media.path)
            })
        }
    }

    internal val deleteDialog by lazy {
        context?.let { context ->
            DeleteDrawingDialog(context){
                mediaDelete?.let {
                    viewModel.deleteFile(it, context)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the view exists; the result reaches the list through the observer, which
        // is tied to the view's lifecycle.
        viewModel.getFileSaved()
    }

    override fun observersData() {
        viewModel.listFile.observe(viewLifecycleOwner) {
            binding.ervSaveProject.requestModelBuild()
            binding.llEmpty.visible(it.isNullOrEmpty())
        }
    }

    override fun onViewReady() {
        initEpoxy()
    }

    private fun initEpoxy() {
        // The builder reads listFile.value on each requestModelBuild rather than capturing a list,
        // so a null value builds no items.
        binding.ervSaveProject.withModels {
            viewModel.listFile.value?.forEach { media ->
                itemYourVideo {
                    // The media id keeps each Epoxy model stable across rebuilds.
                    id(media.id)
                    pathFile(media.path)
                    nameProject(media.name)
                    lastTimeEdit(media.timeCreated)
                    // Navigation to preview is left to the parent screen's shared view model.
                    onClickItem { _ ->
                        parentViewModel.nextToPreview.invoke(media)
                    }

                    onClickMore { _ ->
                        moreYourVideoDialog?.showDialog(media)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_your_video

}
