/*
 * Shows device images in a grid grouped under date headers, and passes a tapped image's uri to a
 * replaceable callback. When the view is ready it sets up the Epoxy model builder, then asks the
 * view model to load local images if either image-read permission is granted. Each change to the
 * view model's image list rebuilds the models.
 */
package com.ralretia.vn.b1_project.ui.background.gallery

import com.ralretia.vn.b1_project.base.BaseFragment
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.ItemBackgroundGalleryBindingModel_
import com.ralretia.vn.b1_project.ItemBackgroundGalleryTimeBindingModel_
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentBackgroundGalleryBinding
import com.ralretia.vn.common.utils.TimeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class BackgroundGalleryFragment :
    Hilt_BackgroundGalleryFragment<FragmentBackgroundGalleryBinding, BackgroundGalleryNavigation>() {
    override fun screenName(): String? {
        return null
    }

    override val navigation = BackgroundGalleryNavigation(this)

    val viewModel: BackgroundGalleryViewModel by viewModels()

    /**
     * Does nothing by default; the host assigns it to receive the tapped image's uri.
     */
    var selectGalleryImage: (String) -> Unit = {}
    override fun observersData() {

        viewModel.listImage.observe(viewLifecycleOwner) {
            binding.rvGallery.requestModelBuild()
        }

    }

    override fun onViewReady() {
        initEpoxy()
        getImage()
    }

    private fun getImage() {
        context?.let {
            // If neither permission is granted, getImageLocal is not called and nothing is loaded
            // here; a detached fragment with no context also skips loading.
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    it, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.getImageLocal()
            }
        }
    }

    private fun initEpoxy() {
        val titleToday = getString(R.string.today)
        // Header for a date group; today's date is shown as the localized "today" title
        fun addTimeTitle(time: String): ItemBackgroundGalleryTimeBindingModel_ {
            var time = time
            if (time == TimeUtils.formatTimeToDate(System.currentTimeMillis())) {
                time = titleToday
            }
            return ItemBackgroundGalleryTimeBindingModel_()
                .id(time)
                .time(time)
                .spanSizeOverride { _, _, _ -> 3 }
        }

        binding.rvGallery.withModels {
            var time = ""

            viewModel.listImage.value?.forEach { image ->
                val positionImageTime = TimeUtils.formatTimeToDate(image.timeCreated)
                // A header is added only when the date differs from the previous image's, so dates
                // A, A, B give header A, two images, header B; non-adjacent images from the same
                // day get a repeated header.
                if (positionImageTime != time) {
                    time = positionImageTime
                    add(addTimeTitle(time))
                }
                add(ItemBackgroundGalleryBindingModel_().id(image.timeCreated)
                    .pathBackground(image.path)
                    .spanSizeOverride { _, _, _ -> 1 }
                    .onClick { _ ->
                        selectGalleryImage.invoke(image.uri)
                    })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_background_gallery
    }

}
