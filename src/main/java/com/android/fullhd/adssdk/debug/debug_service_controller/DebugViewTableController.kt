/*
 * Opens the ad table overlay: it attaches the table window if needed, reloads its list from
 * config, and slides it in sideways by animating translationX. The floating button's tap path
 * calls it right after starting slideToTop.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import android.view.animation.AnticipateOvershootInterpolator
import com.android.fullhd.adssdk.debug.DebugViewService

private const val TAG = "DebugViewTableController"

fun DebugViewService.showTableAdDebug() {
    val location = IntArray(2)
    floatingButton.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]

    // The side comes from the button's location while its slide to the top may still be running;
    // left half starts at -outX, right half at +outX.
    val toRight = x < screenWidth / 2

    // With screenWidth 1080, outX is 980, so the table starts 980 px off to one side and ends at
    // translationX 0.
    val outX = screenWidth - 100
    val targetY = screenHeight - floatingButton.height


    // This check stops a second addView of the same table view, which WindowManager rejects.
    if (!tableAdView.isAttachedToWindow) {
        windowManager.addView(tableAdView, tableAdViewParams)
    }
    tableAdView.updateListAdModelFromConfig()
    floatingButton.bringChildToFront(tableAdView)

    val animator = ValueAnimator.ofFloat(if (toRight) -outX.toFloat() else outX.toFloat(), 0f)
    animator.addUpdateListener { animation ->
        tableAdView.translationX = animation.animatedValue as Float
    }
    animator.interpolator = AnticipateOvershootInterpolator(1.0f, 1.2f)

    animator.duration = 300
    animator.start()
}
