/*
 * Robolectric tests of the ads debug overlay, DebugViewService. The tests cover how showDebugView
 * and autoShowDebugView start and stop the overlay, and how its floating button opens a table of
 * the configured spaces. They also check that a space's row follows its ad through load and show,
 * and that a space's log detail lists, clears and saves callbacks. Setup destroys every space's
 * ad, clears activities and stored logs and grants the overlay permission, so each test starts
 * with no loaded ads and no logs. The helpers advance the main Looper by hand, and waitFor polls
 * for results made off the main thread.
 */
package com.android.fullhd.adssdk.debug

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.R
import com.android.fullhd.adssdk.admob.inter_ad.AdmobInter
import com.android.fullhd.adssdk.debug.detect.ActionChangeReceiver
import com.android.fullhd.adssdk.debug.table_view_ad.ListAdapterAdDebug
import com.android.fullhd.adssdk.debug.table_view_log_detail.StorageLogAdUtil
import com.android.fullhd.adssdk.utils.FileUtils
import com.android.fullhd.adssdk.utils.extension.ads_extension.autoShowDebugView
import com.android.fullhd.adssdk.utils.extension.ads_extension.destroyAdBySpace
import com.android.fullhd.adssdk.utils.extension.ads_extension.showDebugView
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.internet
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DebugViewServiceTest {
    private val space = "ADMOB_Interstitial_General"
    private lateinit var app: Application
    private var controller: ServiceController<DebugViewService>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        internet()
        AdsSDK.init(app, "admod_id_ads.json", "ads_config_051124", false)
        // Destroys any ad left by an earlier test, so every row starts unloaded; the "Not put in
        // map cached" check depends on this.
        AdsSDK.currentMapAdsModel.keys.forEach { AdsSDK.destroyAdBySpace(it) }
        AdsSDK.activities.clear()
        StorageLogAdUtil.mapSpaceWithLog.clear()
        // Grants the overlay permission by default; the permission test turns it off again.
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After
    fun tearDown() {
        controller?.destroy()
        // Turns auto-show off after each test, so activities built in later tests do not start the
        // overlay.
        AdsSDK.autoShowDebugView(false, false)
    }

    /**
     * Runs the main-Looper tasks that fall due within the next 500 ms of Looper time;
     * Robolectric's paused Looper does not run them by itself.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Lists diff and logs save on worker threads: waits (bounded) for their result on the main thread. */
    private fun waitFor(done: () -> Boolean) {
        // Runs up to 100 rounds of idle plus a 20 ms real sleep, which is about 2 s of real time
        // and 50 s of Looper time. On timeout it just returns, and the caller's assert then
        // reports the failure.
        for (i in 0 until 100) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun startOverlay(): DebugViewService {
        AdsSDK.showDebugView(app)
        // Under Robolectric, showDebugView only records the start intent, so the service is built
        // and started by hand from that same intent.
        val intent = shadowOf(app).nextStartedService
        assertEquals(DebugViewService::class.java.name, intent.component?.className)
        // Kept in the field so that tearDown can destroy the service.
        controller = Robolectric.buildService(DebugViewService::class.java, intent).create().startCommand(0, 1)
        idle()
        return controller!!.get()
    }

    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        // A down and an up at (5, 5) with the same timestamp, sent straight to the view, so its
        // own touch handling turns them into a click.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
    }

    private fun DebugViewService.button() = floatingButton.findViewById<ImageView>(R.id.floatingButton)!!

    /** The space's row in the open table, scrolled into view. */
    private fun DebugViewService.spaceRow(): View {
        val rows = tableAdView.findViewById<RecyclerView>(R.id.recyclerViewAd)!!
        // The space's position in the adapter list. Scrolling first is needed because
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        val position = (rows.adapter as ListAdapterAdDebug).currentList.indexOfFirst { it.spaceName == space }
        rows.scrollToPosition(position)
        idle()
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun DebugViewService.stateInRow() = spaceRow().findViewById<TextView>(R.id.tvStateAd)!!.text.toString()

    /** Loads the space's interstitial through the ads stand-in, then opens its log detail. */
    private fun openLogOfLoadedInter(): DebugViewService {
        AdsSDK.autoShowDebugView(true, false)
        AdmobInter.load(space)
        // Three 3-second idles give the load up to 9 s of Looper time to report back before the
        // overlay opens.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
        val service = startOverlay()
        // The first tap opens the space table; clicking the space's row then opens its log detail.
        tap(service.button())
        service.spaceRow().performClick()
        idle()
        return service
    }

    private fun logRows(service: DebugViewService): List<String> {
        val rows = service.tableAdLogDetailView.findViewById<RecyclerView>(R.id.recyclerLogAd)!!
        // childCount counts only the rows RecyclerView has laid out, not every item in its
        // adapter.
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvCallbackNameAd)!!.text.toString() }
    }

    @Test
    fun showDebugViewStartsTheServiceAndTheFloatingButtonShows() {
        val service = startOverlay()
        assertTrue(service.floatingButton.isAttachedToWindow)
        assertTrue(service.button().isShown)
        // The space table stays detached until the button is tapped.
        assertFalse(service.tableAdView.isAttachedToWindow)
    }

    @Test
    fun withoutTheOverlayPermissionItsSettingOpensInstead() {
        ShadowSettings.setCanDrawOverlays(false)
        AdsSDK.showDebugView(app)
        assertNull(shadowOf(app).nextStartedService)
        // Without the permission no service starts; an activity with the overlay-permission
        // settings action starts instead.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun tappingTheButtonListsTheConfiguredSpacesAndTappingAgainClosesThem() {
        val service = startOverlay()
        tap(service.button())
        assertTrue(service.tableAdView.isAttachedToWindow)
        val rows = service.tableAdView.findViewById<RecyclerView>(R.id.recyclerViewAd)!!
        val adapter = rows.adapter as ListAdapterAdDebug
        // Row 0 has an empty space name, so the spaces start at position 1, in the map's key
        // order.
        assertEquals(listOf("") + AdsSDK.currentMapAdsModel.keys, adapter.currentList.map { it.spaceName })
        val firstSpace = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvSpaceNameAd)!!
        assertEquals(AdsSDK.currentMapAdsModel.keys.first(), firstSpace.text.toString())

        tap(service.button())
        assertFalse(service.tableAdView.isAttachedToWindow)
        // Closing the table leaves the service running; it has not stopped itself.
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun anOpenTableShowsTheNewStateOfASpaceWhoseAdLoadsAndThenShows() {
        val service = startOverlay()
        tap(service.button())
        // This is the text for a space with no cached ad, since setUp destroyed them all.
        assertEquals("Not put in map cached", service.stateInRow())

        AdmobInter.load(space)
        // The state text changes off the main thread, so this waits for it; the assert after the
        // wait gives the failure when time runs out.
        waitFor { service.stateInRow() == "LOADED" }
        assertEquals("LOADED", service.stateInRow())

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // show takes a lifecycle, which comes from a ComponentActivity set up to resumed.
        AdmobInter.show(space, activity.get().lifecycle)
        waitFor { service.stateInRow() == "SHOWED" }
        assertEquals("SHOWED", service.stateInRow())
        assertTrue(service.tableAdView.isAttachedToWindow)
        activity.pause().stop().destroy()
    }

    @Test
    fun aLoggedAdEventShowsInTheSpaceLogDetail() {
        val service = openLogOfLoadedInter()
        assertTrue(service.tableAdLogDetailView.isAttachedToWindow)
        assertEquals(space, service.tableAdLogDetailView.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // Lists exactly the two callbacks of one load, in the order they fired.
        assertEquals(listOf("onAdStartLoading", "onAdLoaded"), logRows(service))
    }

    @Test
    fun savingTheLogWritesTheFile() {
        val service = openLogOfLoadedInter()
        service.tableAdLogDetailView.findViewById<ImageView>(R.id.ivSaveLog)!!.performClick()
        // An interstitial space's log goes in an Inter subfolder under the log folder.
        val folder = File(app.filesDir, "${FileUtils.folderLogingAd}/Inter")
        // The toast appears once the background save finishes, so it marks the point at which the
        // folder can be read.
        waitFor { ShadowToast.getLatestToast() != null }
        val file = folder.listFiles()!!.single()
        assertTrue(file.name.startsWith(space))
        val lines = file.readLines()
        // One line per logged callback, each with an arrow before the callback's name.
        assertEquals(2, lines.size)
        assertTrue(lines[0].contains("-> onAdStartLoading"))
        assertTrue(lines[1].contains("-> onAdLoaded"))
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvText)!!
        assertEquals("Saved log: ${file.path}", toast.text.toString())
    }

    @Test
    fun clearingEmptiesOnlyThatSpaceAndAnEmptyLogIsNotSaved() {
        AdsSDK.autoShowDebugView(true, false)
        // Seeds a log for a different space, so the test can show that clearing the open space
        // leaves it intact.
        StorageLogAdUtil.putLog(AdsSDK.getAdsBySpaceName("ADMOB_Reward_Gift")!!, "id", "onAdClicked")
        val service = openLogOfLoadedInter()
        service.tableAdLogDetailView.findViewById<ImageView>(R.id.ivClear)!!.performClick()
        waitFor { logRows(service).isEmpty() }
        assertEquals(emptyList<String>(), logRows(service))
        // The seeded log for the other space is still there after the clear.
        assertEquals(listOf("onAdClicked"), StorageLogAdUtil.getLogBySpace("ADMOB_Reward_Gift").map { it.callbackName })

        service.tableAdLogDetailView.findViewById<ImageView>(R.id.ivSaveLog)!!.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvText)!!
        assertEquals("List empty !", toast.text.toString())
        // The empty log writes nothing, so not even the log folder exists.
        assertFalse(File(app.filesDir, FileUtils.folderLogingAd).exists())
    }

    @Test
    fun autoShowOpensTheOverlayWithTheFirstScreenAndClosesItWithTheLast() {
        // With auto-show on and its second flag false, the first activity to start opens the
        // overlay, and destroying the last one stops it.
        AdsSDK.autoShowDebugView(true, false)
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(DebugViewService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        activity.pause().stop().destroy()
        assertEquals(DebugViewService::class.java.name, shadowOf(app).nextStoppedService.component?.className)

        // With the second flag true, the overlay still starts, but destroying the last activity no
        // longer stops it.
        AdsSDK.autoShowDebugView(true, true)
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        assertEquals(DebugViewService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertNull(shadowOf(app).nextStoppedService)
    }

    @Test
    fun theVolumeKeyPatternOpensTheOverlayAndAWrongKeyStartsItOver() {
        val receiver = ActionChangeReceiver()
        var volume = 5
        fun press(up: Boolean) {
            // Advances both Robolectric's clock and real time by 200 ms, so the presses are spaced
            // apart in whichever clock the receiver reads.
            SystemClock.sleep(200)
            Thread.sleep(200)
            val prev = volume
            volume += if (up) 1 else -1
            // Sends a volume-change broadcast for the music stream from prev to the new value, so
            // the sign of the change tells up from down.
            receiver.onReceive(app, Intent(ActionChangeReceiver.VOLUME_CHANGED_ACTION)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", volume)
                .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", prev))
        }
        // Up, up, down, up does not complete the pattern, so no service starts.
        listOf(true, true, false, true).forEach { press(it) }
        assertNull(shadowOf(app).nextStartedService)
        // Up, up, down, down, up, down then starts the service.
        listOf(true, true, false, false, true, false).forEach { press(it) }
        assertEquals(DebugViewService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
