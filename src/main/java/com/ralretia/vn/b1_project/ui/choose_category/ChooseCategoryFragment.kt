/*
 * Lets the user pick template categories from a list, then continue to the purchase screen or
 * home. Loading is started in onCreate, and an Epoxy list is built from the view model's category
 * and selection LiveData. The list is rebuilt whenever either value changes. Tapping an item
 * passes that category to the view model's selectCategory, and the resulting selection sets the
 * Next button's background and whether tapping it does anything.
 */
package com.ralretia.vn.b1_project.ui.choose_category

import com.ralretia.vn.b1_project.base.BaseFragment
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.databinding.FragmentChooseCategoryBinding
import com.ralretia.vn.b1_project.itemSelectCategory
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChooseCategoryFragment :
    Hilt_ChooseCategoryFragment<FragmentChooseCategoryBinding, ChooseCategoryNavigation>() {
    val viewModel: ChooseCategoryViewModel by viewModels()
    override val navigation = ChooseCategoryNavigation(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before the view exists; observers registered later in observersData still
        // receive the latest value, because LiveData replays it to new active observers.
        viewModel.getAllTemplateCategory()
    }

    override fun observersData() {
        viewModel.listTemplateCategory.observe(viewLifecycleOwner) {
            binding.ervCategory.requestModelBuild()
            // With no network and an empty category list there is nothing to choose, so the screen
            // goes straight to home.
            if (!AdsUtils.haveInternet(binding.ervCategory) && it.isEmpty()) {
                navigation.navToHome()
            }
        }
        viewModel.listCategorySelect.observe(viewLifecycleOwner) {
            binding.ervCategory.requestModelBuild()
            if (it.isNotEmpty()) {
                binding.tvNext.setBackgroundResource(com.ralretia.vn.b1_project.R.drawable.bg_button_create)

            } else {
                binding.tvNext.setBackgroundResource(com.ralretia.vn.b1_project.R.drawable.bg_button_create_deactivate_new)
            }
        }
    }

    override fun onViewReady() {
        initEpoxy()
        loadNative()
    }

    fun initEpoxy() {
        binding.ervCategory.withModels {
            viewModel.listTemplateCategory.value?.forEach { category ->
                itemSelectCategory {
                    id(category.id)
                    categoryName(category.name)
                    linkImage(category.photo)
                    // An item is marked selected when any selected category has the same id; a
                    // null selection list counts as not selected.
                    isSelect(viewModel.listCategorySelect.value?.any { item -> item.id == category.id }
                        ?: false)
                    this.onClickCategory {
                        viewModel.selectCategory(category)
                    }
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.tvNext.setPreventDoubleClick {
            // Tapping Next does nothing until at least one category is selected; then non-premium
            // users go to the purchase screen and premium users go to home.
            if (!viewModel.listCategorySelect.value.isNullOrEmpty()) {
                if (!Constants.isPremium()) {
                    navigation.navToIap()
                } else {
                    navigation.navToHome()
                }
            }
        }
        setBackPressListener { }
    }

    private fun loadNative() {
        AdsUtils.showAdsNative(
            "ADMOB_Native_ChooseCategory",
            binding.layoutAds,
            com.ralretia.vn.b1_project.R.layout.native_ads_language,
            screenName()
        )
    }

    override fun getLayoutId(): Int {
        return com.ralretia.vn.b1_project.R.layout.fragment_choose_category
    }

    override fun screenName(): String {
        return "open_screen_19"
    }
}
