/*
 * Shows a tabbed pager screen and routes view model callbacks into navigation. When the view is
 * ready it attaches the pager and tabs, then installs the edit and preview callbacks; the back
 * button pops the back stack.
 */
package com.ralretia.vn.b1_project.ui.my_creation

import com.ralretia.vn.b1_project.base.BaseFragment
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentMyCreationBinding
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.common.utils.setBackPressListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MyCreationFragment :
    Hilt_MyCreationFragment<FragmentMyCreationBinding, MyCreationNavigation>() {
    val viewModel: MyCreationViewModel by viewModels()
    override val navigation: MyCreationNavigation = MyCreationNavigation(this)

    /**
     * Null when the fragment has no context; lazy keeps the first result, so a first read while
     * detached stays null.
     */
    val adapter: ViewPageAdapter? by lazy {
        context?.let { ViewPageAdapter(childFragmentManager, it) }
    }

    override fun screenName(): String {
        return "open_screen_16"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_creation
    }

    override fun onViewReady() {
        setupViewPage()
        viewModel.nextToEditProject = {
            MMKVUtils.setProjectDraft(it)
            navigation.navToDraw()
        }
        viewModel.nextToPreview = { navigation.navToPreview(it.path) }
    }

    override fun initListener() {
        setBackPressListener(binding.imvBack) {
            navigation.popBackStack()
        }
    }

    override fun observersData() {

    }

    private fun setupViewPage() {
        binding.vpTemplate.adapter = adapter
        // Runs after the adapter is set so the tabs can be built from its pages.
        binding.tlCategory.setupWithViewPager(binding.vpTemplate)
    }


}
