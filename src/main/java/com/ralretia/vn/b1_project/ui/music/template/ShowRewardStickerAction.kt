package com.ralretia.vn.b1_project.ui.music.template

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralretia.vn.b1_project.utils.ads.AdsUtils

/**
 * Shows the rewarded ad that unlocks drawing stickers, with callbacks for
 * the granted and the failed case.
 */
internal class ShowRewardStickerAction(
    private val fragment: AddMusicTemplateFragment,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The cast throws if the fragment is detached (null activity) or its host is not an
        // AppCompatActivity, so call this only while attached.
        val activity = fragment.activity as AppCompatActivity
        AdsUtils.showReward(activity, context, "ADMOB_Reward_Drawing", {
            val actual = UnlockAllAudioAction(fragment)
            actual()
        }, {
            val actual = CloseAdsDialogAction(fragment)
            actual()
        })
    }
}
