/*
 * Shows background samples in an Epoxy list and reports the one the user picks through a callback.
 * onViewReady asks the view model to load backgrounds and sets up the model builder. observersData
 * rebuilds the models each time the view model's list changes. A click passes the item's id and
 * photo to selectSampleImage.
 */
package com.ralretia.vn.b1_project.ui.background.sample

import com.ralretia.vn.b1_project.base.BaseFragment
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentBackgroundSampleBinding
import com.ralretia.vn.b1_project.itemBackgroundSample
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class BackgroundSampleFragment :
    Hilt_BackgroundSampleFragment<FragmentBackgroundSampleBinding, BackgroundSampleNavigation>() {


    val viewModel: BackgroundSampleViewModel by viewModels()
    /**
     * Does nothing by default, so clicks are ignored until a host assigns this.
     */
    var selectSampleImage: ((String, String) -> Unit) = { _, _ -> }
    override fun getLayoutId(): Int {
        return R.layout.fragment_background_sample
    }

    override val navigation: BackgroundSampleNavigation = BackgroundSampleNavigation(this)

    override fun observersData() {
        viewModel.listBackground.observe(viewLifecycleOwner) {
            // Reruns the withModels block against the new list; without it the shown items would
            // not follow list changes.
            binding.rvBackgrounds.requestModelBuild()
        }
    }

    override fun onViewReady() {
        viewModel.getBackground()
        initEpoxy()
    }

    private fun initEpoxy() {
        binding.rvBackgrounds.withModels {
            // A null list builds no models.
            viewModel.listBackground.value?.forEachIndexed { index, item ->
                itemBackgroundSample {
                    id(item.id)
                    pathBackground(item.thumbnail)
                    onClick { _ ->
                        val background =
                            viewModel.listBackground.value?.getOrNull(index) ?: return@onClick
                        selectSampleImage.invoke(background.id, background.photo)
                    }
                }
            }
        }
    }

    override fun screenName(): String? {
        return null
    }
}
