/*
 * Shows a full-screen gift prompt with a spinning image and calls onGetIt when the user accepts.
 * The rotation starts in show and is cleared after either button dismisses the dialog.
 */
package com.ralretia.vn.b1_project.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.ralretia.vn.b1_project.base.BaseDialog
import com.ralretia.vn.b1_project.databinding.DialogUnBockGiftBinding
import com.ralretia.vn.common.utils.setPreventDoubleClick

class UnBockGiftDialog(
    context: Context,
    val onGetIt: () -> Unit
) : BaseDialog(context) {
    private val binding = DialogUnBockGiftBinding.inflate(LayoutInflater.from(context))
    override fun getContentView(): View {
        return binding.root
    }

    override fun onViewReady() {
        binding.tvGetIt.setPreventDoubleClick {
            // The callback runs before dismiss, and only this button calls it; close just
            // dismisses.
            onGetIt.invoke()
            dismiss()
            binding.imvCircleCubes.clearAnimation()
        }
        binding.tvClose.setPreventDoubleClick {
            dismiss()
            binding.imvCircleCubes.clearAnimation()
        }
    }

    override fun show() {
        super.show()
        // Done after super.show so it applies to the showing dialog's window, making it full
        // screen with a transparent background.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.imvCircleCubes.animRotation()
    }

    fun View.animRotation() {
        // Turns the view a full 360 degrees about its own centre, since both pivots are half of
        // its width and height.
        val rotateAnim = RotateAnimation(
            0.0f,
            360.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnim.interpolator = LinearInterpolator()
        // With linear interpolation and 8000 ms per turn, the view turns at a steady 45 degrees
        // per second.
        rotateAnim.duration = 8000L
        rotateAnim.isFillEnabled = true
        // Set the amount of repetitions (-1 is unlimited)
        rotateAnim.repeatCount = Animation.INFINITE
        // Keep the final transformation when the animation ends
        rotateAnim.fillAfter = true

        startAnimation(rotateAnim)
    }
}
