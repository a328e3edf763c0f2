/*
 * Shows a draggable gift view inside the given container and enforces a one-day wait between gift
 * claims, measured from the time stored in MMKVUtils.timeOpenGift. A short tap opens the countdown
 * dialog while the wait is running, or the unlock dialog once it has passed. Unlocking plays a
 * rewarded ad: success opens the congratulation dialog, and failure opens the close-ads dialog,
 * which retries the ad. Confirming the congratulation dialog records a new open time, restarts the
 * countdown and hands the template to onUserItem. A per-second coroutine updates the label and
 * switches between the countdown panel and the gift animation, and lifecycle and attach events
 * restart or cancel it.
 */
package com.ralretia.vn.b1_project.ui.gift

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.android.fullhd.adssdk.admob.banner_ad.getScreenHeight
import com.android.fullhd.adssdk.admob.banner_ad.getScreenWidth
import com.ralretia.vn.b1_project.databinding.ViewGiftBinding
import com.ralretia.vn.b1_project.ui.dialog.CloseAdsDialog
import com.ralretia.vn.b1_project.ui.dialog.CongratulationTemplateDialog
import com.ralretia.vn.b1_project.ui.dialog.CountTimeGiftDialog
import com.ralretia.vn.b1_project.ui.dialog.UnBockGiftDialog
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.common.utils.TimeUtils
import com.ralretia.vn.data.models.template.TemplateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftManager(
    activity: AppCompatActivity,
    context: Context,
    viewGroup: ViewGroup,
    lifecycle: Lifecycle,
    onUserItem: (TemplateModel, Boolean) -> Unit
) {
    /**
     * Inflated without a parent; init places it into viewGroup.
     */
    internal val binding = ViewGiftBinding.inflate(LayoutInflater.from(context))
    /**
     * Touch point from ACTION_DOWN, in the view's own coordinates; each move adds the offset from
     * it to the translation.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    /**
     * Holds one countdown at a time, because startCountTime cancels the previous job before
     * launching a new one.
     */
    var jobCountTime: Job? = null
    /**
     * 86,400,000 ms, which fits in an Int.
     */
    val time1Day = 24 * 60 * 60 * 1000
    private val unBockGiftDialog by lazy {
        UnBockGiftDialog(context,) {
            AdsUtils.showReward(
                activity,
                context,
                "ADMOB_Reward_Gift",
                onDone = {
                    congratulationTemplateDialog.showDialog()
                }, onFail = {
                    showCloseAdsDialog()
                }
            )
        }
    }
    private val countTimeGiftDialog by lazy {
        CountTimeGiftDialog(context) {
        }
    }

    /**
     * When the ad fails, this dialog shows itself again, so the user can retry until an ad
     * completes.
     */
    internal val closeAdsDialog by lazy {
        CloseAdsDialog(context) {
            AdsUtils.showReward(
                activity,
                context,
                "ADMOB_Reward_Gift",
                onDone = {
                    congratulationTemplateDialog.showDialog()
                }, onFail = {
                    showCloseAdsDialog()
                }
            )
        }

    }

    private val congratulationTemplateDialog by lazy {
        CongratulationTemplateDialog(context) { temp, isCallBack ->
            MMKVUtils.timeOpenGift = System.currentTimeMillis()
            startCountTime()
            onUserItem(temp, isCallBack)
        }
    }

    /**
     * ON_RESUME restarts the countdown, so the label catches up on time spent in the background.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startCountTime()
            }

            Lifecycle.Event.ON_DESTROY -> {
                jobCountTime?.cancel()
            }

            else -> {

            }
        }
    }

    init {
        // The container holds only the gift view afterwards.
        viewGroup.removeAllViews()

        viewGroup.addView(binding.root)
        // Drag the gift inside the screen bounds; a short tap opens the gift dialog
        binding.clGift.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Coordinates are relative to the view, so the grabbed point stays under the
                    // finger as the view moves.
                    initialTouchX = motionEvent.x
                    initialTouchY = motionEvent.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = motionEvent.x - initialTouchX
                    val dy = motionEvent.y - initialTouchY
                    view.translationX += dx
                    view.translationY += dy
                    // The view is clamped to the screen, for example x stays between 0 and 880 on
                    // a 1080-pixel-wide screen.
                    if (view.x < 0) {
                        view.x = 0f
                    }
                    if (view.x > getScreenWidth() - 200) {
                        view.x = getScreenWidth().toFloat() - 200
                    }
                    if (view.y < 0) {
                        view.y = 0f
                    }
                    if (view.y > getScreenHeight() - 200) {
                        view.y = getScreenHeight().toFloat() - 200
                    }
                }
                MotionEvent.ACTION_UP->{
                    val pressDuration = motionEvent.eventTime - motionEvent.downTime
                    // Presses shorter than 200 ms count as taps, and longer presses are treated as
                    // drags that open no dialog.
                    if (pressDuration<200) {
                        Tracking.logEvent("open_dialog_102")
                        // For example, an open 10 hours ago gives 36,000,000 < 86,400,000, so the
                        // countdown dialog is shown.
                        if (System.currentTimeMillis()-MMKVUtils.timeOpenGift<time1Day){
                            countTimeGiftDialog.show()
                        }
                        else{
                            unBockGiftDialog.show()
                        }

                    }
                }
            }
            // Consuming every event ensures this view keeps receiving the MOVE and UP events.
            true
        }
        // Removing first leaves a single registration before the attach callback adds it again.
        lifecycle.removeObserver(lifecycleObserver)
        lifecycle.addObserver(lifecycleObserver)
        // The gift view follows its window: detached views stop observing and counting.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                lifecycle.addObserver(lifecycleObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                lifecycle.removeObserver(lifecycleObserver)
                jobCountTime?.cancel()
            }
        })
        startCountTime()
    }

    internal fun showCloseAdsDialog() {
        closeAdsDialog.show()
    }

    internal fun startCountTime() {
        // This snapshot means later writes to timeOpenGift take effect only on the next call.
        val timeLastOpen = MMKVUtils.timeOpenGift
        var isCheckTime = true
        jobCountTime?.cancel()
        jobCountTime = CoroutineScope(Dispatchers.Main).launch {
            while (isCheckTime) {
                // For example, after 23 hours elapsed, 3,600,000 ms remain and are formatted; once
                // a full day has passed, the gift is shown and the loop ends.
                if (System.currentTimeMillis() - timeLastOpen < time1Day) {
                    binding.tvTime.text =
                        TimeUtils.formatMillisToTimeProgress(time1Day - (System.currentTimeMillis() - timeLastOpen))
                    showViewGift(true)
                } else {
                    isCheckTime = false
                    showViewGift(false)
                }
                delay(1000)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both views' layout space, so the container does not resize
     * when toggling.
     */
    internal fun showViewGift(isCountTime: Boolean) {
        // View changes are posted to the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (isCountTime) {
                binding.clCountTine.visibility = View.VISIBLE
                binding.lavGift.visibility = View.INVISIBLE
            } else {
                binding.clCountTine.visibility = View.INVISIBLE
                binding.lavGift.visibility = View.VISIBLE
            }
        }
    }
}
