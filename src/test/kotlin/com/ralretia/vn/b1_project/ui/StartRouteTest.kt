package com.ralretia.vn.b1_project.ui

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.utils.MMKVUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program as it starts: the real RalretiaApplication, MainActivity and its graph, the splash
 * routing on what MMKVUtils holds from an earlier run.
 */
@RunWith(RobolectricTestRunner::class)
class StartRouteTest {
    /** Starts MainActivity and returns the destination ids: the first one, then where the splash led. */
    private fun startAndLand(): Pair<Int?, Int?> {
        // Only create() runs here, so the nav host exists and shows its start destination before
        // the splash screen has had any time to route.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // the host's controller exists once the activity is created, before the splash can route
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        val nav = (host as NavHostFragment).navController
        val first = nav.currentDestination?.id
        controller.start().postCreate(null).resume().visible()
        // Ten idles of 2 s give the main looper 20 s of clock time, enough for the splash screen
        // to route however long it waits.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        return first to nav.currentDestination?.id
    }

    @Test
    fun firstOpenWithoutALanguageGoesFromSplashToTheLanguageScreen() {
        assertEquals(R.id.splashFragment to R.id.languageFragment, startAndLand())
    }

    @Test
    fun firstOpenWithASavedLanguageGoesToOnboarding() {
        // A saved language alone, with isFirstOpen not touched by this test.
        MMKVUtils.currentLanguage = "fr"
        assertEquals(R.id.splashFragment to R.id.onboardingFragment, startAndLand())
    }

    @Test
    fun aLaterOpenGoesToHome() {
        MMKVUtils.currentLanguage = "en"
        // Both values are set, so the splash screen skips the language and onboarding screens.
        MMKVUtils.isFirstOpen = false
        assertEquals(R.id.splashFragment to R.id.homeFragment, startAndLand())
    }
}
