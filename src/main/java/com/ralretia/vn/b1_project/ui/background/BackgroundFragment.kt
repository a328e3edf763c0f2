/*
 * Hosts three background pickers in a tabbed pager and turns each picker's choice into the next
 * step. A sample or a colour is packed into a bundle and returned as a fragment result before the
 * screen pops; a gallery path goes on to cropping with the ratio from the navigation arguments.
 * Picker callbacks are set on the page fragments as the pager instantiates them, which may not be
 * the instances built in onViewReady.
 */
package com.ralretia.vn.b1_project.ui.background

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.databinding.CustomTabBackgroundBinding
import com.ralretia.vn.b1_project.databinding.FragmentBackgroundBinding
import com.ralretia.vn.b1_project.ui.background.color.BackgroundColorFragment
import com.ralretia.vn.b1_project.ui.background.gallery.BackgroundGalleryFragment
import com.ralretia.vn.b1_project.ui.background.sample.BackgroundSampleFragment
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.common.utils.setBackPressListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Three tabs (sample, gallery, colour). A sample or a colour goes back to the set-up screen as the
 * KEY_BACKGROUND result; a gallery photo goes on to the crop screen first.
 */
@AndroidEntryPoint(BaseFragment::class)
class BackgroundFragment :
    Hilt_BackgroundFragment<FragmentBackgroundBinding, BackgroundNavigation>() {

    /**
     * Result key and bundle keys read by the screen that receives the choice.
     */
    companion object {
        const val KEY_BACKGROUND = "KEY_BACKGROUND"
        const val KEY_BACKGROUND_COLOR = "KEY_BACKGROUND_COLOR"
        const val KEY_BACKGROUND_PATH = "KEY_BACKGROUND_PATH"
        const val KEY_BACKGROUND_ID = "KEY_BACKGROUND_ID"
    }

    /**
     * Carries ratioWidth and ratioHeight for the crop screen.
     */
    private val args: BackgroundFragmentArgs by navArgs()
    val viewModel: BackgroundViewModel by viewModels()
    override val navigation = BackgroundNavigation(this)

    override fun getLayoutId(): Int = R.layout.fragment_background

    override fun screenName(): String = Tracking.open_screen_SelectBackground

    override fun onViewReady() {
        // The order of positions fixes the tab order: sample, gallery, colour.
        val pages = listOf<Pair<Int, Fragment>>(
            R.string.background_sample to BackgroundSampleFragment(),
            R.string.background_gallery to BackgroundGalleryFragment(),
            R.string.background_color to BackgroundColorFragment()
        )
        // Pages already in the child fragment manager (back from the crop screen, or restored
        // after the screen was recreated) are kept; each page gets its callback as it is shown.
        binding.vpBackground.adapter = object : FragmentPagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].second
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { attachPageCallbacks(it) }
            // Titles come from the string resource paired with each page.
            override fun getPageTitle(position: Int): CharSequence = getString(pages[position].first)
        }
        // Tabs are created from the adapter's titles before the custom views are set.
        binding.tlBackground.setupWithViewPager(binding.vpBackground)
        for (index in pages.indices) {
            // The tab puts its title in the custom view's android:id/text1.
            binding.tlBackground.getTabAt(index)?.customView =
                CustomTabBackgroundBinding.inflate(layoutInflater, binding.tlBackground, false).root
        }
    }

    private fun attachPageCallbacks(page: Any) {
        // Pages of other types get no callback.
        when (page) {
            is BackgroundSampleFragment ->
                page.selectSampleImage = { id, path -> chooseBackground(null, path, id) }
            is BackgroundGalleryFragment -> page.selectGalleryImage = { path ->
                navigation.navToCropBackground(path, args.ratioWidth, args.ratioHeight)
            }
            is BackgroundColorFragment ->
                page.selectColorInt = { color -> chooseBackground(color, null, null) }
        }
    }

    /**
     * A path (with the sample's id) or a colour; the set-up screen reads a missing id as a colour.
     */
    private fun chooseBackground(color: Int?, path: String?, id: String?) {
        // Only non-null values are put, so a sample gives a path and an id and a colour gives only
        // the colour.
        val bundle = Bundle().apply {
            color?.let { putInt(KEY_BACKGROUND_COLOR, it) }
            path?.let { putString(KEY_BACKGROUND_PATH, it) }
            id?.let { putString(KEY_BACKGROUND_ID, it) }
        }
        // Set before popping, so the screen below receives it once it is started again.
        setFragmentResult(KEY_BACKGROUND, bundle)
        navigation.popBackStack()
    }

    override fun initListener() {
        // The back arrow leaves without a result.
        setBackPressListener(binding.imgBack) {
            navigation.popBackStack()
        }
    }

    override fun observersData() {}
}
