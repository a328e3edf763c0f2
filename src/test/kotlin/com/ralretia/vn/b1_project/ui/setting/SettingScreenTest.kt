/*
 * Checks the settings screen's controls under Robolectric. Each test starts an AppFromHome on the
 * home screen, taps the settings button and waits until SettingFragment is showing. The test then
 * reads ShadowLog's "Tracking" tag to see what each tap reported. The log is cleared once settings
 * is up, so launch and navigation events never reach tracked(). tearDown stops the app after every
 * test.
 */
package com.ralretia.vn.b1_project.ui.setting

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.ralretia.rate_feedback.DialogFeedback
import com.ralretia.rate_feedback.DialogRate
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.AppFromHome
import com.ralretia.vn.b1_project.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Settings, opened from home's settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    private val app = AppFromHome()

    @Before
    fun setUp() {
        app.start()
        app.screen()!!.requireView().findViewById<View>(R.id.imgSetting)!!.performClick()
        // Waits for both the destination id and the fragment instance, because the id can change
        // before the new fragment is attached.
        app.idleUntil("settings") { app.nav.currentDestination?.id == R.id.settingFragment && app.screen() is SettingFragment }
        ShadowLog.clear()
    }

    @After
    fun tearDown() = app.stop()

    private fun settings() = app.screen(SettingFragment::class.java)

    private fun tracked() = ShadowLog.getLogsForTag("Tracking").map { it.msg }

    @Test
    fun aRatingGivenInTheRateDialogIsReportedAndLeavesTheRatePromptAsItWas() {
        settings().binding.layoutRate.performClick()
        val rate = ShadowDialog.getLatestDialog() as DialogRate
        assertTrue(rate.isShowing)
        rate.setRating(4)
        rate.findViewById<View>(android.R.id.content)!!.let { root ->
            val submit = AppFromHome.run { root.all() }.first { it is android.widget.Button }
            submit.performClick()
        }
        assertTrue(tracked().contains("param: [star = 4]"))
        assertTrue(!rate.isShowing)
        // only a rating asked for outside settings stops the prompt
        assertTrue(MMKVUtils.isShowRate)
    }

    @Test
    fun theRateDialogsOpeningIsReportedUnderTheRateEventOnly() {
        settings().binding.layoutRate.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as DialogRate).isShowing)
        // The dialog opening must log open_dialog_100 and must not log open_dialog_101.
        assertTrue(tracked().contains("logParamsKey: open_dialog_100"))
        assertTrue(!tracked().contains("logParamsKey: open_dialog_101"))
    }

    @Test
    fun feedbackSendsThePickedReasonAndTheTextOnlyForTheLastOne() {
        settings().binding.layoutFeedback.performClick()
        val feedback = ShadowDialog.getLatestDialog() as DialogFeedback
        feedback.setText("too few frames")
        // Lets the dialog settle before its views are collected.
        app.runFor(100)
        val views = AppFromHome.run { feedback.findViewById<View>(android.R.id.content)!!.all() }
        (views.first { it is android.widget.TextView && it.text.toString() == "Too many ads" }.parent as View).performClick()
        views.first { it is android.widget.Button }.performClick()
        // The typed text still reports as null, because "Too many ads" is not the last reason.
        assertTrue(tracked().containsAll(listOf("param: [option = 1]", "param: [feedback_text = null]")))
    }

    @Test
    fun languageOpensTheLanguageScreen() {
        settings().binding.layoutLanguage.performClick()
        app.idleUntil("language") { app.nav.currentDestination?.id == R.id.languageFragment }
    }

    @Test
    fun thePrivacyPageOpensInTheBrowserAndBackReturnsHome() {
        settings().binding.layoutPrivacy.performClick()
        // Takes the activity the tap started; only the action and the https scheme are checked,
        // not the address.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https", intent.data?.scheme)

        settings().binding.imgBack.performClick()
        app.idleUntil("home") { app.nav.currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun eachControlShowsAWordAndTheVersionNamesItsLabelOnce() {
        val b = settings().binding
        // Visible views that have click listeners. containsAll allows extra controls beyond the
        // eight listed.
        val controls = AppFromHome.run { b.root.all() }.filter { it.isShown && it.hasOnClickListeners() }
        assertTrue(controls.containsAll(listOf(b.imgBack, b.layoutLanguage, b.layoutTutorial, b.layoutRate, b.layoutPrivacy, b.layoutFeedback, b.layoutShare, b.layoutConsent)))
        for (control in controls) {
            assertTrue(resourceName(control), AppFromHome.run { control.words() }.isNotEmpty())
            // An ImageView control must show a drawable.
            assertTrue(resourceName(control), control !is ImageView || control.drawable != null)
        }
        assertEquals("Current version: v 1.3.0", b.tvVersion.text.toString())
    }

    /**
     * Used as the failure message; a control with no id would make getResourceEntryName throw
     * instead.
     */
    private fun resourceName(view: View) = view.resources.getResourceEntryName(view.id)
}
