/*
 * Keeps the ads debug overlay as windows added straight to the WindowManager, outside any
 * activity. onCreate builds every view and its window params, wires the table callbacks, attaches
 * only the floating button and launches the countdown coroutine. After that, the
 * debug_service_controller functions imported here are called on this service to move, show and
 * remove windows. The views, params and touch fields are public, so code outside this class can
 * use them. onDestroy stops the countdown, unhooks the ad table from AdsSDK and removes each
 * window still attached.
 */
package com.android.fullhd.adssdk.debug

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.debug.debug_service_controller.removeLogDetailView
import com.android.fullhd.adssdk.debug.debug_service_controller.runCountDownTime
import com.android.fullhd.adssdk.debug.debug_service_controller.setOnClickFloatingButton
import com.android.fullhd.adssdk.debug.debug_service_controller.showTableLogDetailAd
import com.android.fullhd.adssdk.debug.table_view_ad.TableAdDebugView
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.debug.table_view_log_detail.TableLogDetailView
import com.android.fullhd.adssdk.utils.extension.ads_extension.openAdInspector
import com.android.fullhd.adssdk.utils.extension.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Draws the ads debug overlay over every app: a floating button that opens the table of ad
 * spaces, and a space's log detail. The controllers in debug_service_controller drive the views.
 */
class DebugViewService : Service() {

    /**
     * Every lateinit here is set in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var windowManager: WindowManager
    lateinit var floatingButton: ViewGroup
    lateinit var closeFrame: View
    lateinit var tableAdView: TableAdDebugView
    lateinit var tableAdLogDetailView: TableLogDetailView
    lateinit var floatingButtonParams: WindowManager.LayoutParams
    lateinit var closeFrameParams: WindowManager.LayoutParams
    lateinit var tableAdViewParams: WindowManager.LayoutParams
    lateinit var tableAdLogDetailViewParams: WindowManager.LayoutParams

    /**
     * Pixel size of the display, read once in onCreate. tableParams uses screenHeight, so it must
     * be set before the tables are built.
     */
    var screenWidth = 0
    var screenHeight = 0

    // Touch state of the floating button
    var initialX = 0
    var initialY = 0
    var initialTouchX = 0f
    var initialTouchY = 0f
    var lastPositionFloatingIDLEX = 0
    var lastPositionFloatingIDLEY = 0
    var lastTimeFloatingButtonTouch = 0L

    /** The space whose log detail is open; empty when none is. */
    var currentSpaceAdShowLog = ""

    // The floating button counts down the interstitial's time between two shows.
    var currentTimeCountDown = 0L
    var maxTimeCountDownMillis = 0L

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Default
     * keeps the countdown off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var jobCountDown: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels

        floatingButton = LayoutInflater.from(this)
            .inflate(R.layout.layout_floating_button_debug_view_ads_sdk, null) as ViewGroup
        // Anchored top-left, so x and y are offsets from the top-left corner; y 200 places the
        // button 200 px down.
        floatingButtonParams = overlayParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            y = 200
        }

        // The close target and both tables get their params here but are not added in onCreate.
        closeFrame = ImageView(this).apply { setImageResource(R.drawable.ads_sdk_debug_close) }
        closeFrameParams = overlayParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            y = 100
        }

        // The tables sit under the button's top row, which slideToTop parks at y 200.
        tableAdView = TableAdDebugView(this)
        tableAdViewParams = tableParams()
        // The library's events refresh each space's row while the table is open.
        AdsSDK.debugTableAdView = tableAdView
        tableAdLogDetailView = TableLogDetailView(this)
        tableAdLogDetailViewParams = tableParams()

        tableAdView.setOnClickItem {
            currentSpaceAdShowLog = it.spaceName
            showTableLogDetailAd(it.spaceName)
        }
        tableAdView.setOnClickAdInspector { AdsSDK.openAdInspector(this) }
        tableAdLogDetailView.setOnClickBack {
            currentSpaceAdShowLog = ""
            removeLogDetailView()
        }
        tableAdLogDetailView.setOnClickClear {
            // A new ConcurrentHashMap built from mapSpaceWithLog is passed, a snapshot taken at
            // click time; the list is then redrawn for the same space.
            StorageLogAdUtil.clearLogWithSpace(ConcurrentHashMap(StorageLogAdUtil.mapSpaceWithLog), it)
            tableAdLogDetailView.updateListLog(it)
        }
        tableAdLogDetailView.setOnClickSaveLog {
            StorageLogAdUtil.exportLogToFile(this, it,
                onDone = { path -> showToast("Saved log: $path") },
                onError = { message -> showToast(message) })
        }

        // An overlay window needs the draw-over-other-apps permission; without it addView throws.
        windowManager.addView(floatingButton, floatingButtonParams)
        setOnClickFloatingButton()

        maxTimeCountDownMillis = AdmobInter.getTimeBetween()
        jobCountDown = scope.launch { runCountDownTime() }
    }

    override fun onDestroy() {
        jobCountDown?.cancel()
        scope.cancel()
        // Cleared first so library events stop reaching the table whose window is removed below.
        AdsSDK.debugTableAdView = null
        // removeView throws for a view that is not attached, and the close target and tables may
        // never have been shown.
        listOf(tableAdLogDetailView, tableAdView, closeFrame, floatingButton).forEach {
            if (it.isAttachedToWindow) windowManager.removeView(it)
        }
        super.onDestroy()
    }

    private fun tableParams(): WindowManager.LayoutParams {
        // The tables start 64 dp below y 200. For example, at density 2.75, 64 dp is 176 px, so
        // top is 376; on a 2400 px screen the height is 2400 - 376 = 2024, reaching the bottom
        // edge.
        val top = 200 + (64 * resources.displayMetrics.density).toInt()
        return overlayParams(WindowManager.LayoutParams.MATCH_PARENT, screenHeight - top).apply {
            gravity = Gravity.TOP or Gravity.START
            y = top
        }
    }

    /**
     * Uses TYPE_APPLICATION_OVERLAY from Android O and the older TYPE_PHONE before it.
     * FLAG_NOT_FOCUSABLE leaves key input, back included, to the app below, and TRANSLUCENT allows
     * see-through pixels.
     */
    private fun overlayParams(width: Int, height: Int) = WindowManager.LayoutParams(
        width,
        height,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    )
}
