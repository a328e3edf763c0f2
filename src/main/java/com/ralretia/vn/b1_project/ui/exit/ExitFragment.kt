/*
 * Exit confirmation screen: once the view is ready it loads a collapsible banner ad into the ads
 * layout, and the user then either finishes the hosting activity or pops back to the previous
 * screen.
 */
package com.ralretia.vn.b1_project.ui.exit

import com.ralretia.vn.b1_project.base.BaseFragment
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentExitBinding
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ExitFragment : Hilt_ExitFragment<FragmentExitBinding, ExitNavigation>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_exit
    val viewModel: ExitViewModel by viewModels()
    override val navigation: ExitNavigation = ExitNavigation(this)
    override fun onViewReady() {
       showCollapsible()
    }

    override fun observersData() {
    }

    override fun initListener() {
        super.initListener()
        // Back press is consumed without any action
        setBackPressListener {
        }
        binding.tvExitNow.setPreventDoubleClick {
            // activity is null when the fragment is detached, and in that case the tap does
            // nothing.
            activity?.finish()
        }
        binding.tvStayHere.setPreventDoubleClick {
            navigation.popBackStack()
        }
    }

    /**
     * The banner call below also sends this name, so changing it changes that ad request too.
     */
    override fun screenName(): String {
        return "open_screen_20"
    }

    private fun showCollapsible() {
        // This reads binding and viewLifecycleOwner, so it must run after the view exists, as it
        // does from onViewReady.
        AdsUtils.showAdsCollapsible(
            "ADMOB_CollapsibleBanner_Exit",
            binding.layoutAds,
            binding.groupAds,
            viewLifecycleOwner,
            screenName()
        )
    }

}
