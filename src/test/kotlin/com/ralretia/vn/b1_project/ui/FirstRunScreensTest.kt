/*
 * Starts MainActivity under Robolectric against a local TemplateServer and walks the first-run
 * screens through the navigation graph: language choice and restart, the back control, onboarding
 * pages, and category selection with its premium, non-premium and offline exits. Every test goes
 * through start, which sets the server URL property before building the activity and then runs the
 * main looper so the splash routes. MMKVUtils values are set before start because, as the tests
 * show, the first destination depends on them. tearDown closes the server and clears the property
 * and the premium flag.
 */
package com.ralretia.vn.b1_project.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.internet
import com.ralretia.vn.b1_project.ui.home.HomeFragmentDirections
import com.ralretia.vn.b1_project.ui.onboarding.OnboardingFragmentDirections
import com.ralretia.vn.b1_project.ui.setting.SettingFragmentDirections
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.resource_di.di.NetworkModule
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.templateserver.TemplateServer

/**
 * The first-run screens as MainActivity shows them after the splash: language, onboarding and
 * the favourite categories (read from the template server stand-in on this machine).
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunScreensTest {
    /**
     * A new server starts for each test, since JUnit builds a new instance per test method;
     * tearDown closes it.
     */
    private val server = TemplateServer.start(File(TemplateServer.DEFAULT_DATA_DIR), 0)
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        server.close()
        // premium is a static flag, so a test that set it would otherwise leak it into the next.
        Constants.premium = false
        System.clearProperty(NetworkModule.PROPERTY_SERVER_URL)
    }

    /**
     * Advances the paused main looper's clock by the given seconds, running every task due by
     * then.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the program (from [intent] if given) and lets the splash route; returns the graph. */
    private fun start(intent: Intent? = null, serverUrl: String = server.url()): NavController {
        // Set before the activity builds so the app reads this URL; the offline test passes an
        // address with no listener.
        System.setProperty(NetworkModule.PROPERTY_SERVER_URL, serverUrl)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Twenty seconds of looper time in two-second steps lets the splash finish and navigate.
        repeat(10) { idle() }
        return activity.findNavController(R.id.nav_host_fragment)
    }

    private fun click(id: Int) {
        // requireViewById throws if the id is not in the activity's views, so a missing control
        // fails at once instead of clicking nothing.
        activity.requireViewById<View>(id).performClick()
        idle()
    }

    /**
     * Collects the text of every TextView under the view depth first, hidden or blank ones
     * included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until the list has items (the categories come over loopback). */
    private fun awaitItems(list: RecyclerView): Int {
        // Up to 100 rounds of a 50 ms real sleep and one looper second: the sleep gives the load
        // on another thread time, the idle runs what it posts. Gives up with 0 after about five
        // seconds of real time.
        repeat(100) {
            val count = list.adapter?.itemCount ?: 0
            if (count > 0) return count
            Thread.sleep(50)
            idle(1)
        }
        return 0
    }

    /** The item view at [position], scrolled into view. */
    private fun item(list: RecyclerView, position: Int): View {
        // RecyclerView holds views only for positions near the screen, so the list is scrolled and
        // laid out first; otherwise findViewHolderForAdapterPosition returns null and the !!
        // throws.
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(list: RecyclerView, position: Int) {
        item(list, position).performClick()
        idle()
    }

    @Test
    fun aChosenLanguageIsSavedAndMainActivityRestartsInIt() {
        val nav = start()
        assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        val list = activity.requireViewById<RecyclerView>(R.id.rvLanguage)
        val french = activity.getString(R.string.French)
        // Searches each position for the row whose texts include the French name; first throws if
        // no row does.
        tap(list, (0 until awaitItems(list)).first { french in texts(item(list, it)) })
        // only the selection changed so far
        assertEquals("", MMKVUtils.currentLanguage)
        click(R.id.imgDone)

        assertEquals("fr", MMKVUtils.currentLanguage)
        // nextStartedActivity takes the intent the shadow recorded: a MainActivity with the chosen
        // code, starting in a cleared task.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertEquals("fr", restart.getStringExtra("LANGUAGE_CURRENT"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertTrue(activity.isFinishing)

        // the new MainActivity runs in French and, a language being saved, goes on to onboarding
        val again = start(restart)
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals(R.id.onboardingFragment, again.currentDestination?.id)
    }

    @Test
    fun theLanguageScreenFromTheSplashHasNoWayBack() {
        val nav = start()
        // From the splash the back arrow is gone, and system back neither leaves the screen nor
        // finishes the activity.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.imgBack).visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.languageFragment, nav.currentDestination?.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theLanguageScreenFromSettingsHasABackControlToSettings() {
        // With isFirstOpen false the splash routes to home, from which settings and then language
        // are reached by direct navigation.
        MMKVUtils.isFirstOpen = false
        val nav = start()
        nav.navigate(HomeFragmentDirections.actionHomeFragmentToSettingFragment())
        idle()
        nav.navigate(SettingFragmentDirections.actionSettingFragmentToLanguageFragment())
        idle()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.imgBack).visibility)
        click(R.id.imgBack)
        assertEquals(R.id.settingFragment, nav.currentDestination?.id)
    }

    @Test
    fun onboardingMovesPageByPageAndGetStartedOpensTheCategories() {
        // A saved language skips the language screen, so the splash lands on onboarding.
        MMKVUtils.currentLanguage = "en"
        val nav = start()
        assertEquals(R.id.onboardingFragment, nav.currentDestination?.id)
        val pager = activity.requireViewById<ViewPager2>(R.id.vpTemplate)
        assertEquals(3, pager.adapter?.itemCount)
        // One dot per page.
        assertEquals(3, activity.requireViewById<ViewGroup>(R.id.dotsIndicator).childCount)

        // llNext and tvNext both advance a page; on the last page tvNext hides but keeps its
        // space, and llGetStarted shows.
        click(R.id.llNext)
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.tvNext).visibility)
        assertEquals(View.INVISIBLE, activity.requireViewById<View>(R.id.llGetStarted).visibility)
        click(R.id.tvNext)
        assertEquals(2, pager.currentItem)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.llGetStarted).visibility)
        assertEquals(View.INVISIBLE, activity.requireViewById<View>(R.id.tvNext).visibility)

        click(R.id.llGetStarted)
        assertEquals(R.id.chooseCategoryFragment, nav.currentDestination?.id)
        // Get started clears the first-open flag.
        assertFalse(MMKVUtils.isFirstOpen)
    }

    /** Onboarding, then the categories screen with the server's categories shown. */
    private fun categories(): Pair<NavController, RecyclerView> {
        // Gives the shadowed active network the internet capability before the app starts.
        internet()
        MMKVUtils.currentLanguage = "en"
        val nav = start()
        // Goes straight to the categories rather than through the onboarding pages.
        nav.navigate(OnboardingFragmentDirections.actionOnboardingFragmentToChooseCategoryFragment())
        idle()
        val list = activity.requireViewById<RecyclerView>(R.id.ervCategory)
        // The server's data holds three categories.
        assertEquals(3, awaitItems(list))
        return nav to list
    }

    @Test
    fun selectedCategoriesGoOnToThePurchaseScreenWhenNotPremium() {
        val (nav, list) = categories()
        // nothing selected (a second tap unselects): next stays
        tap(list, 0)
        tap(list, 0)
        click(R.id.tvNext)
        assertEquals(R.id.chooseCategoryFragment, nav.currentDestination?.id)

        tap(list, 0)
        tap(list, 2)
        click(R.id.tvNext)
        assertEquals(R.id.iapFragment, nav.currentDestination?.id)
        // the purchase screen goes on to home when left
        assertEquals(1, nav.currentBackStackEntry?.arguments?.getInt("navTo"))
    }

    @Test
    fun selectedCategoriesGoOnToHomeWhenPremium() {
        val (nav, list) = categories()
        // Set after the screen has loaded, yet it still decides the exit, so the flag is read when
        // next is pressed.
        Constants.premium = true
        tap(list, 1)
        click(R.id.tvNext)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    @Test
    fun offlineWithNoCategoriesTheScreenGoesOnToHome() {
        MMKVUtils.currentLanguage = "en"
        // a loopback port nothing listens on
        val port = ServerSocket(0).use { it.localPort }
        val nav = start(serverUrl = "https://127.0.0.1:$port/")
        nav.navigate(OnboardingFragmentDirections.actionOnboardingFragmentToChooseCategoryFragment())
        // Twenty rounds of real sleep and one looper second give the failed load time to report
        // before the destination is checked.
        repeat(20) { Thread.sleep(50); idle(1) }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }
}
