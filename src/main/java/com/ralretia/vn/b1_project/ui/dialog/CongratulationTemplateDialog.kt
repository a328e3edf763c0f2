/*
 * Picks a template to grant, records it as unlocked in the MMKV cache, and shows its photo
 * alongside a native ad. Both buttons report the chosen template to the caller, and the flag tells
 * whether the watch-ad button was the one pressed. showDialog must run first because it fills
 * template, and the button handlers call back only when template is set.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogCongratulationTemplateBinding
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.common.utils.setPreventDoubleClick
import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.models.template.TemplateModel

class CongratulationTemplateDialog(context: Context, val onUseItem: (TemplateModel, isAds: Boolean) -> Unit) : BaseDialog(context) {

    private val binding: DialogCongratulationTemplateBinding = DialogCongratulationTemplateBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until showDialog selects one, and it stays null if the cache holds no templates.
     */
    var template: TemplateModel? = null

    override fun getContentView(): View {
        return binding.root
    }


    override fun onViewReady() {
        binding.llWatchAd.setPreventDoubleClick {
            template?.let {
                onUseItem.invoke(it, true)
            }
            dismiss()
        }
        binding.tvClose.setPreventDoubleClick {
            template?.let {
                onUseItem.invoke(it, false)
            }
            dismiss()
        }
    }

    fun showDialog() {
        // Prefers pro templates, falls back to the whole list when none are pro, and shows nothing
        // when the cache is empty.
        var list = MMKVCache.listTemplate.filter { it.isPro }.toMutableList()
        if (list.isEmpty()) {
            list = MMKVCache.listTemplate.toMutableList()
        }
        if (list.isNotEmpty()) {
            val listTemplateUnlocked = MMKVCache.unlockListTemplate.toMutableList()
            // This random pick is kept when every candidate is already unlocked. For example,
            // three templates that all appear in the unlocked list leave this pick in place.
            template = list.random()
            list.shuffle()
            // Walks the shuffled list and stops at the first template whose id is absent from the
            // unlocked list.
            for (i in list.indices) {
                val isUnlocked = listTemplateUnlocked.any { it.id == list[i].id }
                if (!isUnlocked) {
                    template = list[i]
                    listTemplateUnlocked.add(template!!)
                }
                // The first template not yet unlocked is saved as unlocked
                if (!isUnlocked) {
                    // Copies the cached list afresh and assigns the extended copy back to the
                    // cache property.
                    val listTemplate = MMKVCache.unlockListTemplate.toMutableList()
                    listTemplate.add(template!!)
                    MMKVCache.unlockListTemplate = listTemplate
                    break
                }
            }
            template?.let {
                // The ad and image are requested before show, so the dialog appears with both
                // loads already started.
                showNative()
                Glide.with(context).load(it.photo).into(binding.imvTemplate)
                show()
            }
        }
    }

    private fun showNative() {
        AdsUtils.showAdsNative(
            idNativeAds = "ADMOB_Native_Congratulation",
            parentView = binding.layoutNativeAds,
            layoutResourceId = R.layout.native_ads_preview_small,
            nameClickAds = "",
        )
    }

}
