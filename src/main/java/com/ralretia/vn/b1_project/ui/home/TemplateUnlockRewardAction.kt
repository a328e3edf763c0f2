/*
 * Given a template, shows a rewarded ad through AdsUtils. One callback logs the event, adds the
 * template to the cached unlock list and opens drawing. The other shows the fragment's close-ads
 * dialog.
 */
package com.ralretia.vn.b1_project.ui.home

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.models.template.TemplateModel

internal class TemplateUnlockRewardAction(
    private val fragment: HomeFragment,
    private val context: Context,
) : (TemplateModel) -> Unit {
    override fun invoke(template: TemplateModel) {
        AdsUtils.showReward(fragment.activity as AppCompatActivity, context,
            "ADMOB_Reward_Template",
            {
                Tracking.logParams("hit_4_1", TemplateIdLogParams(template))
                // The cached list is copied, extended and reassigned, so the setter receives a
                // whole new list. A template unlocked twice appears twice.
                val currentList = MMKVCache.unlockListTemplate.toMutableList()
                currentList.add(template)
                MMKVCache.unlockListTemplate = currentList
                fragment.navigation.navToDraw(template.id, true, false)
            },
            {
                fragment.closeAdsDialog?.show()
            })
    }
}
