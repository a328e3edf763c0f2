/*
 * Builds the settings screen: onViewReady shows a version label, and initListener wires each row's
 * click through setPreventDoubleClick. Each row either navigates through SettingNavigation, opens
 * a dialog, starts the rate or feedback flow, opens the browser or share sheet, or shows the
 * consent form.
 */
package com.ralretia.vn.b1_project.ui.setting

import com.ralretia.vn.b1_project.base.BaseFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.android.fullhd.adssdk.cmp.GDPRUtils
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentSettingBinding
import com.ralretia.vn.b1_project.ui.dialog.WhatCanIDoDialog
import com.ralretia.vn.b1_project.utils.RateFeedbackUtils
import com.ralretia.vn.common.utils.ShareFile
import com.ralretia.vn.common.utils.openBrowser
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingFragment :
    Hilt_SettingFragment<FragmentSettingBinding, SettingNavigation>() {

    /**
     * Lazy, so screenName() is read on first use rather than during construction; a null name is
     * passed on as an empty string.
     */
    private val rateFeedbackUtils: RateFeedbackUtils by lazy { RateFeedbackUtils(screenName() ?: "") }

    override fun getLayoutId(): Int = R.layout.fragment_setting

    val viewModel: SettingViewModel by viewModels()

    override val navigation: SettingNavigation = SettingNavigation(this)

    override fun onViewReady() {
        // The version suffix is a fixed literal appended to the localized label, not read from the
        // installed package.
        binding.tvVersion.text =
            StringBuilder().append(getText(R.string.current_version)).append(": v 1.3.0").toString()
    }

    override fun observersData() {
    }

    override fun initListener() {
        super.initListener()

        setBackPressListener(binding.imgBack) {
            // With no navController the back press does nothing.
            navigation.navController?.popBackStack()
        }

        binding.layoutTutorial.setPreventDoubleClick {
            WhatCanIDoDialog(requireContext()).showDialog(lifecycle)
        }

        binding.layoutLanguage.setPreventDoubleClick {
            navigation.navToLanguage()
        }

        binding.layoutRate.setPreventDoubleClick {
            rateFeedbackUtils.showRate(context)
        }

        binding.layoutPrivacy.setPreventDoubleClick {
            // The safe call skips the action when the fragment is no longer attached to a context.
            context?.openBrowser("https://privacy.example/policy.html")
        }

        binding.layoutFeedback.setPreventDoubleClick {
            rateFeedbackUtils.showFeedback(context)
        }
        binding.layoutShare.setPreventDoubleClick {
            context?.let {
                ShareFile.shareText(
                    it,
                    " https://play.google.com/store/apps/details?id=draw.animation.flipbook.flipclip.animated.drawings"
                )
            }
        }

        // Uses an explicit 3000 interval, and the tap does nothing unless the host activity is an
        // AppCompatActivity.
        binding.layoutConsent.setPreventDoubleClick(3000) {
            (activity as? AppCompatActivity)?.let { GDPRUtils.showCMP(it, false) {} }
        }

    }

    /**
     * The same value becomes the name passed to RateFeedbackUtils.
     */
    override fun screenName(): String? = "open_screen_5"
}
