/*
 * Opens MainActivity's add-music screen through MediaScreens and checks both of its pages. The
 * template page lists tracks from a TemplateServer that serves a temporary copy of its default
 * data, to which setUp adds a third track; the tests expect that track to show the crown. The
 * device page lists audio that TestMediaStore finds under its roots. The tests cover downloads
 * into the app's music folder, the unlock dialog's ad and purchase buttons, the arguments given to
 * the trim screen, and reading device audio only when READ_MEDIA_AUDIO is granted.
 */
package com.ralretia.vn.b1_project.ui.media

import android.Manifest
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.android.fullhd.adssdk.AdsSDK
import com.google.gson.JsonParser
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.internet
import com.ralretia.vn.b1_project.ui.MainActivity
import com.ralretia.vn.b1_project.ui.dialog.MusicUnlockForeverDialog
import com.ralretia.vn.b1_project.ui.media.MediaScreens.clickables
import com.ralretia.vn.b1_project.ui.media.MediaScreens.launch
import com.ralretia.vn.b1_project.ui.media.MediaScreens.nav
import com.ralretia.vn.b1_project.ui.media.MediaScreens.rows
import com.ralretia.vn.b1_project.ui.media.MediaScreens.texts
import com.ralretia.vn.b1_project.ui.media.MediaScreens.waitUntil
import com.ralretia.vn.b1_project.ui.music.AddMusicFragment
import com.ralretia.vn.b1_project.ui.music.template.AddMusicTemplateFragment
import com.ralretia.vn.b1_project.ui.music.your_phone.AddMusicYourPhoneFragment
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.resource_di.di.NetworkModule
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.templateserver.TemplateServer
import com.ralretia.vn.data.Constants as DataConstants

/**
 * Issue 12, adding music: the server's library (a copy of the stand-in's data with a third,
 * locked track) and the device's audio, through MainActivity's add-music screen.
 */
@RunWith(RobolectricTestRunner::class)
class AddMusicTest {
    /**
     * TemporaryFolder gives each test its own folder and removes it afterwards, so the edits below
     * never reach TemplateServer.DEFAULT_DATA_DIR.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: TemplateServer
    private lateinit var data: File

    @Before
    fun setUp() {
        // Constants.premium is process-wide; resetting it keeps a premium state left by another
        // test from affecting the locks.
        Constants.premium = false
        // Online, with rewarded ads on: the ads stand-in then loads and shows them.
        internet()
        AdsSDK.enableRewarded = true
        data = folder.newFolder("server")
        // The default data is copied so that items.json can be rewritten here.
        File(TemplateServer.DEFAULT_DATA_DIR).copyRecursively(data, overwrite = true)
        // items.json is parsed as one JSON object; the track list is the array stored under the
        // key read on the next line.
        val items = JsonParser.parseString(File(data, "items.json").readText()).asJsonObject
        val music = items.getAsJsonArray("843aaf14-fc8c-4219-82bf-c2650b2bb593")
        // deepCopy keeps every other field of the first track; only the id and name of the third
        // entry differ.
        val third = music[0].deepCopy().asJsonObject
        third.addProperty("id", "third-track")
        third.addProperty("name", "Soft bells")
        music.add(third)
        File(data, "items.json").writeText(items.toString())
        // Port 0 lets the server take a free port, and server.url() then reports the one it chose.
        server = TemplateServer.start(data, 0)
        // The server URL is set here, before any test launches the activity.
        System.setProperty(NetworkModule.PROPERTY_SERVER_URL, server.url())
        // roots is a companion list shared by all tests, so files registered by an earlier test
        // are dropped.
        TestMediaStore.roots.clear()
    }

    @After
    fun tearDown() {
        // Closing the server and clearing the property keep the next test from reaching this
        // server.
        server.close()
        System.clearProperty(NetworkModule.PROPERTY_SERVER_URL)
    }

    /**
     * The add-music screen's pages are its child fragments; single() in the helpers throws if a
     * page is absent or doubled.
     */
    private fun pages(screen: ActivityController<MainActivity>) =
        (MediaScreens.current(screen) as AddMusicFragment).childFragmentManager.fragments

    private fun templatePage(screen: ActivityController<MainActivity>) =
        pages(screen).filterIsInstance<AddMusicTemplateFragment>().single()

    /**
     * In each row the first clickable is a group whose third child is the crown: VISIBLE on a
     * locked track, GONE on a free one.
     */
    private fun crown(row: View) = ((clickables(row)[0] as android.view.ViewGroup).getChildAt(2)).visibility

    @Test
    fun theServersTracksListAndAFreeOneDownloadsToTheMusicFolder() {
        val screen = launch(R.id.addMusicFragment)
        val page = templatePage(screen)
        // Three rows: the two tracks from the default data plus the added one.
        waitUntil(what = "the tracks") { rows(page.binding.rvMusic).size == 3 }
        // each row: the play button's word, then the track's name
        assertEquals(listOf("Calm tone", "Happy beeps", "Soft bells"), rows(page.binding.rvMusic).map { texts(it)[1] })

        // In a row, clickable 0 plays, 1 is "Use" and 2 downloads, as the later taps show.
        clickables(rows(page.binding.rvMusic)[0])[2].performClick()
        // The download has finished once the first item's pathMusicLocal is non-blank.
        waitUntil(what = "the download") { page.viewModel.listBackground.value!![0].pathMusicLocal.isNotBlank() }

        val file = File(page.viewModel.listBackground.value!![0].pathMusicLocal)
        // The file lands directly in DataConstants.getMusicFolder and matches the server's
        // calm-tone.wav byte for byte.
        assertEquals(DataConstants.getMusicFolder(app), file.parentFile)
        assertArrayEquals(File(data, "files/calm-tone.wav").readBytes(), file.readBytes())

        // "Use" hands the downloaded file to the trim screen.
        clickables(rows(page.binding.rvMusic)[0])[1].performClick()
        waitUntil(what = "the trim screen") { nav(screen).currentDestination?.id == R.id.musicCutFragment }
        val args = nav(screen).currentBackStackEntry!!.arguments!!
        assertEquals("Calm tone", args.getString("name"))
        assertEquals(file.path, args.getString("path"))
        // isDevice is false for a track from the server.
        assertFalse(args.getBoolean("isDevice"))
    }

