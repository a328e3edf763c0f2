/*
 * Applies a picked custom color: it stores the color, makes it the current brush color, then
 * rebuilds the color list so the list reflects the change.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.vn.b1_project.databinding.FragmentDrawBinding
import com.ralretia.vn.b1_project.utils.MMKVUtils

class ColorCustomAction(private val drawFragment: DrawFragment) : (Int) -> Unit {
    override fun invoke(color: Int) {
        MMKVUtils.setColorCustom(color)
        drawFragment.viewModel.brushColor.value = color
        (drawFragment.binding as FragmentDrawBinding).rvColor.requestModelBuild()
    }
}
