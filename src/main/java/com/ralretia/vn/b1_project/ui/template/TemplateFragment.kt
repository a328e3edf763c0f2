/*
 * Shows template categories as a tab strip above a two-column grid, where each category
 * contributes a full-width title row, a full-width upgrade banner for non-premium users, and then
 * its templates. The view model's category list and template map drive both the tabs and the Epoxy
 * models, and each emission rebuilds one or both. Tabs and grid stay in sync two ways: a touched
 * tab scrolls the grid to that category, and a user scroll selects the tab whose range holds the
 * visible rows. The row arithmetic in getItemIndex and updatePosition must match the model order
 * built in initEpoxy.
 */
package com.ralretia.vn.b1_project.ui.template

import com.ralretia.vn.b1_project.base.BaseFragment
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.CustomTabBinding
import com.ralretia.vn.b1_project.databinding.FragmentTemplateBinding
import com.ralretia.vn.b1_project.itemBannerRed
import com.ralretia.vn.b1_project.itemBannerYellow
import com.ralretia.vn.b1_project.itemHomeTemplate
import com.ralretia.vn.b1_project.itemTemplateCategoryTitle
import com.ralretia.vn.b1_project.ui.dialog.CloseAdsDialog
import com.ralretia.vn.b1_project.ui.dialog.TemplateUnlockDialog
import com.ralretia.vn.b1_project.ui.gift.GiftManager
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.models.template.TemplateModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TemplateFragment : Hilt_TemplateFragment<FragmentTemplateBinding, TemplateNavigation>() {
    /**
     * Supplies categoryid, the category to preselect and scroll to when the screen first loads.
     */
    private val args by navArgs<TemplateFragmentArgs>()
    /**
     * Last first-visible adapter position seen while scrolling, kept so updatePosition runs only
     * when that position changes.
     */
    private var lastPositionIndex = -1
    /**
     * Ensures the initial jump to args.categoryid happens at most once, even though updateTemplate
     * can emit many times.
     */
    private var isFirstScroll = true
    /**
     * Index of the tab to keep selected; -1 means not yet resolved from the navigation argument.
     */
    private var lastTabPosition = -1
    private var gridLayoutManager: GridLayoutManager? = null
    val viewModel by viewModels<TemplateViewModel>()

    /**
     * Holds the pro template the user tapped while it was still locked, set just before the unlock
     * dialog opens.
     */
    var templateWatchAds: TemplateModel? = null
    override val navigation = TemplateNavigation(this)

    /**
     * Created on first access; stays null if the fragment had no context at that moment.
     */
    internal val closeAdsDialog: CloseAdsDialog? by lazy {
        context?.let {
            CloseAdsDialog(it, ShowPendingTemplateAction(this))
        }
    }

    private val templateUnlockDialog: TemplateUnlockDialog? by lazy {
        context?.let {
            TemplateUnlockDialog(it, TemplateUnlockHandler(this, it), NavigateToIapAction(this))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_template

    override fun screenName(): String {
        return "open_screen_15"
    }

    override fun observersData() {
        viewModel.run {
            listTemplateCategory.observe(viewLifecycleOwner) {
                // Resolved only once, so later list emissions keep the user's current tab.
                // indexOfFirst gives -1 when no category matches, and then no tab is restored.
                if (lastTabPosition == -1) {
                    lastTabPosition = it.indexOfFirst { it.id == args.categoryid }
                }
                binding.rvTemplate.requestModelBuild()
                // Tabs are removed and rebuilt on every emission, so their count always matches
                // the current list.
                initTabLayout()
            }
            updateTemplate.observe(viewLifecycleOwner) {
                binding.rvTemplate.requestModelBuild()
                // Waits until the templates of the requested category have arrived, because before
                // that the computed row offsets would be wrong.
                if (isFirstScroll && it == args.categoryid) {
                    isFirstScroll = false
                    val index =
                        viewModel.listTemplateCategory.value?.indexOfFirst { it.id == args.categoryid }
                            ?: 0
                    // Posted so the scroll runs after the model build requested above has been
                    // queued, when the target rows are more likely to exist.
                    binding.rvTemplate.post {
                        val index = getItemIndex(index)
                        gridLayoutManager?.scrollToPositionWithOffset(index,0)
                    }
                }
            }
        }
    }

    override fun onViewReady() {
        viewModel.getAllTemplateCategory()
        // On each callback the models are rebuilt so lock crowns reflect the new state, and the
        // user is taken to drawing only when the result is a gift.
        GiftManager(
            activity as AppCompatActivity,
            requireContext(),
            binding.flGift,
            lifecycle
        ) { template, isGift ->
            binding.rvTemplate.requestModelBuild()
            if (isGift)
                navigation.navToDrawingAnim(template.id)
        }
        initEpoxy()
        showCollapsible()
    }

    private fun showCollapsible() {
        AdsUtils.showAdsCollapsible(
            "ADMOB_CollapsibleBanner_Categories",
            binding.layoutAds,
            binding.groupAds,
            viewLifecycleOwner,
            screenName(),
            false,
        )
    }

    override fun initListener() {
        initTabLayoutListener()
        setBackPressListener(binding.imgBack) {
            navigation.popBackStack()
        }
    }

    private fun initTabLayoutListener() {
        val offsetPixel = resources.getDimensionPixelSize(R.dimen._36sdp)
        // Clears earlier listeners so that repeated calls do not stack duplicate handlers.
        binding.tlCategory.clearOnTabSelectedListeners()
        binding.tlCategory
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val view = tab?.tag
                    if (tab != null && view is CustomTabBinding) {
                        view.isSelect = true
                        // The root tag is set only by the touch listener in initTabLayout.
                        // Selections made in code, such as from scroll syncing or restoring a tab,
                        // therefore never trigger a scroll back.
                        if (view.root.tag != null) {
                            view.root.tag = null
                            lastTabPosition = tab.position
                            binding.rvTemplate.post {
                                // The +1 lands one row past the category title, and offsetPixel
                                // leaves room above it. For example, with tab 1 starting at row 6,
                                // this scrolls to row 7.
                                gridLayoutManager?.scrollToPositionWithOffset(
                                    getItemIndex(tab.position) + 1,
                                    offsetPixel
                                    )
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val view = tab?.tag
                    if (view is CustomTabBinding) {
                        view.isSelect = false
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
    }

    private fun initTabLayout() {
        binding.tlCategory.removeAllTabs()
        viewModel.listTemplateCategory.value?.forEachIndexed { index, item ->
            val tabBinding =
                CustomTabBinding.inflate(
                    LayoutInflater.from(binding.tlCategory.context),
                    null,
                    false
                )
            tabBinding.isSelect = false
            tabBinding.title = item.name
            // Marks the tab as touched and returns false, so the touch still reaches the TabLayout
            // and selects the tab normally.
            tabBinding.root.setOnTouchListener { _, _ ->
                tabBinding.root.tag = "click"
                lastTabPosition = index
                return@setOnTouchListener false
            }
            binding.tlCategory.newTab().apply {
                this.customView = tabBinding.root
                this.tag = tabBinding
                binding.tlCategory.addTab(this)
            }.also {
                // Restores the remembered tab after each rebuild by moving the strip's scroll
                // position and indicator before selecting it.
                if (index == lastTabPosition) {
                    binding.tlCategory.setScrollPosition(index, 0f, true, true)
                    selectTab(index)
                }
            }
        }
    }

    private fun initEpoxy() {
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).also {
            gridLayoutManager = it
        }
        binding.rvTemplate.layoutManager = layoutManager
        binding.rvTemplate.withModels {
            viewModel.listTemplateCategory.value?.forEachIndexed { categoryIndex, templateCategory ->
                itemTemplateCategoryTitle {
                    id(templateCategory.id)
                    categoryName(templateCategory.name)
                    // Returning the full span count makes the title fill the whole row of the
                    // two-column grid. Templates use the default span, so two of them fit on a
                    // row.
                    spanSizeOverride { totalSpanSize, position, itemCount ->
                        totalSpanSize
                    }
                }

                // Premium users get no banner row, which is why the index helpers add one extra
                // row per category only when the user is not premium.
                if (!Constants.isPremium()) {
                    // Even-indexed categories get the red banner and odd-indexed ones the yellow
                    // banner.
                    if (categoryIndex % 2 == 0) {
                        itemBannerRed {
                            id("Red")
                            spanSizeOverride { totalSpanSize, position, itemCount ->
                                totalSpanSize
                            }
                            onClickCategory {
                                navigation.navToIap()
                            }
                        }
                    } else {
                        itemBannerYellow {
                            id("Yellow")
                            spanSizeOverride { totalSpanSize, position, itemCount ->
                                totalSpanSize
                            }
                            onClickCategory {
                                navigation.navToIap()
                            }
                        }
                    }
                }

                //  home template models
                viewModel.mapTemplate[templateCategory.id]?.forEachIndexed { itemIndex, templateModel ->
                    itemHomeTemplate {
                        id(templateModel.id)
                        level(templateModel.level)
                        linkImage(templateModel.photo)
                        frameCount(templateModel.frameCount)
                        itemIndex(itemIndex)
                        // The crown shows only for a pro template that is absent from the cached
                        // unlock list, for a non-premium user. A missing id gives indexOfFirst -1,
                        // so getOrNull returns null.
                        isShowCrown(
                            templateModel.isPro && MMKVCache.getUnlockListTemplate()
                                .getOrNull(MMKVCache.getUnlockListTemplate()
                                    .indexOfFirst { it.id == templateModel.id }) == null && Constants.isPremium().not()
                        )
                        onClick {
                            // The template is looked up again from current view-model data by
                            // category and item index. If the data changed and nothing is found
                            // there, the tap does nothing.
                            viewModel.mapTemplate[viewModel.listTemplateCategory.value?.getOrNull(categoryIndex)?.id]?.getOrNull(
                                itemIndex
                            )?.let { template ->
                                if (templateModel.isPro && MMKVCache.getUnlockListTemplate()
                                        .getOrNull(MMKVCache.getUnlockListTemplate()
                                            .indexOfFirst { it.id == templateModel.id }) == null && Constants.isPremium().not()
                                ) {
                                    templateWatchAds = templateModel
                                    showTemplateDialog(templateModel)
                                } else {
                                    Tracking.logParams("hit_15_1") {
                                        param("template_id", template.id)
                                    }
                                    navigation.navToDrawingAnim(template.id)
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.rvTemplate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The tag is non-null only while the list is not idle. Tab syncing therefore
                // happens only during an active scroll or fling, not on layout passes.
                if (binding.rvTemplate.tag != null) {
                    val index = layoutManager.findFirstVisibleItemPosition()
                    if (index != lastPositionIndex) {
                        lastPositionIndex = index
                        updatePosition(index)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    binding.rvTemplate.tag = null
                else
                    binding.rvTemplate.tag = "scroll"
            }
        })
    }

    /**
     * Walks the categories with running row totals, each being the templates plus the title plus a
     * banner when not premium, and selects the first category whose range holds itemIndex + 2. For
     * example, with categories of 4 and 6 templates for a non-premium user, the ranges end at 6
     * and 14, so first-visible row 5 gives 7 and selects tab 1.
     */
    private fun updatePosition(itemIndex: Int) {
        var totalItem = 0
        viewModel.listTemplateCategory.value?.forEachIndexed { index, category ->
            var size = viewModel.mapTemplate[category.id]?.size ?: 0
            // cộng với size && 1 header của category
            size = size.plus(1).plus(totalItem)
            if (!Constants.isPremium()) {
                size++
            }

            if (totalItem <= itemIndex + 2 && itemIndex + 2 <= size) {
                if (index != binding.tlCategory.selectedTabPosition) {
                    // Posted rather than run directly, so the selection does not happen from
                    // inside the RecyclerView scroll callback. Return stops after the first match.
                    binding.tlCategory.post { selectTab(index) }
                    return
                }
            }
            totalItem = size
        }
    }

    private fun selectTab(index: Int) {
        lastTabPosition = index
        val tab = binding.tlCategory.getTabAt(index)
        tab?.select()
    }

    /**
     * Returns the adapter row of the given category's title by adding up the rows of every earlier
     * category. With 4 and 6 templates for a non-premium user, position 0 gives 0 and position 1
     * gives 6. A position not in the list, including -1, gives 0.
     */
    private fun getItemIndex(position: Int): Int {
        var itemIndex = 0
        viewModel.listTemplateCategory.value?.forEachIndexed { index, category ->
            if (index == position) {
                return itemIndex
            }
            itemIndex += (viewModel.mapTemplate[category.id]?.size ?: 0)
                .plus(1)
            if (!Constants.isPremium()) {
                itemIndex++
            }
        }
        return 0
    }

    internal fun showTemplateDialog(templateModel:TemplateModel) {
        // Does nothing if the lazy dialog could not be built because no context was available.
        templateUnlockDialog?.showDialog(templateModel)
    }

    override fun onPause() {
        super.onPause()
    }
}