    @Test
    fun aLockedTrackIsUnlockedByTheRewardedAd() {
        val screen = launch(R.id.addMusicFragment)
        val page = templatePage(screen)
        waitUntil(what = "the tracks") { rows(page.binding.rvMusic).size == 3 }
        // Only the added third track shows the crown.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rows(page.binding.rvMusic).map { crown(it) })

        clickables(rows(page.binding.rvMusic)[2])[2].performClick()
        val dialog = ShadowDialog.getLatestDialog() as MusicUnlockForeverDialog
        assertTrue(dialog.isShowing)
        // Nothing is unlocked before the ad.
        assertFalse(MMKVUtils.isUnlockAllAudio)
        // llWatchAd shows the rewarded ad, which setUp enabled. The wait below covers loading and
        // showing it.
        dialog.findViewById<View>(R.id.llWatchAd)!!.performClick()

        // The crown must also hide, which needs the list to be redrawn after the flag is set.
        waitUntil(what = "the unlock") { MMKVUtils.isUnlockAllAudio && crown(rows(page.binding.rvMusic)[2]) == View.GONE }
        // Unlocked, the same tap now downloads the track.
        clickables(rows(page.binding.rvMusic)[2])[2].performClick()
        waitUntil(what = "the download") { page.viewModel.listBackground.value!![2].pathMusicLocal.isNotBlank() }
    }

    @Test
    fun aLockedTrackOffersThePurchaseScreen() {
        val screen = launch(R.id.addMusicFragment)
        val page = templatePage(screen)
        waitUntil(what = "the tracks") { rows(page.binding.rvMusic).size == 3 }

        // Playing a locked track is refused the same way as downloading it.
        clickables(rows(page.binding.rvMusic)[2])[0].performClick()
        val dialog = ShadowDialog.getLatestDialog() as MusicUnlockForeverDialog
        // llUpgradePremium goes to iapFragment. Afterwards the flag stays off and the track is not
        // downloaded.
        dialog.findViewById<View>(R.id.llUpgradePremium)!!.performClick()

        waitUntil(what = "the purchase screen") { nav(screen).currentDestination?.id == R.id.iapFragment }
        assertFalse(MMKVUtils.isUnlockAllAudio)
        assertTrue(page.viewModel.listBackground.value!![2].pathMusicLocal.isBlank())
    }

    @Test
    fun aDeviceAudioFileListsOnceReadingIsAllowedAndGoesToTheTrimScreen() {
        // A two-second WAV in the public music folder. Its parent folder is registered as a root,
        // so TestMediaStore lists it.
        val song = MediaScreens.wav(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "beat.wav"), 2)
        TestMediaStore.roots.add(song.parentFile!!)
        // Registers TestMediaStore under MediaStore.AUTHORITY, so the app's MediaStore queries
        // reach it.
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)
        // This grant is the only difference from the next test, which expects nothing to be read
        // without it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)

        val screen = launch(R.id.addMusicFragment)
        val addMusic = MediaScreens.current(screen) as AddMusicFragment
        // tvYourPhone moves the pager to page 1, the device page.
        addMusic.binding.tvYourPhone.performClick()
        assertEquals(1, addMusic.binding.vpMusic.currentItem)
        val page = pages(screen).filterIsInstance<AddMusicYourPhoneFragment>().single()
        waitUntil(what = "the device list") { rows(page.binding.rvMusic).size == 1 }
        // The row's second text is the file's name.
        assertEquals("beat.wav", texts(rows(page.binding.rvMusic)[0])[1])

        clickables(rows(page.binding.rvMusic)[0])[1].performClick()
        waitUntil(what = "the trim screen") { nav(screen).currentDestination?.id == R.id.musicCutFragment }
        val args = nav(screen).currentBackStackEntry!!.arguments!!
        assertEquals(song.path, args.getString("path"))
        // isDevice is true for a file from the device.
        assertTrue(args.getBoolean("isDevice"))
    }

    @Test
    fun withoutTheReadPermissionNoDeviceAudioIsRead() {
        val song = MediaScreens.wav(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "beat.wav"), 1)
        TestMediaStore.roots.add(song.parentFile!!)
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        val screen = launch(R.id.addMusicFragment)
        (MediaScreens.current(screen) as AddMusicFragment).binding.tvYourPhone.performClick()
        val page = pages(screen).filterIsInstance<AddMusicYourPhoneFragment>().single()
        // With no condition to wait for, the looper runs a full second so that any query would
        // have had time to finish.
        MediaScreens.runFor(1_000)

        // listMusic stays null, not an empty list, and no rows are drawn.
        assertEquals(null, page.viewModel.listMusic.value)
        assertEquals(0, rows(page.binding.rvMusic).size)
    }
}
