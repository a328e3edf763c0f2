/*
 * Opens IapFragment from home's imvIap button and checks its plan list, plan selection and
 * purchase flow. The plans are the children of the fragment's root view: child 0 selects id_weekly
 * and child 1 selects id_lifetime. Pressing buy alone changes nothing. Only after
 * IapConnector.purchaseForTest reports the purchase is Constants.isPremium true, every AdsSDK
 * switch off, home current again, and home's purchase button invisible.
 */
package com.ralretia.vn.b1_project.ui.iap

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.fullhd.adssdk.AdsSDK
import com.example.iaplibrary.IapConnector
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.AppFromHome
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.all
import com.ralretia.vn.b1_project.ui.home.HomeFragment
import com.ralretia.vn.b1_project.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The purchase screen, opened from home's purchase button, on the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class IapScreenTest {
    private val app = AppFromHome()

    @Before
    fun setUp() {
        app.start()
        app.screen(HomeFragment::class.java).binding.imvIap.performClick()
        // The click navigates asynchronously, so each test waits until IapFragment is current
        // before reading its binding.
        app.idleUntil("purchase screen") { app.screen() is IapFragment }
    }

    @After
    fun tearDown() = app.stop()

    private fun iap() = app.screen(IapFragment::class.java)

    private fun plans() = iap().binding.root as ViewGroup

    @Test
    fun bothPlansShowTheirPricesAndABuyLeavesPremiumOffUntilTheStoreGrantsIt() {
        // all() yields the root's descendant views. Both prices must appear among their texts, and
        // the collected texts serve as the failure message.
        val texts = plans().all().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("$2.99", "$19.99")))

        // nothing picked: the button buys nothing
        iap().binding.tvGetItNow.performClick()
        app.runFor(1000)
        // Child 0 of the root is the weekly plan; clicking it sets iapSelect to id_weekly.
        plans().getChildAt(0).performClick()
        assertEquals("id_weekly", iap().viewModel.iapSelect.value)
        // With a plan picked, buy still leaves premium off, interstitials on and the purchase
        // screen current until the store reports the purchase.
        iap().binding.tvGetItNow.performClick()
        app.runFor(1000)
        assertFalse(Constants.isPremium())
        assertTrue(AdsSDK.enableInter)
        assertEquals(R.id.iapFragment, app.nav.currentDestination?.id)

        // Reports id_weekly as bought; this, and not the buy click, is what moves the app back to
        // home.
        IapConnector.purchaseForTest("id_weekly")
        app.idleUntil("back to home") { app.nav.currentDestination?.id == R.id.homeFragment && app.screen() is HomeFragment }
        assertTrue(Constants.isPremium())
        // All five ad switches must be off once premium.
        assertFalse(AdsSDK.enableInter || AdsSDK.enableNative || AdsSDK.enableOpenAds || AdsSDK.enableRewarded || AdsSDK.enableBanner)
        // HomeFragment can be current before its view exists, so the test waits for the view
        // before reading imvIap.
        app.idleUntil("home view") { app.screen()!!.view != null }
        assertEquals(View.INVISIBLE, app.screen(HomeFragment::class.java).binding.imvIap.visibility)
    }

    @Test
    fun aPlanTappedIsShownSelectedAndCancelReturns() {
        plans().getChildAt(1).performClick()
        assertEquals("id_lifetime", iap().viewModel.iapSelect.value)
        app.runFor(100)
        // The selected plan is told apart by its background: its drawable's constant state must
        // differ from the other plan's. The 100 ms run lets the change be drawn.
        val selected = plans().getChildAt(1).background
        val other = plans().getChildAt(0).background
        assertTrue(selected != null && other != null && selected.constantState != other.constantState)

        // Cancel returns to home without buying, so premium stays false.
        iap().binding.imvCancel.performClick()
        app.idleUntil("home") { app.nav.currentDestination?.id == R.id.homeFragment }
        assertFalse(Constants.isPremium())
    }
}
