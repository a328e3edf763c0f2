/*
 * Frame callback that forwards the frame and context to the view model's addFrame, with the third
 * argument false.
 */
package com.ralretia.vn.b1_project.ui.draw

import android.content.Context
import com.ralretia.draw.model.FrameModel

class AddFrameAction(
    private val drawFragment: DrawFragment,
    private val context: Context
) : (FrameModel) -> Unit {
    override fun invoke(frame: FrameModel) {
        drawFragment.viewModel.addFrame(context, true, false, frame)
    }
}
