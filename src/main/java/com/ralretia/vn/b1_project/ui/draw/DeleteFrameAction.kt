/*
 * Deletes the passed frame through the view model; a null frame list counts as size zero, so
 * nothing is deleted then.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.draw.model.FrameModel

class DeleteFrameAction(private val drawFragment: DrawFragment) :
    (FrameModel) -> Unit {
    override fun invoke(frame: FrameModel) {
        // The last remaining frame is never deleted
        if ((drawFragment.viewModel.frames.value?.size ?: 0) > 1) {
            drawFragment.viewModel.deleteFrame(frame)
        }
    }
}
