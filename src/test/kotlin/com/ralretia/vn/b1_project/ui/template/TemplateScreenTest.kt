package com.ralretia.vn.b1_project.ui.template

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.AppFromHome
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.row
import com.ralretia.vn.b1_project.ui.dialog.TemplateUnlockDialog
import com.ralretia.vn.b1_project.ui.home.HomeFragment
import com.ralretia.vn.data.mmkv.MMKVCache
import java.io.File
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The templates screen, opened from home's category strip on "Animals". */
@RunWith(RobolectricTestRunner::class)
class TemplateScreenTest {
    private val popular = "7c68d707-a2f7-4c1d-a469-d4b032a45bcc"
    /**
     * Ids of the categories the template server lists. The tabs follow the server's order Popular,
     * Animals, Sports, so Animals is index 1 and Sports index 2.
     */
    private val animals = "3f1c2a90-5b7e-4d21-9c4e-0a6b8e2d4f11"
    private val sports = "8d2e4b61-7a3c-4f95-b0d8-1c9e5f7a2b34"
    private val app = AppFromHome()

    @Before
    fun setUp() {
        app.start()
        val home = app.screen(HomeFragment::class.java)
        app.idleUntil("category strip") {
            // The strip is a nested list inside home's list, so both rows must be bound before the
            // tap.
            home.binding.rvHome.row("itemHomeGroupCategory")?.findViewById<RecyclerView>(R.id.rvCategory)?.row(animals) != null
        }
        home.binding.rvHome.row("itemHomeGroupCategory")!!.findViewById<RecyclerView>(R.id.rvCategory)!!.row(animals)!!.performClick()
        app.idleUntil("templates") { app.screen() is TemplateFragment && app.screen()!!.view != null }
        // Waits until rows exist for all three categories, so the tab count and the scroll targets
        // are final.
        app.idleUntil("all categories loaded") { templates().viewModel.mapTemplate.size == 3 }
    }

    @After
    fun tearDown() = app.stop()

    private fun templates() = app.screen(TemplateFragment::class.java)

    private fun grid() = templates().binding.rvTemplate

    /** The Epoxy id of the first row shown at the top of the grid. */
    private fun topRow(): Long {
        val lm = grid().layoutManager as GridLayoutManager
        return grid().findViewHolderForAdapterPosition(lm.findFirstVisibleItemPosition())!!.itemId
    }

    /**
     * Epoxy's 64-bit string hash, so this equals the item id of a row whose model id was set from
     * the same key.
     */
    private fun idOf(key: String) = com.airbnb.epoxy.IdUtils.hashString64Bit(key)

    @Test
    fun theChosenCategorysTabAndRowsComeFirstAndATabTapScrollsTheGridToIt() {
        val tabs = templates().binding.tlCategory
        assertEquals(3, tabs.tabCount)
        // Each category's rows come more than once (the cached list, then the server's). Rows that
        // land after the tap, such as Sports' empty cached list and then the server's, leave the
        // grid where they moved it, so the tap waits until the screen's loads have ended.
        app.idleUntil("loads ended") { templates().viewModel.viewModelScope.coroutineContext.job.children.none() }
        // Allows ten seconds, because the grid moves again each time a category's rows arrive.
        app.idleUntil("Animals on top", 10_000) { tabs.selectedTabPosition == 1 && topRow() == idOf(animals) }
        // a premium banner under each category title for a non-premium user
        assertTrue(grid().row("Red") != null || grid().row("Yellow") != null)

        val sportsTab = tabs.getTabAt(2)!!
        val now = SystemClock.uptimeMillis()
        // A down event on the tab's view, then the selection, imitates a finger tap rather than a
        // selection made only in code.
        sportsTab.customView!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        sportsTab.select()
        // Sports is the last and shortest block: when the gift view or the banner above the grid
        // goes, the grid is taller than the block and stops at its end with Sports' header in view.
        app.idleUntil("Sports on top") {
            topRow() == idOf(sports) || (!grid().canScrollVertically(1) && grid().findViewHolderForItemId(idOf(sports)) != null)
        }
        assertEquals(2, tabs.selectedTabPosition)
    }

    /**
     * The draw screen downloads the template's zip from the server and opens it. One test: a
     * download that a finished test leaves running would mark the same template as downloaded in
     * the next test's store, and that test's draw screen would not download it.
     */
    @Test
    fun aFreeTemplatePickedOpensInTheDrawScreenWhichDownloadsItsZip() {
        app.idleUntil("row") { grid().row("tpl-frog") != null }
        grid().row("tpl-frog")!!.performClick()
        app.idleUntil("draw") { app.nav.currentDestination?.id == R.id.drawFragment }
        assertEquals("tpl-frog", app.nav.currentBackStackEntry!!.arguments!!.getString("id"))
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "draw/template")
        // Any file under draw/template shows that the zip was fetched and unpacked.
        app.idleUntil("template unzipped") { dir.walk().any { it.isFile } }
    }

    @Test
    fun aProTemplateUnlockedByTheRewardedAdStaysUnlocked() {
        // The pro row may be scrolled out of view. Each failed look scrolls back to the top and
        // returns false to keep waiting.
        app.idleUntil("pro row") { grid().row("tpl-cat") != null || run { grid().scrollToPosition(0); false } }
        grid().row("tpl-cat")!!.performClick()
        (ShadowDialog.getLatestDialog() as TemplateUnlockDialog).findViewById<View>(R.id.llWatchAd)!!.performClick()
        app.idleUntil("draw after the reward") { app.nav.currentDestination?.id == R.id.drawFragment }
        assertEquals("tpl-cat", app.nav.currentBackStackEntry!!.arguments!!.getString("id"))
        // Only the template unlocked here is stored as unlocked.
        assertEquals(listOf("tpl-cat"), MMKVCache.unlockListTemplate.map { it.id })
    }
}
