/*
 * Switches the pen to brush, hides the top detail control, then shows the close-ads dialog if one
 * exists.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.draw.model.TypeDraw

class ShowBrushAndCloseAdsAction(private val drawFragment: DrawFragment) : () -> Unit {
    override fun invoke() {
        drawFragment.viewModel.setTypePen(TypeDraw.BRUSH)
        drawFragment.viewModel.showViewDetailControlTop(false)
        drawFragment.closeAdsDialog?.show()
    }
}
