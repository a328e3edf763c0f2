/*
 * Shows the home screen as one Epoxy list: a full-width header, a draft card when a saved draft
 * exists, a block that hosts a nested category list, a popular-choices header, and then one card
 * per trending template. Data comes from HomeViewModel LiveData, and each change only asks the
 * matching list to rebuild its models from the current values. Pro templates that are still locked
 * open an unlock dialog, and every other template logs a tracking event and opens the drawing
 * screen. onViewReady sets up the gift view, the list and the banner before it requests categories
 * and trending templates.
 */
package com.ralretia.vn.b1_project.ui.home

import com.ralretia.vn.b1_project.base.BaseFragment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.itemHomeCategory
import com.ralretia.vn.b1_project.itemHomeDraft
import com.ralretia.vn.b1_project.itemHomeGroupCategory
import com.ralretia.vn.b1_project.itemHomePopularChoices
import com.ralretia.vn.b1_project.itemHomeTemplate
import com.ralretia.vn.b1_project.itemHomeTop
import com.ralretia.vn.b1_project.databinding.FragmentHomeBinding
import com.ralretia.vn.b1_project.databinding.ItemHomeGroupCategoryBinding
import com.ralretia.vn.b1_project.ui.dialog.CloseAdsDialog
import com.ralretia.vn.b1_project.ui.dialog.TemplateUnlockDialog
import com.ralretia.vn.b1_project.ui.gift.GiftManager
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.b1_project.utils.visibleOrInvisible
import com.ralretia.vn.common.utils.delay
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.models.template.TemplateModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeNavigation>() {
    val viewModel: HomeViewModel by viewModels()
    override val navigation: HomeNavigation = HomeNavigation(this)
    /**
     * Holds the nested category list, which is set only when the group-category item is bound, so
     * category updates before that bind do nothing.
     */
    var rvCategory: EpoxyRecyclerView? = null
    private var doubleBackToExitPressedOnce = false
    /**
     * Built once on first access, from the context the fragment has at that moment.
     */
    internal val closeAdsDialog by lazy {
        context?.let {
            CloseAdsDialog(it, HomeFragmentCloseAdsAction(this))
        }
    }

    private val templateUnlockDialog by lazy {
        val context = context
        context?.let {
            TemplateUnlockDialog(it, TemplateUnlockRewardAction(this, it), HomeFragmentNavToIapAction(this))
        }
    }

    /**
     * Remembers the locked template whose unlock dialog was opened last.
     */
    var templateWatchAds: TemplateModel? = null

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed; they rebuild
     * models rather than pass the new list, because the builders read the LiveData values
     * directly.
     */
    override fun observersData() {
        with(viewModel) {
            listTemplateCategory.observe(viewLifecycleOwner) {
                rvCategory?.requestModelBuild()
            }

            listTemplate.observe(viewLifecycleOwner) {
                binding.rvHome.requestModelBuild()
            }
        }
    }

    override fun onViewReady() {

        // The callback rebuilds the home list so template cards reflect the gift result, and it
        // opens the drawing screen only when isNav is true.
        GiftManager(activity as AppCompatActivity, requireContext(), binding.flGift, lifecycle) { template, isNav ->
            binding.rvHome.requestModelBuild()
            if (isNav) {
                navigation.navToDraw(template.id, true)
            }
        }

        initEpoxy()
        showCollapsible()

        viewModel.getAllTemplateCategory()
        viewModel.getTemplateTrending()

        // The purchase button is visible only for non-premium users.
        binding.imvIap.visibleOrInvisible(!Constants.isPremium())
    }

    private fun showCollapsible() {
        AdsUtils.showAdsCollapsible(
            "ADMOB_CollapsibleBanner_Home",
            binding.layoutAds,
            binding.groupAds,
            viewLifecycleOwner,
            screenName(),
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initListener() {
        binding.imgSetting.setPreventDoubleClick {
            navigation.navToSetting()
        }

        binding.imvIap.setPreventDoubleClick {
            navigation.navToIap()
        }

        setBackPressListener {
            navigation.navToExit()
        }
    }

    private fun initEpoxy() {
        binding.rvHome.withModels {

            // header big
            itemHomeTop {
                id("itemHomeTop")
                // Returning totalSpanCount makes this item span the full row; the template cards
                // set no override and keep the default span.
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                onClickCreate {
                    navigation.createFreestyle()
                }
                onClickMyCreate {
                    navigation.navToMyCreation()
                }
            }

            // draft
            val draft = MMKVUtils.projectDraft
            if (draft != null) {
                itemHomeDraft {
                    id("itemHomeDraft")
                    thumb(draft.pathThumb)
                    pathBackground(draft.background)
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    onCLick {
                        navigation.navToDraw("", false)
                    }
                }
            }

            // list category
            itemHomeGroupCategory {
                id("itemHomeGroupCategory")
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                // The nested list's binding is reached only through the bound holder, so the
                // reference and its models are set up here on each bind.
                onBind { _, holder, _ ->
                    (holder.dataBinding as? ItemHomeGroupCategoryBinding)?.let {
                        rvCategory = it.rvCategory
                        initCategory(it)
                    }
                }
                onCLick {
                    navigation.navToTemplate("")
                }
            }

            // popular choice
            itemHomePopularChoices {
                id("itemHomePopularChoices")
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                onCLick {
                    navigation.navToTemplate(viewModel.idTrending)
                }
            }

            // list template popular choice
            viewModel.listTemplate.value?.forEachIndexed { index, temp ->
                val isShowCrown =
                    temp.isPro &&
                            MMKVCache.unlockListTemplate
                                .none { it.id == temp.id } && !Constants.isPremium()
                itemHomeTemplate {
                    temp.id.let { it1 -> id(it1) }
                    level(temp.level)
                    linkImage(temp.photo)
                    frameCount(temp.frameCount)
                    itemIndex(index)
                    isShowCrown(isShowCrown)
                    onClick {
                        // Repeats the crown test at click time, so an unlock or purchase that
                        // happens after the build is still respected.
                        if (temp.isPro &&
                            MMKVCache.unlockListTemplate.find { it.id == temp.id } == null &&
                            !Constants.isPremium()
                        ) {
                            templateWatchAds = temp
                            showTemplateDialog(temp)
                        } else {
                            Tracking.logParams("hit_4_1"){
                                bundle.putString("name", temp.id.orEmpty())
                                bundle.putString("theme", temp.category.orEmpty())
                                // A null level is logged as 0.
                                bundle.putInt("level", temp.level?.toInt() ?: 0)
                            }
                            navigation.navToDraw(temp.id, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilding this controller reads the current category LiveData value; a null value produces
     * an empty list.
     */
    private fun initCategory(viewBinding: ItemHomeGroupCategoryBinding) {
        viewBinding.rvCategory.withModels {
            viewModel.listTemplateCategory.value?.forEach { temp ->
                itemHomeCategory {
                    id(temp.id)
                    name(temp.name)
                    linkImage(temp.thumbnail)
                    onCLick {
                        Tracking.logParams("hit_4_2"){
                            bundle.putString("theme", temp.name.orEmpty())
                        }
                        navigation.navToTemplate(temp.id)
                    }
                }
            }
        }
    }

    /**
     * Exits on a second back press only while the flag is set. The first press shows a toast and
     * sets the flag, and the delayed block clears it after 2000 ms. Toast creation is wrapped so
     * that a failure there cannot stop the flag from being set.
     */
    private fun backToFinish() {
        if (doubleBackToExitPressedOnce) {
            activity?.finish()
        } else {
            runCatching {
                Toast.makeText(
                    this@HomeFragment.context,
                    getString(R.string.click_back_again_to_exit),
                    Toast.LENGTH_LONG
                ).show()
            }
            doubleBackToExitPressedOnce = true
            delay(2000) {
                doubleBackToExitPressedOnce = false
            }
        }
    }

    override fun screenName(): String = "open_screen_4"
    companion object {
        var checkFirstClickHome = false
    }

    /**
     * Does nothing if the lazy dialog could not be created because there was no context.
     */
    internal fun showTemplateDialog(template: TemplateModel) {
        templateUnlockDialog?.showDialog(template)
    }
}
