/*
 * Drives the home screen's gift view through AppFromHome under Robolectric. Taps reach clGift as
 * raw touch events, dialogs are read back with ShadowDialog.getLatestDialog, and results are
 * checked in MMKVCache, MMKVUtils and the nav controller. Before each test, setUp starts the app,
 * clears the gift's rewarded-ad space, and waits until the cached templates include tpl-cat, the
 * template the tests expect the gift to hand out. tearDown stops the app.
 */
package com.ralretia.vn.b1_project.ui.gift

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.android.fullhd.adssdk.admob.reward_ad.AdmobReward
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.AppFromHome
import com.ralretia.vn.b1_project.ui.dialog.CongratulationTemplateDialog
import com.ralretia.vn.b1_project.ui.dialog.CountTimeGiftDialog
import com.ralretia.vn.b1_project.ui.dialog.UnBockGiftDialog
import com.ralretia.vn.b1_project.ui.home.HomeFragment
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.data.mmkv.MMKVCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The daily gift on home: GiftManager with its dialogs and the gift view. */
@RunWith(RobolectricTestRunner::class)
class GiftTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own AppFromHome.
     * Process-wide objects such as the ad and cache singletons still carry over between tests.
     */
    private val app = AppFromHome()

    @Before
    fun setUp() {
        app.start()
        // the rewarded ad an earlier test of this class showed would count as shown a moment ago,
        // and the ads refuse a second one within a second of it (AdmobReward's time between ads)
        AdmobReward.destroyAdBySpace("ADMOB_Reward_Gift")
        // the templates the gift draws from are the ones home has loaded
        app.idleUntil("templates cached") { MMKVCache.listTemplate.any { it.id == "tpl-cat" } }
    }

    @After
    fun tearDown() = app.stop()

    private fun giftView(): View = app.screen(HomeFragment::class.java).binding.flGift

    /**
     * clGift is looked up again on every call, so a rebuilt home view is picked up. The !! throws
     * if the gift layout is absent.
     */
    private fun gift(): View = giftView().findViewById<View>(R.id.clGift)!!

    /**
     * Both events share one downTime, so the view sees them as a single gesture at (5, 5). The
     * default 50 ms between down and up reads as a tap; 500 ms is what
     * aLongPressIsADragAndOpensNothing passes.
     */
    private fun tapGift(pressMs: Long = 50) {
        val down = SystemClock.uptimeMillis()
        gift().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        gift().dispatchTouchEvent(MotionEvent.obtain(down, down + pressMs, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    @Test
    fun theRewardUnlocksAProTemplateThenTheGiftCountsDownADay() {
        // The first tap is made only once lavGift is visible.
        app.idleUntil("gift shown") { gift().findViewById<View>(R.id.lavGift)!!.visibility == View.VISIBLE }
        tapGift()
        val unlock = ShadowDialog.getLatestDialog() as UnBockGiftDialog
        // The congratulation dialog is not there straight after this click, so the test waits for
        // it.
        unlock.findViewById<View>(R.id.tvGetIt)!!.performClick()

        app.idleUntil("congratulation") { ShadowDialog.getLatestDialog() is CongratulationTemplateDialog }
        val congratulation = ShadowDialog.getLatestDialog() as CongratulationTemplateDialog
        assertEquals("tpl-cat", congratulation.template?.id)
        // The unlock is stored: tpl-cat becomes the only entry of MMKVCache.unlockListTemplate.
        assertEquals(listOf("tpl-cat"), MMKVCache.unlockListTemplate.map { it.id })

        // before is read ahead of the close click, so the timeOpenGift that the click writes must
        // be at or after it.
        val before = System.currentTimeMillis()
        congratulation.findViewById<View>(R.id.tvClose)!!.performClick()
        assertTrue(MMKVUtils.timeOpenGift >= before)
        // With timeOpenGift just written, clCountTine shows and tvTime starts with 23:59, i.e.
        // less than a full day is left.
        app.idleUntil("count-down") {
            giftView().findViewById<View>(R.id.clCountTine)!!.visibility == View.VISIBLE &&
                giftView().findViewById<android.widget.TextView>(R.id.tvTime)!!.text.startsWith("23:59")
        }
        assertEquals(R.id.homeFragment, app.nav.currentDestination?.id)

        // within the day a tap shows the count-down, not the unlock
        app.runFor(1000)
        // One second later the day has not passed, so the same tap opens CountTimeGiftDialog
        // instead of UnBockGiftDialog.
        tapGift()
        assertTrue(ShadowDialog.getLatestDialog() is CountTimeGiftDialog)
    }

    @Test
    fun aLongPressIsADragAndOpensNothing() {
        val before = ShadowDialog.getLatestDialog()
        tapGift(pressMs = 500)
        // The latest dialog is still the one from before the press, so the 500 ms press opened
        // nothing.
        assertEquals(before, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theCongratulationsUseButtonOpensTheGiftedTemplate() {
        tapGift()
        (ShadowDialog.getLatestDialog() as UnBockGiftDialog).findViewById<View>(R.id.tvGetIt)!!.performClick()
        app.idleUntil("congratulation") { ShadowDialog.getLatestDialog() is CongratulationTemplateDialog }
        // llWatchAd on the congratulation dialog navigates to drawFragment with the gifted
        // template's id as the "id" argument.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llWatchAd)!!.performClick()
        app.idleUntil("draw") { app.nav.currentDestination?.id == R.id.drawFragment }
        assertEquals("tpl-cat", app.nav.currentBackStackEntry!!.arguments!!.getString("id"))
    }
}
