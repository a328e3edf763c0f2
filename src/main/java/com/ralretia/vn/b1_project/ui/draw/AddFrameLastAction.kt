/*
 * Same forwarding as AddFrameAction, except that addFrame's third argument is true instead of
 * false.
 */
package com.ralretia.vn.b1_project.ui.draw

import android.content.Context
import com.ralretia.draw.model.FrameModel

class AddFrameLastAction(private val drawFragment: DrawFragment, private val context: Context) :
    (FrameModel) -> Unit {
    override fun invoke(frame: FrameModel) {
        drawFragment.viewModel.addFrame(context, true, true, frame)
    }
}
