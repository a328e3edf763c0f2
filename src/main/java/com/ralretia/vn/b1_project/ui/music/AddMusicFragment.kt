/*
 * Runs the add-music screen, a two-page pager that lets the user pick music from templates or from
 * the phone. The selected tab is kept in isSelectTemplate and copied into the binding by
 * updateTabSelect. Both tab clicks and page swipes update that flag, so the highlighted tab
 * follows the visible page. When the adapter reports a chosen track, the track goes to the
 * music-cut navigation, and the view model's navToIap callback opens the purchase screen.
 */
package com.ralretia.vn.b1_project.ui.music

import com.ralretia.vn.b1_project.base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentAddMusicBinding
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AddMusicFragment : Hilt_AddMusicFragment<FragmentAddMusicBinding, AddMusicNavigation>() {
    /**
     * This is lazy, so childFragmentManager is only read once initViewPage first attaches the
     * adapter. onUseMusic passes the template flag, name and path unchanged to navToMusicCut.
     */
    private val adapter by lazy {
        AddMusicAdapter(
            childFragmentManager,
            onUseMusic = { isTemplate, templateName, templatePath ->
                navigation.navToMusicCut(isTemplate, templateName, templatePath)
            },
        )
    }
    val viewModel: AddMusicViewModel by viewModels()

    override val navigation = AddMusicNavigation(this)
    /**
     * This starts true, so the template tab shows as selected before any page change.
     */
    var isSelectTemplate: Boolean = true

    override fun observersData() {
        viewModel.navToIap = {
            navigation.navToIap()
        }
    }

    override fun onViewReady() {
        updateTabSelect()
        initViewPage()
        initPlayer()
        showNative()
    }

    private fun showNative() {
        AdsUtils.showAdsNative(
            "ADMOB_Native_Addmusic",
            binding.groupAds,
            R.layout.native_ads_new_small,
            screenName()
        )
    }

    private fun initPlayer() {
        // The player setup receives the view's lifecycle owner rather than the fragment itself.
        viewModel.setUpExoPlayer(viewLifecycleOwner)
    }

    private fun initViewPage() {
        binding.vpMusic.adapter = adapter
    }


    private fun updateTabSelect() {
        binding.isSelectTemplate = isSelectTemplate
    }

    private fun initViewPageListener() {
        // Clearing the listeners first stops a repeated initListener call from adding duplicate
        // listeners.
        binding.vpMusic.clearOnPageChangeListeners()
        binding.vpMusic.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 is the template tab, page 1 the phone's own music
                isSelectTemplate = if (position == 0) true else false
                updateTabSelect()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun initListener() {
        initViewPageListener()

        // Tab clicks set the flag before moving the pager. If the page then changes,
        // onPageSelected sets the same value again.
        binding.tvTemplate.setPreventDoubleClick {
            isSelectTemplate = true
            updateTabSelect()
            binding.vpMusic.setCurrentItem(0)
        }
        binding.tvYourPhone.setPreventDoubleClick {
            isSelectTemplate = false
            updateTabSelect()
            binding.vpMusic.setCurrentItem(1)
        }
        setBackPressListener(binding.imgBack) {
            navigation.popBackStack()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_music
    }

    /**
     * This name is also passed with the native ad in showNative.
     */
    override fun screenName(): String = "open_screen_11"

}
