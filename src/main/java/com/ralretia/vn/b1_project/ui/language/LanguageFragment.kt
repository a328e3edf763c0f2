/*
 * Shows a language picker screen: a native ad, plus an Epoxy list of languages with the device
 * language moved to the top. Tapping a row updates currentLanguage and rebuilds the models, so the
 * selection mark follows the tap. Confirming with either button saves the locale to MMKV, applies
 * it through MultiLanguages and restarts MainActivity in a fresh task. The back arrow is shown and
 * active only when the previous destination is settingFragment.
 */
package com.ralretia.vn.b1_project.ui.language

import com.ralretia.vn.b1_project.base.BaseFragment
import android.content.Intent
import androidx.fragment.app.viewModels
import com.hjq.language.MultiLanguages
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentLanguageBinding
import com.ralretia.vn.b1_project.itemLanguage
import com.ralretia.vn.b1_project.ui.MainActivity
import com.ralretia.vn.b1_project.ui.home.HomeFragment
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.visible
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class LanguageFragment :
    Hilt_LanguageFragment<FragmentLanguageBinding, LanguageNavigation>() {
    override fun onViewReady() {
        HomeFragment.checkFirstClickHome = false
        loadNative()
        initEpoxy()
        initListener()
        binding.isShowBack =
            navigation.navController?.previousBackStackEntry?.destination?.id == R.id.settingFragment
        binding.groupAds.visible(
            AdsUtils.haveInternet(binding.groupAds) && !Constants.isPremium()
        )
    }

    private var isClick = false
    override fun onResume() {
        super.onResume()
        // The first onResume only arms isShowButtonSelect, so the select button appears on a later
        // resume, and only after the callback passed to showAdsNative has set isClick.
        if (isShowButtonSelect && isClick)
            binding.selectLanguage.visible(true)
        isShowButtonSelect = true
    }

    private var isShowButtonSelect = false

    override fun getLayoutId(): Int = R.layout.fragment_language

    val viewModel: LanguageViewModel by viewModels()

    override val navigation = LanguageNavigation(this)
    override fun observersData() {
    }

    override fun initListener() {

        binding.selectLanguage.setPreventDoubleClick {
            setLanguage()
        }

        binding.imgDone.setPreventDoubleClick {
            setLanguage()
        }

        binding.imgBack.visible(
            navigation.navController?.previousBackStackEntry?.destination?.id == R.id.settingFragment
        )
        // When the screen is not reached from settings, a back press does nothing, so the user
        // must confirm a language to leave.
        setBackPressListener(binding.imgBack) {
            if (navigation.navController?.previousBackStackEntry?.destination?.id == R.id.settingFragment) {
                navigation.popBackStack()
            }
        }
    }

    private fun loadNative() {
        AdsUtils.showAdsNative("ADMOB_Native_Language", binding.layoutAds, R.layout.native_ads_language, screenName()) {
            isClick = true
        }
    }

    var currentLanguage = ""
    private fun initEpoxy() {
        val currentLanguageDefault =
            LanguageData.languages.find { it.locale == Locale.getDefault().language }
        // Example: with nothing saved and a device language of "fr" that is in the list, the
        // result is "fr". A saved "vi" gives "vi". With nothing saved and a device language
        // missing from the list, the result falls back to "en".
        val defaultLanguageLocal = if (MMKVUtils.currentLanguage == "" || MMKVUtils.currentLanguage == null) {
            // default device
            currentLanguageDefault?.locale ?: "en"
        } else {
            MMKVUtils.currentLanguage ?: currentLanguageDefault?.locale ?: "en"
        }
        currentLanguage = defaultLanguageLocal
        val list = LanguageData.languages.toMutableList()
        // Remove before inserting at index 0, so the device language is not listed twice.
        if (currentLanguageDefault != null) {
            list.remove(currentLanguageDefault)
            list.add(0, currentLanguageDefault)
        }

        binding.rvLanguage.withModels {
            for (item in list) {
                itemLanguage {
                    id(item.locale)
                    idResFlag(item.iconRes)
                    idResString(item.language)
                    // isDefault stays fixed to the starting locale, while isSelect tracks
                    // currentLanguage as rows are tapped.
                    isDefault(item.locale == defaultLanguageLocal)
                    isSelect(currentLanguage == item.locale)
                    onClickItem { _ ->
                        currentLanguage = item.locale
                        binding.rvLanguage.requestModelBuild()
                    }
                }
            }
        }
    }

    private fun setLanguage() {
        MMKVUtils.currentLanguage = currentLanguage
        // A failure is only logged: the locale is already saved and the restart still happens.
        runCatching {
            MultiLanguages.setAppLanguage(context, Locale(currentLanguage))
        }.onFailure { it.printStackTrace() }
        // restart app
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("LANGUAGE_CURRENT", currentLanguage)
        // Clearing the task and calling finishAffinity recreates every screen under the new
        // locale, instead of leaving old activities in the previous language.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity?.finishAffinity()
    }

    override fun screenName(): String = "open_screen_2"
}
