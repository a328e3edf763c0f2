/*
 * Makes the overlay's floating button draggable and tappable through one touch listener on its
 * inner ImageView. A press records its start time and the button's window position, saves a
 * resting spot while the table is closed, and adds the close frame hidden. A move drags the
 * button, and once the press has lasted over 300 ms it shows the close frame and hides both
 * tables. On release the code may stop the service, treats a press under 200 ms as a tap that
 * toggles the tables, snaps the button to a side edge, and removes the close frame. The two slide
 * helpers animate the button window's layout params x and y.
 */
package com.android.fullhd.adssdk.debug.debug_service_controller

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.debug.DebugViewService
import com.android.fullhd.adssdk.utils.extension.distanceWithView
import kotlin.math.max

private const val TAG = "DebugViewFloatingButtonController"

/**
 * Every field this listener reads or writes lives on the service, so the values saved on press are
 * what move and release work from.
 */
@SuppressLint("ClickableViewAccessibility")
fun DebugViewService.setOnClickFloatingButton() {
    floatingButton.findViewById<ImageView>(R.id.floatingButton)?.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // This timestamp is the reference for both the 300 ms drag threshold on move and
                // the 200 ms tap threshold on release.
                lastTimeFloatingButtonTouch = System.currentTimeMillis()
                initialX = floatingButtonParams.x
                initialY = floatingButtonParams.y
                initialTouchX = event.rawX
                initialTouchY = event.rawY
                // The resting spot is saved only while the table is closed, so a press while it is
                // open (button parked at the top) cannot overwrite the spot it slides back to.
                if (!tableAdView.isAttachedToWindow) {
                    lastPositionFloatingIDLEX = floatingButtonParams.x
                    lastPositionFloatingIDLEY = floatingButtonParams.y
                }

                // The close frame is attached on each press but stays hidden until a drag passes
                // 300 ms; release removes it again.
                if (!closeFrame.isAttachedToWindow) {
                    windowManager.addView(closeFrame, closeFrameParams)
                    closeFrame.visibility = View.GONE
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The new position is the start position plus the finger's raw travel; pressed at
                // rawX 500 with x 0, a finger at 620 gives x 120.
                floatingButtonParams.x = initialX + (event.rawX - initialTouchX).toInt()
                // y never goes above 200 px from the top, the same y that slideToTop parks the
                // button at.
                floatingButtonParams.y = max(200, initialY + (event.rawY - initialTouchY).toInt())
                windowManager.updateViewLayout(floatingButton, floatingButtonParams)
                // set visible UI
                if ((System.currentTimeMillis() - lastTimeFloatingButtonTouch > 300)) {
                    if (closeFrame.isAttachedToWindow) {
                        closeFrame.visibility = View.VISIBLE
                    }
                    if (tableAdView.isAttachedToWindow) {
                        tableAdView.visibility = View.GONE
                    }
                    if (tableAdLogDetailView.isAttachedToWindow) {
                        tableAdLogDetailView.visibility = View.GONE
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // dropped onto the close frame: stop the service
                if (floatingButton.distanceWithView(closeFrame) < 150) {
                    // The handler keeps running after this call, so the tap or drag handling, edge
                    // snap and close frame removal below still run.
                    stopSelf()
                }

                // A press under 200 ms is a tap: it closes any open table and slides back to the
                // saved spot, or opens the table (and the log detail if a log space is set); a
                // longer press goes to the else branch.
                if ((System.currentTimeMillis() - lastTimeFloatingButtonTouch < 200)) {
                    if (tableAdView.isAttachedToWindow || tableAdLogDetailView.isAttachedToWindow) {
                        if (tableAdView.isAttachedToWindow) windowManager.removeView(tableAdView)
                        if (tableAdLogDetailView.isAttachedToWindow) windowManager.removeView(tableAdLogDetailView)
                        slideToOldPosition(floatingButton, lastPositionFloatingIDLEX, lastPositionFloatingIDLEY)
                    } else {
                        slideToTop(floatingButton)
                        showTableAdDebug()
                        if (currentSpaceAdShowLog.isNotEmpty()) {
                            showTableLogDetailAd(currentSpaceAdShowLog)
                        }

                    }
                } else {
                    // After a drag, tables hidden during the move are shown again and the button
                    // returns to the top above the table.
                    if (tableAdView.isAttachedToWindow) {
                        tableAdView.visibility = View.VISIBLE
                        slideToTop(floatingButton)
                    }
                    if (tableAdLogDetailView.isAttachedToWindow) {
                        tableAdLogDetailView.visibility = View.VISIBLE
                    }
                }
                // The button snaps to the nearer side unless already flush; with width 1080 and
                // button 120, x 600 goes to 960 and x 400 goes to 0.
                if (floatingButtonParams.x != 0 && floatingButtonParams.x != windowManager.defaultDisplay.width - floatingButton.width) {
                    val middle = (windowManager.defaultDisplay.width / 2)
                    if (floatingButtonParams.x > middle) {
                        floatingButtonParams.x = (windowManager.defaultDisplay.width - floatingButton.width)

                    } else {
                        floatingButtonParams.x = 0
                    }
                    windowManager.updateViewLayout(
                        floatingButton, floatingButtonParams
                    )
                }

                if (closeFrame.isAttachedToWindow) {
                    windowManager.removeView(closeFrame)
                }
            }
        }
        // Returning true consumes the press, which keeps the move and release events coming to
        // this listener.
        true
    }
}

