/*
 * View helpers: an endless spin animation, the straight-line distance between two views' centers
 * on screen, and a click listener that drops taps arriving too soon after the last handled one.
 */
package com.android.fullhd.adssdk.utils.extension

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import kotlin.math.sqrt

private const val TAG = "ViewExtension"

fun View.animRotation() {
    val anim = RotateAnimation(
        0.0f,
        360.0f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    anim.interpolator = LinearInterpolator()
    anim.duration = 2000

    // Fill settings keep the last rotated frame when the animation stops, while the infinite
    // repeat count restarts the two-second turn forever.
    anim.isFillEnabled = true
    anim.repeatCount = ValueAnimator.INFINITE
    anim.fillAfter = true
    this.startAnimation(anim)
}

fun View.distanceWithView(view: View): Float {
    val rect1 = Rect()
    val rect2 = Rect()
    this.getDrawingRect(rect1)
    view.getDrawingRect(rect2)
    val location1 = IntArray(2)
    this.getLocationOnScreen(location1)
    val location2 = IntArray(2)
    view.getLocationOnScreen(location2)
    // Screen location plus the drawing rect's center gives each view's center in screen pixels;
    // e.g. an unscrolled 100x50 view at (10,20) has center (60,45).
    val view1x = location1[0] + rect1.centerX()
    val view1y = location1[1] + rect1.centerY()
    val view2x = location2[0] + rect2.centerX()
    val view2y = location2[1] + rect2.centerY()
    return sqrt((view2x - view1x) * (view2x - view1x) + (view2y - view1y) * (view2y - view1y).toDouble())
        .toFloat()
}

fun View.setPreventDoubleClick(debounceTime: Long = 400L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Taps within debounceTime of the last handled tap are dropped without resetting the
            // timer, since lastClickTime is only updated after the action runs.
            if (System.currentTimeMillis() - lastClickTime < debounceTime) return
            else{
                action()
            }

            lastClickTime = System.currentTimeMillis()
        }
    })
}
