/*
 * Shows a colour picker where a ColorSeekBar drives the hue of hsvView, and the chosen colour goes
 * back through onSelectColor. Each seek bar change is reduced to its hue by getHue before it is
 * pushed to hsvView, so the saturation and brightness of the result come from hsvView. The select
 * button reports hsvView.getColor(), which may be null, then dismisses.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.custom_view.ColorSeekBar
import com.ralretia.vn.b1_project.databinding.DialogPickColorBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick

class DialogPickColor(context: Context,private val onSelectColor: (Int?) -> Unit) : BaseDialog(context) {

    private val binding: DialogPickColorBinding =
        DialogPickColorBinding.inflate(LayoutInflater.from(context))

    override fun getContentView(): View = binding.root

    override fun onViewReady() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.sbColor.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener{
            override fun onColorChangeListener(color: Int) {
                binding.hsvView.setHue(getHue(color))
            }

        })
        binding.imgCancel.setPreventDoubleClick {
            dismiss()
        }
        binding.tvSelectColor.setPreventDoubleClick {
            onSelectColor(binding.hsvView.getColor())
            dismiss()
        }
    }

    /**
     * Converts the colour to HSV and keeps only the hue, in degrees from 0 to 360, ignoring alpha;
     * for example 0xFF00FF00 gives a hue of 120.
     */
    private fun getHue(color: Int): Float {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        val hsbValues = FloatArray(3)
        Color.RGBToHSV(red, green, blue, hsbValues)

        return hsbValues[0]
    }

}