/**
 * Starts from the view's on-screen location and animates to (endX, endY) over 250 ms, with both
 * animators writing the view's window layout params.
 */
fun DebugViewService.slideToOldPosition(view: View, endX: Int, endY: Int) {
    val location = IntArray(2).apply { view.getLocationOnScreen(this) }
    val startX = location[0]
    val startY = location[1]

    val animatorX = ValueAnimator.ofInt(startX, endX).apply {
        addUpdateListener { animation ->
            if (view.isAttachedToWindow) {
                val layoutParams = view.layoutParams as WindowManager.LayoutParams
                layoutParams.x = animation.animatedValue as Int
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
    }
    val animatorY = ValueAnimator.ofInt(startY, endY).apply {
        addUpdateListener { animation ->
            if (view.isAttachedToWindow) {
                val layoutParams = view.layoutParams as WindowManager.LayoutParams
                layoutParams.y = animation.animatedValue as Int
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
    }

    AnimatorSet().apply {
        playTogether(animatorX, animatorY)
        duration = 250
        // Tension 1.0 with extra 1.2 pulls back before moving and overshoots the target before
        // settling, so x and y briefly go past both ends.
        interpolator = AnticipateOvershootInterpolator(1.0f, 1.2f)
        start()
    }
}

/**
 * Slides the view to horizontal centre at y 200 over 200 ms; with screenWidth 1080 and width 120,
 * endX is 480.
 */
fun DebugViewService.slideToTop(view: View) {
    val location = IntArray(2).apply { view.getLocationOnScreen(this) }
    val startX = location[0]
    val startY = location[1]
    val endX = (screenWidth - view.width) / 2

    val animatorX = ValueAnimator.ofInt(startX, endX).apply {
        addUpdateListener { animation ->
            if (view.isAttachedToWindow) {
                val layoutParams = view.layoutParams as WindowManager.LayoutParams
                layoutParams.x = animation.animatedValue as Int
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
    }

    val animatorY = ValueAnimator.ofInt(startY, 200).apply {
        addUpdateListener { animation ->
            if (view.isAttachedToWindow) {
                val layoutParams = view.layoutParams as WindowManager.LayoutParams
                layoutParams.y = animation.animatedValue as Int
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
    }

    AnimatorSet().apply {
        playTogether(animatorX, animatorY)
        duration = 200
        interpolator = AnticipateOvershootInterpolator(1.0f, 1.2f)
        start()
    }
}
