/*
 * Runs the splash screen: it resets the click counter, shows the splash image, starts a 15-second
 * loading animation, stores the frame directory path and clears the fill directory. It then waits
 * for the purchase list from IapConnector. Once that list arrives, it sets the premium flag and
 * turns off every ad type for premium users. It then shows the consent form, and only after that
 * picks the next screen.
 */
package com.ralretia.vn.b1_project.ui.splash

import com.ralretia.vn.b1_project.base.BaseFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.cmp.GDPRUtils
import com.bumptech.glide.Glide
import com.example.iaplibrary.IapConnector
import com.ralretia.draw.getDirFill
import com.ralretia.draw.getDirFrame
import com.ralretia.draw.pathParentFrame
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentSplashBinding
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding, SplashNavigation>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_splash

    override fun screenName(): String = "open_screen_1"

    val viewModel: SplashViewModel by viewModels()
    override val navigation = SplashNavigation(this)

    override fun onViewReady() {
        Constants.handlerClickCount = 0  // Reset handler click count

        loadImage()
        binding.loadingView.startAnim(15000)
        // Sets the shared top-level pathParentFrame so other code can read the frame directory
        // path.
        pathParentFrame = getDirFrame(requireContext()).path


        checkIap { premium ->
            Constants.premium = premium
            if (premium) {
                AdsSDK.enableNative = false
                AdsSDK.enableInter = false
                AdsSDK.enableOpenAds = false
                AdsSDK.enableRewarded = false
                AdsSDK.enableBanner = false
            }
            checkCPM()
        }
        // Runs at once, because checkIap only registers an observer and returns before any
        // purchase result arrives.
        deleteFillCache()
    }

    private fun checkCPM() {
        // The consent form needs an AppCompatActivity, so navScreen runs from its callback; any
        // other host navigates straight away.
        if (activity is AppCompatActivity) {
            GDPRUtils.showCMP(isTesting = false, activity = activity as AppCompatActivity)
            {
                navScreen()
            }
        } else {
            navScreen()
        }

    }

    private fun loadImage() {
        Glide.with(this)
            .load(R.drawable.img_splash)
            .into(binding.imgSplash)
    }

    override fun initListener() {
        setBackPressListener { }

        binding.imgSplash.setPreventDoubleClick { }
    }

    override fun observersData() {

    }

    private fun checkIap(onSuccess: (Boolean) -> Unit) {
        // LiveData tied to viewLifecycleOwner stops delivering once the view is destroyed. An
        // empty list means no purchases, so premium is false.
        IapConnector.listPurchased.observe(viewLifecycleOwner) { result ->
            if (result != null) {   // 'if null' mean that if result is not ready yet don't have to nav
                // 'if not null' mean that user have purchased item or not
                CoroutineScope(Dispatchers.Main).launch {
                    onSuccess(result.isNotEmpty())
                }
            }
        }

    }

    private fun navScreen() {
        // First open with no stored language goes to the language screen, and first open with a
        // language goes to onboarding. A false or null isFirstOpen goes home.
        if (MMKVUtils.isFirstOpen == true) {
            if (MMKVUtils.currentLanguage.isNullOrEmpty())
                navigation.navToLanguage()
            else navigation.navToOnboarding()
        } else {
            navigation.navToHome()
        }
    }

    private fun deleteFillCache() {
        // Removes the fill directory and its contents, ignoring the returned success flag.
        getDirFill(requireContext()).deleteRecursively()
    }

}
