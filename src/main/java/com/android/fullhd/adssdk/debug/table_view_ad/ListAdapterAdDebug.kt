/*
 * Feeds a RecyclerView debug table. submitList puts the AdDebugModel.adNull sentinel at the top of
 * the list. getItemViewType maps that sentinel to the info layout and every other model to the ad
 * row layout, and onCreateViewHolder inflates the matching binding. Ad rows show the space, a
 * trimmed id, the status, a colored state and the cache grouping, and clicks go to onClickItem.
 * The info row reads global AdsSDK values at bind time and sends clicks to onClickInfo. getTime
 * separately collects timing labels for each ad type found in the SDK's current ad map.
 */
package com.android.fullhd.adssdk.debug.table_view_ad

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.admob.inter_splash_ad.AdmobInterSplash
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.android.fullhd.adssdk.admob.reward_inter_ad.AdmobRewardInter
import com.android.fullhd.adssdk.databinding.LayoutItemAdDebugViewAdsSdkBinding
import com.android.fullhd.adssdk.databinding.LayoutItemInfoAppDebugViewAdsSdkBinding
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.model.AdType
import com.android.fullhd.adssdk.utils.AppTaskUtils
import com.android.fullhd.adssdk.utils.extension.setPreventDoubleClick

class ListAdapterAdDebug(
    val onClickItem: (AdDebugModel) -> Unit,
    val onClickInfo: () -> Unit,

    ) :
    BaseAdapter<AdDebugModel, BaseViewHolder<AdDebugModel>>(AdDebugModel.diffUtil) {

    /**
     * Resolved on the first info-row bind and reused after that.
     */
    private val appName : String by lazy { AppTaskUtils.getApplicationName(AdsSDK.app) }

    /**
     * binView zips these labels with the five title views in order, so reordering this list
     * changes which view gets which label.
     */
    private val listTitle = mutableListOf(
        "Space",
        "Id",
        "Status",
        "State",
        "Cached"
    )

    /**
     * Holds the longest label. "Status" and "Cached" both have 6 letters, and maxBy keeps the
     * first of equal maxima, so the result is "Status". maxBy throws if the list is empty.
     */
    private val maxLengthOfTitle: String by lazy {
        listTitle.maxBy { it.length }
    }

    private val mapColorStatus = mutableMapOf(
        true to Color.GREEN,
        false to Color.RED
    )

    /**
     * Text color for each AdStatus. The null key covers models that were never put in the cache
     * map, and the call site falls back to black for any key missing here.
     */
    private val mapColorState = mutableMapOf(
        AdStatus.LOADING to Color.YELLOW,
        AdStatus.LOADED to Color.GREEN,
        AdStatus.SHOWED to Color.GRAY,
        AdStatus.ERROR to Color.RED,
        AdStatus.DESTROYED to Color.BLACK,
        null to Color.BLACK
    )

    /**
     * Adds entries only for the ad types present in AdsSDK.currentMapAdsModel. toSet makes each
     * type write its entry once, and types without a branch add nothing. With no ads in the map,
     * the result is empty.
     */
    fun getTime() : MutableMap<String, String>{
        val mapTimeBetween = mutableMapOf<String,String>()
        val types = AdsSDK.currentMapAdsModel.values.map { it.type }
        for (type in types.toSet()){
            when(type){
                AdType.BannerAdaptive -> {
                    // A value compared with itself never differs, so "Never" is shown
                    mapTimeBetween["All Banner Reload"] = (if (AdsSDK.timeForceLoadNewBanner != AdsSDK.timeForceLoadNewBanner) AdsSDK.timeForceLoadNewBanner else "Never").toString()
                }
                AdType.Inter -> {
                    mapTimeBetween["Inter TBW"] = AdmobInter.getTimeBetween().toString()
                }
                AdType.Native -> {
                    mapTimeBetween["Native Reload"] = (if (AdsSDK.timeForceLoadNewNative != AdsSDK.timeForceLoadNewNative) AdsSDK.timeForceLoadNewNative else "Never").toString()
                }
                AdType.OpenAppResume -> {
                    mapTimeBetween["OpenResume \nTBW"] = AdmobOpenResume.getTimeBetween().toString()
                }
                AdType.OpenAppSplash -> {
                    mapTimeBetween["OpenResumeSplash\n TBW"] = AdmobInter.getTimeBetween().toString()
                }
                AdType.InterSplash -> {
                    mapTimeBetween["InterSplash \nTBW"] = AdmobInterSplash.getTimeBetween().toString()
                }
                AdType.Rewarded -> {
                    mapTimeBetween["Reward\n TBW"] = AdmobReward.timeBetween.toString()
                }
                AdType.RewardInter -> {
                    mapTimeBetween["RewardInter\n TBW"] = AdmobRewardInter.getTimeBetween().toString()
                }
                else -> {}
            }
        }
        return mapTimeBetween
    }

    /**
     * Binds one ad row and captures the bound item for its click handler.
     */
    inner class AdDebugViewHolder(val binding: LayoutItemAdDebugViewAdsSdkBinding) :
        BaseViewHolder<AdDebugModel>(binding) {

        @SuppressLint("SetTextI18n")
        override fun binView(item: AdDebugModel) {
            super.binView(item)

            // zip stops at the shorter list, so the five views and five labels pair one to one.
            listOf(
                binding.tvTitleSpaceNameAd,
                binding.tvTitleIdAd,
                binding.tvTitleStatusAd,
                binding.tvTitleStateAd,
                binding.tvTitleCachedAd
            ).zip(listTitle).forEach {
                it.first.text = it.second
            }

            binding.apply {
                tvSpaceNameAd.text = item.spaceName
                // Keeps only the text after the last dash, so "a-b-c" shows "c". An id with no
                // dash is shown whole.
                tvIdAd.text = item.idReal.substringAfterLast("-")
                tvStatusAd.text = item.status.toString().lowercase()
                tvStateAd.text = item?.state?.name?.uppercase() ?: "Not put in map cached"
                tvStateAd.setTextColor(mapColorState[item?.state] ?: Color.BLACK)
                // A match on the space name is checked first, then a match on the real id.
                // Otherwise the group name itself is shown.
                tvCachedAd.text = when {
                    item.spaceName == item?.groupNameCached -> "Cached by space"
                    item.idReal == (item?.groupNameCached) -> {
                        "Cached by ID"
                    }
                    else -> "Cached by value ${item?.groupNameCached}"
                }
                // The listener is set again on each bind, so a recycled view reports the model it
                // currently shows.
                root.setPreventDoubleClick { onClickItem(item) }
            }
        }
    }

    override fun submitList(list: List<AdDebugModel>?) {
        // The app info row is always kept at the top
        val listInPut = mutableListOf<AdDebugModel>().apply {
            list?.let { addAll(it) }
        }.apply {
            // Placing the sentinel at index 0 lets getItemViewType build the info row first.
            add(0, AdDebugModel.adNull)
        }
        super.submitList(listInPut)
        // The sentinel stays equal across submissions, so the diff alone may not rebind row 0.
        // This call asks for that row to bind again with the current AdsSDK values.
        notifyItemChanged(0)
    }

    /**
     * Every field is read from global state at bind time, so the row shows the state as of its
     * last bind.
     */
    inner class ItemInfoAppViewHolder(val binding: LayoutItemInfoAppDebugViewAdsSdkBinding) :
        BaseViewHolder<AdDebugModel>(binding) {

        override fun binView(item: AdDebugModel) {
            super.binView(item)
            binding.apply {
                tvAppNameAd.text = appName
                tvPremiumAd.text = AdsSDK.isPremium.toString()
                tvSourceConfigAd.text = AdsSDK._adsSourceConfig.name
                tvVersionDisableAd.text = AdsSDK.messageCheckVersionDoNotShowAds
                tvEnableAppFly.text = AdsSDK.isEnableAppsflyer.toString()
                tvEnableTiktok.text = AdsSDK.isEnableTiktokEvent.toString()
                tvTimeBetweenInter.text = AdmobInter.getTimeBetween().toString()
                tvClazzIgnoreResume.text =
                    AdsSDK.clazzIgnoreAdResume.map { it.simpleName }.toString()

                root.setOnClickListener {
                    onClickInfo()
                }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_INFO = 0
        private const val VIEW_TYPE_AD = 1
    }

    /**
     * Only a model equal to adNull gets the info layout. Every other model is an ad row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position) != AdDebugModel.adNull -> VIEW_TYPE_AD
            else -> VIEW_TYPE_INFO
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdDebugModel> {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the two constants throws.
        return when (viewType) {
            VIEW_TYPE_INFO -> {
                val binding =
                    LayoutItemInfoAppDebugViewAdsSdkBinding.inflate(inflater, parent, false)
                ItemInfoAppViewHolder(binding)
            }
            VIEW_TYPE_AD -> {
                val binding =
                    LayoutItemAdDebugViewAdsSdkBinding.inflate(inflater, parent, false)
                AdDebugViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
