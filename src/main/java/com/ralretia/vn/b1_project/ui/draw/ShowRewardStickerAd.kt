/*
 * Starts a rewarded ad for the draw screen, handing AdsUtils two action objects built from the
 * same fragment.
 */
package com.ralretia.vn.b1_project.ui.draw

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralretia.vn.b1_project.utils.ads.AdsUtils

class ShowRewardStickerAd(
    private val fragment: DrawFragment,
    private val context: Context,
) :
    () -> Unit {
    override operator fun invoke() {
        // The cast fails if the fragment has no AppCompatActivity attached.
        AdsUtils.showReward(
            fragment.activity as AppCompatActivity,
            context,
            "ADMOB_Reward_Drawing",
            ShowStickerRewardAction(fragment),
            ShowBrushAndCloseAdsAction(fragment),
        )
    }
}
