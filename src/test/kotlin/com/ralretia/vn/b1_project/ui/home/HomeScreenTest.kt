/*
 * Exercises the home screen through the AppFromHome helper, which starts, relaunches and stops the
 * app and gives access to its nav controller, current screen and looper waits. The tests check the
 * crown marks on templates against the local server's data, unlocking a pro template by the
 * rewarded ad and keeping that in MMKVCache across a relaunch, the draft row, the category strip,
 * the header buttons, and the exit screen. Each test gets a fresh helper from setUp and stops it
 * in tearDown. The tall screen qualifier gives the home list 3000dp of height in which to lay out
 * rows.
 */
package com.ralretia.vn.b1_project.ui.home

import android.view.View
import android.view.ViewGroup
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.AppFromHome
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.row
import com.ralretia.vn.b1_project.ui.dialog.TemplateUnlockDialog
import com.ralretia.vn.b1_project.ui.exit.ExitFragment
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.data.mmkv.MMKVCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Home as the program reaches it from splash, with the template server stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomeScreenTest {
    /**
     * Category ids; the templates screen receives them as its "categoryid" argument.
     */
    private val popular = "7c68d707-a2f7-4c1d-a469-d4b032a45bcc"
    private val animals = "3f1c2a90-5b7e-4d21-9c4e-0a6b8e2d4f11"
    private val app = AppFromHome()

    @Before
    fun setUp() {
        app.start()
    }

    @After
    fun tearDown() = app.stop()

    private fun home() = app.screen(HomeFragment::class.java)

    private fun homeRow(id: String): View {
        // Waits until the row with that id is laid out, then looks it up again, because the list
        // may rebind it while waiting.
        app.idleUntil("row $id") { home().binding.rvHome.row(id) != null }
        return home().binding.rvHome.row(id)!!
    }

    /**
     * Reads the visibility of the fourth child inside the row's first child, so it depends on the
     * order of views in the item layout.
     */
    private fun crownOf(row: View) = ((row as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(3).visibility

    private fun args() = app.nav.currentBackStackEntry!!.arguments!!

    @Test
    fun popularTemplatesShowACrownOnTheProOneAndAFreeOneOpensInTheDrawScreen() {
        // tpl-cat is pro and shows the crown; tpl-ball is free and opens draw directly with its id
        // and isUsedTemplate true.
        assertEquals(View.VISIBLE, crownOf(homeRow("tpl-cat")))
        assertEquals(View.GONE, crownOf(homeRow("tpl-ball")))

        homeRow("tpl-ball").performClick()
        app.idleUntil("draw") { app.nav.currentDestination?.id == R.id.drawFragment }
        assertEquals("tpl-ball", args().getString("id"))
        assertTrue(args().getBoolean("isUsedTemplate"))
    }

    @Test
    fun aProTemplateIsUnlockedByTheRewardedAdForGood() {
        // Tapping a pro template opens TemplateUnlockDialog. Watching the ad leads to draw and
        // stores tpl-cat in MMKVCache.unlockListTemplate.
        homeRow("tpl-cat").performClick()
        val dialog = ShadowDialog.getLatestDialog() as TemplateUnlockDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.llWatchAd)!!.performClick()

        app.idleUntil("draw after the reward") { app.nav.currentDestination?.id == R.id.drawFragment }
        assertEquals("tpl-cat", args().getString("id"))
        assertEquals(listOf("tpl-cat"), MMKVCache.unlockListTemplate.map { it.id })

        // the app opened again: the unlock holds, the crown is gone and a tap opens the template
        app.controller.pause().stop().destroy()
        app.launch()
        assertEquals(View.GONE, crownOf(homeRow("tpl-cat")))
        homeRow("tpl-cat").performClick()
        app.idleUntil("draw") { app.nav.currentDestination?.id == R.id.drawFragment }
        assertEquals("tpl-cat", args().getString("id"))
    }

    @Test
    fun anUnlockDialogClosedWithBackStartsNoAdWhenItsCountdownWouldEnd() {
        homeRow("tpl-cat").performClick()
        val dialog = ShadowDialog.getLatestDialog() as TemplateUnlockDialog
        // One second into the dialog, back closes it. Another 8 s of looper time lets any pending
        // countdown run out; no ad starts, home stays current, and nothing is unlocked.
        app.runFor(1_000)
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
        app.runFor(8_000)
        assertEquals(R.id.homeFragment, app.nav.currentDestination?.id)
        assertEquals(emptyList<String>(), MMKVCache.unlockListTemplate.map { it.id })
    }

    @Test
    fun theUnlockDialogsPremiumButtonOpensThePurchaseScreen() {
        // The premium button leaves for the purchase screen without unlocking anything.
        homeRow("tpl-cat").performClick()
        (ShadowDialog.getLatestDialog() as TemplateUnlockDialog).findViewById<View>(R.id.llUpgradePremium)!!.performClick()
        app.idleUntil("purchase screen") { app.nav.currentDestination?.id == R.id.iapFragment }
        assertEquals(emptyList<String>(), MMKVCache.unlockListTemplate.map { it.id })
    }

    @Test
    fun theDraftRowShowsOnlyWithASavedDraftAndResumesIt() {
        // No draft row at first. After a draft is saved, a relaunch is needed for home to show the
        // row, and tapping it opens draw with an empty id and isUsedTemplate false.
        assertEquals(null, home().binding.rvHome.row("itemHomeDraft"))
        MMKVUtils.setProjectDraft(ProjectModel(name = "draft", frames = mutableListOf(FrameModel())))
        app.controller.pause().stop().destroy()
        app.launch()

        homeRow("itemHomeDraft").performClick()
        app.idleUntil("draw") { app.nav.currentDestination?.id == R.id.drawFragment }
        assertEquals("", args().getString("id"))
        assertEquals(false, args().getBoolean("isUsedTemplate"))
    }

    @Test
    fun aCategoryOfTheStripOpensTheTemplatesOfThatCategory() {
        // The category strip is a list nested in its own home row, so its rows are awaited
        // separately.
        val strip = homeRow("itemHomeGroupCategory").findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCategory)!!
        app.idleUntil("category row") { strip.row(animals) != null }
        strip.row(animals)!!.performClick()
        app.idleUntil("templates") { app.nav.currentDestination?.id == R.id.templateFragment }
        assertEquals(animals, args().getString("categoryid"))

        app.nav.popBackStack()
        app.idleUntil("home") { app.nav.currentDestination?.id == R.id.homeFragment }
        // The popular-choices row opens the same templates screen with the popular category id.
        homeRow("itemHomePopularChoices").performClick()
        app.idleUntil("templates") { app.nav.currentDestination?.id == R.id.templateFragment }
        assertEquals(popular, args().getString("categoryid"))
    }

    @Test
    fun theHeaderAndTheTopButtonsLeadToTheirScreens() {
        // Each button's destination is checked and then popped, so the next check starts from home
        // again.
        val header = homeRow("itemHomeTop")
        header.findViewById<View>(R.id.layoutMyCreation)!!.performClick()
        app.idleUntil("my creations") { app.nav.currentDestination?.id == R.id.myCreationFragment }
        app.nav.popBackStack()
        app.idleUntil("home") { app.nav.currentDestination?.id == R.id.homeFragment }

        home().binding.imgSetting.performClick()
        app.idleUntil("settings") { app.nav.currentDestination?.id == R.id.settingFragment }
        app.nav.popBackStack()
        app.idleUntil("home") { app.nav.currentDestination?.id == R.id.homeFragment }

        home().binding.imvIap.performClick()
        app.idleUntil("purchase") { app.nav.currentDestination?.id == R.id.iapFragment }
        // The purchase screen opened from home gets navTo 0.
        assertEquals(0, args().getInt("navTo"))
    }

    @Test
    fun backGoesToTheExitScreenWhereStayReturnsAndExitFinishes() {
        // Back from home opens the exit screen. Stay returns home, and exit-now finishes the
        // activity.
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.idleUntil("exit") { app.screen() is ExitFragment && app.screen()?.view != null }
        app.screen()!!.requireView().findViewById<View>(R.id.tvStayHere)!!.performClick()
        app.idleUntil("home") { app.nav.currentDestination?.id == R.id.homeFragment }

        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.idleUntil("exit") { app.screen() is ExitFragment && app.screen()?.view != null }
        app.screen()!!.requireView().findViewById<View>(R.id.tvExitNow)!!.performClick()
        assertTrue(app.controller.get().isFinishing)
    }
}
