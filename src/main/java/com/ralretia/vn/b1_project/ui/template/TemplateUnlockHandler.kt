/*
 * Unlocks a template through a rewarded ad shown by AdsUtils.showReward. In the first callback it
 * logs hit_15_1 with the template's parameters, adds the template to the unlock list stored in
 * MMKVCache, and navigates to the drawing animation for the template's id. The trailing lambda
 * shows the fragment's closeAdsDialog if one is set.
 */
package com.ralretia.vn.b1_project.ui.template

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.models.template.TemplateModel

internal class TemplateUnlockHandler(
    private val fragment: TemplateFragment,
    private val context: Context
) : (TemplateModel) -> Unit {
    override fun invoke(template: TemplateModel) {
        // The fragment must be attached to an AppCompatActivity, or this cast throws.
        AdsUtils.showReward(
            fragment.activity as AppCompatActivity,
            context,
            "ADMOB_Reward_Template",
            {
                Tracking.logParams("hit_15_1", ItemLogParams(template))

                // Copies the cached list, appends and writes the whole list back; a template
                // already in the list is added a second time.
                val cacheUnlockList = MMKVCache.unlockListTemplate.toMutableList()
                cacheUnlockList.add(template)
                MMKVCache.unlockListTemplate = cacheUnlockList
                fragment.navigation.navToDrawingAnim(template.id, false)
            }
        ) {
            fragment.closeAdsDialog?.show()
        }
    }
}
