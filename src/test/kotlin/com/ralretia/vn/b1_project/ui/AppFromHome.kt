package com.ralretia.vn.b1_project.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.IdUtils
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.admob.open_resume_ad.AdmobOpenResume
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.resource_di.di.NetworkModule
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.templateserver.TemplateServer

/**
 * The app as a returning user opens it: MainActivity, splash routing to home, the template server
 * stand-in on this machine and a network the ads can load on.
 */
class AppFromHome {
    /**
     * Port 0 picks a free port; the server starts with this object, so stop() must run to close
     * it.
     */
    val server: TemplateServer = TemplateServer.start(File(TemplateServer.DEFAULT_DATA_DIR), 0)
    lateinit var controller: ActivityController<MainActivity>
    val nav: NavController get() = controller.get().findNavController(R.id.nav_host_fragment)

    fun start(): AppFromHome {
        // This must come before launch(), so everything the activity starts sees this server's
        // url.
        System.setProperty(NetworkModule.PROPERTY_SERVER_URL, server.url())
        internet()
        // state kept in statics outlives a test
        resetAds()
        // With first open off, the splash routes to home rather than to the language screen.
        MMKVUtils.isFirstOpen = false
        // the draw screen's tutorial streams a video from the web: seen once already
        MMKVUtils.isShowDialogTutorial = false
        launch()
        return this
    }

    /** A new MainActivity on the same app data (the app opened again). */
    fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Being at home is not enough: the wait also lasts until the nav host's primary fragment
        // exists as a BaseFragment.
        idleUntil("home") { nav.currentDestination?.id == R.id.homeFragment && screen() is BaseFragment<*, *> }
    }

    fun stop() {
        // runCatching lets the cleanup go on when launch() never ran (the lateinit is unset) or
        // the activity is already gone.
        runCatching { controller.pause().stop().destroy() }
        server.close()
        System.clearProperty(NetworkModule.PROPERTY_SERVER_URL)
        // what the run left in statics goes back to how a process starts: no purchase, every ad
        // format on, and no app-open ad on resume (splash turns it on for the rest of a process)
        resetAds()
        // set(null, …) writes a static field, and isAccessible lifts the private-access check.
        AdmobOpenResume::class.java.getDeclaredField("_spaceAutoShow").apply { isAccessible = true }.set(null, "")
    }

    /** The fragment of the current destination. */
    fun screen(): Fragment? = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * The cast is unchecked, so a wrong type fails only where the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(type: Class<T>): T = screen() as T

    /** Runs the main looper (clock included) until the condition holds; loads run on real threads. */
    fun idleUntil(what: String, timeoutMs: Long = 30_000, condition: () -> Boolean) {
        // A wall-clock deadline is needed because loads run on real threads, so looper time alone
        // cannot bound the wait.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // The message names the destination reached; it is read inside runCatching because nav
            // throws before the activity has a graph.
            assertTrue("waited for $what at ${runCatching { nav.currentDestination?.displayName }.getOrNull()}", System.currentTimeMillis() < end)
            // Each round advances looper time by 50 ms and sleeps 5 ms of real time so background
            // threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    fun runFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    companion object {
        /** The app's network, with the INTERNET capability ([on]) or without it. */
        fun internet(on: Boolean = true) {
            val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            val caps = ShadowNetworkCapabilities.newInstance()
            // Without the capability the network is present but lacks INTERNET, which is how
            // offline is set up here.
            if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }

        /** The ads flags as a process starts them: no purchase, every ad format on. */
        fun resetAds() {
            Constants.premium = false
            listOf(AdsSDK::enableInter, AdsSDK::enableNative, AdsSDK::enableOpenAds, AdsSDK::enableRewarded, AdsSDK::enableBanner)
                .forEach { it.set(true) }
        }

        /** The view of the Epoxy row whose model id is this string, or null while it is not shown. */
        fun RecyclerView.row(id: String): View? = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { getChildViewHolder(it).itemId == IdUtils.hashString64Bit(id) }

        /** Every view under this one, depth first. */
        fun View.all(): List<View> = listOf(this) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

        /** The shown words of this control: a text button's own, a button's inside it, an image's beside it. */
        fun View.words(): List<View> = when (this) {
            is TextView -> listOf(this)
            is ViewGroup -> all()
            else -> (parent as ViewGroup).all()
        }.filter { it is TextView && it.isShown && it.text.isNotBlank() }
    }
}
