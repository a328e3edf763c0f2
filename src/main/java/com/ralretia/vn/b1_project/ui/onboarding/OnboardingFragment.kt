/*
 * Shows a three-page onboarding pager built by an Epoxy controller, with a dot indicator, next
 * buttons, a get-started button and a native ad slot. A page-selection callback hides every
 * control, then reveals the ones for the first or last page. The ad slot appears only on those
 * pages when online and not premium, and back presses are swallowed.
 */
package com.ralretia.vn.b1_project.ui.onboarding

import com.ralretia.vn.b1_project.base.BaseFragment
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyController
import com.ralretia.vn.b1_project.ItemOnboardingBindingModel_
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentOnboardingBinding
import com.ralretia.vn.b1_project.ui.home.HomeFragment
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding, OnboardingNavigation>() {

    override fun getLayoutId(): Int = R.layout.fragment_onboarding
    /**
     * Also passed as the screen argument of the native ad call.
     */
    override fun screenName(): String {
        return "open_screen_3"
    }

    val viewModel: OnboardingViewModel by viewModels()
    override val navigation = OnboardingNavigation(this)

    override fun onViewReady() {
        // Resets a static flag held by HomeFragment whenever this view is ready.
        HomeFragment.checkFirstClickHome = false
        setupViewPage()
        showAdsNative()
        // Ignore back presses
        setBackPressListener{

        }
    }

    private fun showAdsNative() {
        // Loads the ad into layoutAds, while the page callback decides whether the slot is
        // visible.
        AdsUtils.showAdsNative("ADMOB_Native_Onboarding", binding.layoutAds,R.layout.native_ads_language, screenName())
    }


    override fun observersData() {

    }

    override fun initListener() {
        // llNext is visible only on the first page and tvNext only on the pages between the first
        // and the last, so both step one page forward.
        binding.llNext.setPreventDoubleClick {
            binding.vpTemplate.setCurrentItem(binding.vpTemplate.currentItem + 1)

        }
        binding.tvNext.setPreventDoubleClick {
            binding.vpTemplate.setCurrentItem(binding.vpTemplate.currentItem + 1)

        }

        binding.llGetStarted.setPreventDoubleClick {
            navigation.navToSelectCategory()
        }
        // Ignore back presses
        setBackPressListener {

        }


    }

    private fun setupViewPage() {
        binding.vpTemplate.adapter = controller.adapter
        // Fills the adapter from getDataOnboarding, giving three pages.
        controller.requestModelBuild()
        binding.dotsIndicator.attachTo(binding.vpTemplate)
        binding.vpTemplate.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Resetting all controls first means each page starts from the middle-page layout
                // before the branches below override it.
                binding.llGetStarted.visibility = View.INVISIBLE
                binding.llNext.visibility = View.INVISIBLE
                binding.layoutAds.visibility = View.INVISIBLE
                binding.tvNext.visibility = View.VISIBLE
                // With three items, position 2 is last, where get-started replaces tvNext.
                if (position == controller.adapter.itemCount - 1) {
                    binding.llGetStarted.visibility = View.VISIBLE
                    binding.tvNext.visibility = View.INVISIBLE

                    // Without a connection, or with premium status, the slot stays hidden from the
                    // reset above.
                    if (AdsUtils.haveInternet(binding.layoutAds) && !Constants.isPremium()) {
                        binding.layoutAds.visibility = View.VISIBLE
                    }
                }
                if (position == 0) {
                    binding.llNext.visibility = View.VISIBLE
                    binding.tvNext.visibility = View.INVISIBLE
                    if (AdsUtils.haveInternet(binding.layoutAds) && !Constants.isPremium()) {
                        binding.layoutAds.visibility = View.VISIBLE
                    }
                }

            }

        })
    }

    private fun getDataOnboarding(): MutableList<Onboarding> {
        val data = mutableListOf<Onboarding>()
        data.add(Onboarding(
            "file:///android_asset/onboarding/img 1.jpg",
            getString(R.string.create_your_own_animation_for_free_unleash_your_creativity)
        ))
        data.add(
            Onboarding(
            "file:///android_asset/onboarding/img 2.jpg",
            getString(R.string.dive_into_a_world_of_diverse_animation_templates)
        ))
        data.add(
            Onboarding(
            "file:///android_asset/onboarding/img 3.jpg",
            getString(R.string.save_and_share_your_masterpiece_become_a_future_artist_now)
        ))
        return data
    }

    /**
     * Created with the fragment, so its adapter exists before setupViewPage uses it.
     */
    private val controller = object: EpoxyController() {
        override fun buildModels() {
            // runCatching drops any failure, such as getString without an attached context, and
            // keeps only the models added before it.
            runCatching {
                getDataOnboarding().forEach {
                    add(ItemOnboardingBindingModel_().apply {
                        // The image path doubles as the Epoxy model id, so the three paths must
                        // stay distinct.
                        id(it.pathImage)
                        pathImage(it.pathImage)
                        content(it.title)
                        description(it.content)
                    })
                }

            }
        }
    }
}
