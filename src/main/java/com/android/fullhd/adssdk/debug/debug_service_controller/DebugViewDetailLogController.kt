/*
 * Shows and hides the ad log detail panel through the service's windowManager.
 * showTableLogDetailAd attaches the panel if needed, loads the logs for one space name, then
 * slides its translationX to zero. removeLogDetailView detaches the panel.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.ValueAnimator
import android.view.animation.AnticipateOvershootInterpolator
import com.android.fullhd.adssdk.debug.DebugViewService

private const val TAG = "DebugViewDetailLogController"
internal fun DebugViewService.showTableLogDetailAd(spaceName: String) {
    val location = IntArray(2)
    floatingButton.getLocationOnScreen(location)

    val buttonX = location[0]
    val buttonY = location[1]
    // A button left of centre makes the panel start off the left side; otherwise it starts off the
    // right side.
    val isOnLeft = buttonX < (screenWidth / 2)
    val endX = screenWidth - 100
    val endY = screenHeight - floatingButton.height

    // Calculate the animation distance
    val translationX = if (isOnLeft) -endX.toFloat() else endX.toFloat()

    // Attach the table log detail view if needed
    if (!tableAdLogDetailView.isAttachedToWindow) {
        // WindowManager throws when the same view is added twice, so repeated calls only refresh
        // and re-animate the panel.
        windowManager.addView(tableAdLogDetailView, tableAdLogDetailViewParams)
    }
    tableAdLogDetailView.setSpaceName(spaceName)
    tableAdLogDetailView.updateListLog(spaceName)
    floatingButton.bringChildToFront(tableAdLogDetailView)

    // Start the animation
    val animator = ValueAnimator.ofFloat(translationX, 0f)
    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Float
        tableAdLogDetailView.translationX = value
    }
    // Add bounce effect
    animator.interpolator = AnticipateOvershootInterpolator(1.0f, 1.2f)
    animator.duration = 300
    animator.start()
}

internal fun DebugViewService.removeLogDetailView() {
    // Calling this while the panel is already detached does nothing.
    if (tableAdLogDetailView.isAttachedToWindow) {
        windowManager.removeView(tableAdLogDetailView)
    }
}
