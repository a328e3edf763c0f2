/*
 * Parameterless callback that asks the draw fragment to show its reward-sticker dialog.
 */
package com.ralretia.vn.b1_project.ui.draw

class CloseAdsRewardStickerAction(private val drawFragment: DrawFragment) : () -> Unit {
    override fun invoke() {
        drawFragment.showDialogRewardSticker()
    }
}
