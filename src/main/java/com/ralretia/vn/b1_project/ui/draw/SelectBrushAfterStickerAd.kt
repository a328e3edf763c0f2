/*
 * Switches the draw view model to the brush pen type and hides the top detail control.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.draw.model.TypeDraw

class SelectBrushAfterStickerAd(private val fragment: DrawFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.setTypePen(TypeDraw.BRUSH)
        fragment.viewModel.showViewDetailControlTop(false)
    }
}
