/*
 * Unlocks all stickers: it persists the unlock flag, copies it into the view model, switches the
 * pen to sticker mode and rebuilds the sticker list.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.draw.model.TypeDraw
import com.ralretia.vn.b1_project.databinding.FragmentDrawBinding
import com.ralretia.vn.b1_project.utils.MMKVUtils

class ShowStickerRewardAction(private val drawFragment: DrawFragment) : () -> Unit {
    override fun invoke() {
        MMKVUtils.isUnlockAllSticker = true
        drawFragment.viewModel.isUnLockSticker.value = MMKVUtils.isUnlockAllSticker
        drawFragment.viewModel.setTypePen(TypeDraw.STICKER)
        (drawFragment.binding as FragmentDrawBinding).rvSticker.requestModelBuild()
    }
}
