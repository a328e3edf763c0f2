/*
 * Drives MainActivity under Robolectric through setting up a new animation: each test starts on
 * the set-up destination, clicks real views, and checks what comes back to CreateAnimationFragment
 * or what is written to MMKVUtils, the crop folder and the frame folder. setUp gives NetworkModule
 * the URL of a local TemplateServer through a system property before the activity is built, so the
 * background samples come from it; tearDown clears that property and the one-photo media store.
 * The helpers share the controller, nav and host fields. click and idle advance the main looper's
 * clock, waitFor polls in real time while idling, and screen reads the nav host's primary
 * fragment, so host and nav must be read again after a recreate.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.BitmapUtils
import com.ralretia.draw.getDirFrame
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.all
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.words
import com.ralretia.vn.b1_project.ui.MainActivity
import com.ralretia.vn.b1_project.ui.background.BackgroundFragment
import com.ralretia.vn.b1_project.ui.background.color.BackgroundColorFragment
import com.ralretia.vn.b1_project.ui.background.gallery.BackgroundGalleryFragment
import com.ralretia.vn.b1_project.ui.background.sample.BackgroundSampleFragment
import com.ralretia.vn.b1_project.ui.crop_background.CropBackgroundFragment
import com.ralretia.vn.b1_project.ui.draw.DrawFragment
import com.ralretia.vn.b1_project.ui.size_output.SizeOutputFragment
import com.ralretia.vn.b1_project.ui.speed.SpeedFragment
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.resource_di.di.NetworkModule
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.templateserver.TemplateServer

/** The device's media store as the gallery tab reads it: one photo, served from a file. */
class OnePhotoMediaStore : ContentProvider() {
    /**
     * Shared by the test, which sets it, and the provider, which reads it; while it is null every
     * query returns an empty cursor.
     */
    companion object {
        var photo: File? = null
    }

    override fun onCreate() = true

    /**
     * Ignores the uri, selection and sort. When photo is set it answers with a single row, mapping
     * each requested column to a value taken from the file; columns it does not handle get null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        val file = photo ?: return cursor
        cursor.addRow(projection!!.map { column ->
            when (column) {
                MediaStore.MediaColumns._ID -> 1L
                MediaStore.MediaColumns.DATA -> file.path
                MediaStore.MediaColumns.DISPLAY_NAME -> file.name
                // In seconds, as MediaStore keeps DATE_ADDED, so milliseconds are divided by 1000.
                MediaStore.MediaColumns.DATE_ADDED -> System.currentTimeMillis() / 1000
                MediaStore.MediaColumns.SIZE -> file.length()
                MediaStore.MediaColumns.MIME_TYPE -> "image/png"
                else -> null
            }
        })
        return cursor
    }

    /**
     * Opens the same photo read-only for any uri and any requested mode.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes are not stored: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

/**
 * Setting up a new animation through MainActivity and its graph: the set-up screen and the speed,
 * ratio, background and crop screens it opens, with the template server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAnimationFlowTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server; port 0 lets the
     * system choose a free port.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val server = TemplateServer.start(File(TemplateServer.DEFAULT_DATA_DIR), 0)
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var nav: NavController
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        // Set before the activity is built, so network code created during creation reads the
        // local server's URL.
        System.setProperty(NetworkModule.PROPERTY_SERVER_URL, server.url())
        // the draw screen's tutorial streams a video from the web: seen once already
        MMKVUtils.isShowDialogTutorial = false
        // Granted up front so the gallery tab can query the media store without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Only create() runs at this point: the nav graph exists, but the activity has not started
        // when the first navigation happens.
        controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
        // Straight from the start to the set-up screen, before the splash screen routes anywhere.
        nav.navigate(R.id.createAnimationFragment)
        // The rest of the lifecycle runs after the navigation, so the set-up screen is the first
        // destination to be shown.
        controller.start().postCreate(null).resume().visible()
        idle()
    }

    @After
    fun tearDown() {
        // Runs the lifecycle to the end before the server closes, so no screen is still using it.
        controller.pause().stop().destroy()
        server.close()
        System.clearProperty(NetworkModule.PROPERTY_SERVER_URL)
        // The companion field outlives the test instance, so it is cleared here, or the next
        // test's provider would still serve the old photo.
        OnePhotoMediaStore.photo = null
    }

    /**
     * Advances the main looper's clock by ms (700 by default) and runs everything due by then, so
     * delayed posts run without waiting in real time.
     */
    private fun idle(ms: Long = 700) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Clicks once the double-click guard (600 ms) has passed. */
    private fun click(view: View) {
        // 700 ms of looper time passes the 600 ms guard, and performClick returns false when the
        // view has no click listener, which fails the assertion.
        idle()
        assertTrue("$view clickable", view.performClick())
        // Lets the click's posted work and any navigation finish before the caller checks the
        // result.
        idle()
    }

    /**
     * The condition is checked first, so one that already holds returns at once. Each later round
     * sleeps 20 ms of real time for background threads and then advances the looper by 50 ms. The
     * test fails after 20 s of real time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle(50)
        }
    }

    /**
     * The cast to T is erased, so a wrong T fails with ClassCastException only where the caller
     * uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen(): T = host.childFragmentManager.primaryNavigationFragment as T

    private fun create(): CreateAnimationFragment {
        // Checking the destination first makes a navigation that did not happen fail as an id
        // mismatch rather than a cast error.
        assertEquals(R.id.createAnimationFragment, nav.currentDestination?.id)
        return screen()
    }

    private fun items(list: RecyclerView): List<View> {
        // Returns only the children attached to the list, that is, the items laid out on screen,
        // not every adapter position.
        waitFor("items of $list") { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The item at position (a negative one counts from the end), scrolled into view. */
    private fun item(list: RecyclerView, position: Int): View {
        waitFor("items of $list") { (list.adapter?.itemCount ?: 0) > 0 }
        // A negative position counts back from the end; for example, -1 with 8 items gives 7.
        val at = if (position < 0) list.adapter!!.itemCount + position else position
        // After the scroll the holder is bound asynchronously, so the lookup is polled rather than
        // read once.
        list.scrollToPosition(at)
        waitFor("item $at of $list") { list.findViewHolderForAdapterPosition(at) != null }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /**
     * Opens the background screen from the set-up screen and moves its pager straight to the tab.
     * The tests use tab 0 for server samples, 1 for the gallery and 2 for colours.
     */
    private fun openBackground(tab: Int): BackgroundFragment {
        click(create().binding.layoutBackground)
        assertEquals(R.id.backgroundFragment, nav.currentDestination?.id)
        val background = screen<BackgroundFragment>()
        background.binding.vpBackground.currentItem = tab
        idle()
        return background
    }

    /**
     * Looks pages up by the tag format that FragmentPagerAdapter gives its pages; the !! fails if
     * that page has not been created yet.
     */
    private fun page(background: BackgroundFragment, tab: Int): Fragment =
        background.childFragmentManager.findFragmentByTag("android:switcher:${R.id.vpBackground}:$tab")!!

    /**
     * The colour list sits on tab 2.
     */
    private fun colours(background: BackgroundFragment) = (page(background, 2) as BackgroundColorFragment).binding.rvColor

    private fun typeName(text: String) {
        // setText replaces the whole field at once, so the screen's text watchers see a single
        // change.
        val name = create().binding.edNameProject
        name.requestFocus()
        name.setText(text)
        idle()
    }

    @Test
    fun aNameWithAForbiddenCharacterIsRefusedOneOver30IsCutAndAGoodOneKept() {
        val binding = create().binding
        typeName("my:anim")
        assertEquals(View.VISIBLE, binding.tvError.visibility)
        assertFalse(binding.isActiveCreate!!)
        click(binding.tvCreateNow)
        assertEquals(app.getString(R.string.invalid_project_name), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.createAnimationFragment, nav.currentDestination?.id)

        typeName("a".repeat(40))
        assertEquals("a".repeat(30), binding.edNameProject.text.toString())
        assertEquals("30/30", binding.tvNameCount.text.toString())
        binding.edNameProject.append("b")
        idle()
        assertEquals("a".repeat(30), binding.edNameProject.text.toString())
        // When the name is at 30/30, the counter switches to Color_2.
        assertEquals(app.getColor(R.color.Color_2), binding.tvNameCount.currentTextColor)

        typeName("My anim")
        assertEquals(View.GONE, binding.tvError.visibility)
        assertTrue(binding.isActiveCreate!!)
    }

    @Test
    fun anEmptyNameIsRefusedOnCreate() {
        // Tapping create with an untouched, empty name is refused: no navigation, and no draft is
        // saved.
        click(create().binding.tvCreateNow)
        assertEquals(app.getString(R.string.invalid_project_name), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.createAnimationFragment, nav.currentDestination?.id)
        assertNull(MMKVUtils.projectDraft)
        // the probe file is gone
        assertEquals(0, Constants.getCropFolder(app).listFiles()!!.count { it.name.endsWith(".mp4") })
    }

    @Test
    fun aNameThatAVideoInTheCropFolderHasIsRefusedAndTheVideoKept() {
        // An existing "<name>.mp4" in the crop folder blocks that name. Its contents stay "video",
        // so the check neither overwrites nor deletes the file.
        val video = File(Constants.getCropFolder(app), "My anim.mp4").apply { writeText("video") }
        typeName("My anim")
        click(create().binding.tvCreateNow)
        assertEquals(app.getString(R.string.invalid_project_name), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.createAnimationFragment, nav.currentDestination?.id)
        assertEquals("video", video.readText())
    }

    @Test
    fun theSpeedPickedComesBackToTheSetUp() {
        // The speed screen opens at 8; two steps right reach 16. The set-up screen shows the value
        // with a lowercase "fps", unlike the speed screen's "Fps".
        click(create().binding.layoutFps)
        assertEquals(R.id.speedFragment, nav.currentDestination?.id)
        val speed = screen<SpeedFragment>()
        assertEquals("8 Fps", speed.binding.tvFps.text.toString())
        click(speed.binding.imgRight)
        click(speed.binding.imgRight)
        assertEquals("16 Fps", speed.binding.tvFps.text.toString())
        click(speed.binding.tvOk)
        assertEquals("16 fps", create().binding.tvFps.text.toString())
    }

    @Test
    fun speedStaysBetween4And24() {
        // Navigates with the generated action's argument to open the speed screen at 24, skipping
        // the set-up click.
        nav.navigate(CreateAnimationFragmentDirections.actionCreateAnimationFragmentToSpeedFragment(24))
        idle()
        val speed = screen<SpeedFragment>()
        // Right at 24 changes nothing, and six steps left end at the lower bound 4 rather than
        // going below it.
        click(speed.binding.imgRight)
        assertEquals("24 Fps", speed.binding.tvFps.text.toString())
        repeat(6) { click(speed.binding.imgLeft) }
        assertEquals("4 Fps", speed.binding.tvFps.text.toString())
        click(speed.binding.tvOk)
        assertEquals("4 fps", create().binding.tvFps.text.toString())
    }

    @Test
    fun theRatioPickedComesBackToTheSetUpAndIsShownSelectedNextTime() {
        // On first opening, 1:1 is selected. Picking 16:9 sets the label, and the background
        // preview takes the shape 16/9 ≈ 1.78 within 0.02. On reopening, only 16:9 is selected.
        click(create().binding.layoutOutputRatio)
        assertEquals(R.id.sizeOutputFragment, nav.currentDestination?.id)
        var size = screen<SizeOutputFragment>()
        assertTrue(items(size.binding.rvSizeOutput).single { (it as TextView).text.toString() == "1:1" }.isSelected)
        click(items(size.binding.rvSizeOutput).single { (it as TextView).text.toString() == "16:9" })
        click(size.binding.tvOk)
        val binding = create().binding
        assertEquals("16:9", binding.tvOutputSize.text.toString())
        val preview = binding.layoutBackground.layoutParams
        assertEquals(16f / 9, preview.width.toFloat() / preview.height, 0.02f)

        click(binding.layoutOutputRatio)
        size = screen()
        val selected = items(size.binding.rvSizeOutput).filter { it.isSelected }
        assertEquals(listOf("16:9"), selected.map { (it as TextView).text.toString() })
    }

    @Test
    fun aColourSetsTheBackground() {
        // A preset colour sets backgroundColor and the id "color", clears backgroundPath, paints
        // viewColor and shows the edit label.
        val background = openBackground(2)
        val red = Color.parseColor("#CC0001")
        // no custom colour yet: the presets come first, white, black, then red
        click(item(colours(background), 2))
        val create = create()
        assertEquals(red, create.backgroundColor)
        assertNull(create.backgroundPath)
        assertEquals("color", create.backgroundId)
        assertEquals(red, (create.binding.viewColor.background as ColorDrawable).color)
        assertEquals(View.VISIBLE, create.binding.tvEditBackground.visibility)
    }

    @Test
    fun aColourPickedAfterThePickerIsRecreatedStillSetsTheBackground() {
        openBackground(2)
        // Recreating the activity while the colour page is open replaces the nav host and its
        // controller. Both fields are read again, because the old ones belong to the destroyed
        // activity.
        controller.recreate()
        host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
        idle()
        // The picker rebuilt after recreation still delivers its choice to the set-up screen.
        click(item(colours(screen()), 2))
        assertEquals(Color.parseColor("#CC0001"), create().backgroundColor)
    }

    @Test
    fun aCustomColourIsKeptAndSetsTheBackground() {
        val background = openBackground(2)
        // The last item opens the custom-colour dialog. Confirming stores the colour in
        // MMKVUtils.colorBackgroundCustom, and the set-up screen takes the same value.
        click(item(colours(background), -1))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        click(dialog.findViewById<View>(R.id.tvSelectColor)!!)
        val custom = MMKVUtils.colorBackgroundCustom
        assertNotNull(custom)
        assertEquals(custom, create().backgroundColor)
    }

    @Test
    fun aServerSampleSetsTheBackground() {
        // The expected sample is read from the page's view model at the same position as the
        // tapped item. Its photo URL begins with the local server's URL, and backgroundColor stays
        // null.
        val background = openBackground(0)
        val sample = page(background, 0) as BackgroundSampleFragment
        val first = item(sample.binding.rvBackgrounds, 0)
        val expected = sample.viewModel.listBackground.value!![0]
        click(first)
        val create = create()
        assertEquals(expected.photo, create.backgroundPath)
        assertEquals(expected.id, create.backgroundId)
        assertNull(create.backgroundColor)
        assertTrue(expected.photo.startsWith(server.url()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aServerSampleBackgroundIsShownOnTheDrawCanvas() {
        val background = openBackground(0)
        click(item((page(background, 0) as BackgroundSampleFragment).binding.rvBackgrounds, 1))
        typeName("Walk cycle")
        click(create().binding.tvCreateNow)
        // Checked with waitFor in real time rather than by a single idle.
        waitFor("the draw screen") { nav.currentDestination?.id == R.id.drawFragment }
        // Item 1 of the sample list is the one with id "bg-grass", and the draft keeps that id.
        assertEquals("bg-grass", MMKVUtils.projectDraft!!.idBackground)
        val view = screen<DrawFragment>().binding.drawView
        // the grass sample (red 70, green 150 to 189, blue 60, saved as a JPEG) at nine points of the
        // view's drawing: green well above red and blue, where a blank canvas is white
        fun pixels() = if (view.width == 0) emptyList() else Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).let { canvas ->
            view.draw(Canvas(canvas))
            // A 3 by 3 grid at 10%, 50% and 90% of each side; for a 1000-pixel-wide view the x
            // values are 100, 500 and 900. The list is empty until the view has been laid out.
            listOf(0.1f, 0.5f, 0.9f).flatMap { x -> listOf(0.1f, 0.5f, 0.9f).map { y -> canvas.getPixel((x * view.width).toInt(), (y * view.height).toInt()) } }
        }
        // Both margins must exceed 25, so a white pixel (255, 255, 255) fails and a grass pixel
        // such as (70, 170, 60) passes.
        fun grass(pixel: Int) = Color.green(pixel) > Color.red(pixel) + 25 && Color.green(pixel) > Color.blue(pixel) + 25
        waitFor("the grass on the draw canvas") { pixels().let { it.isNotEmpty() && it.all(::grass) } }
    }

    /** A 900x600 photo in the media store, ready for the cropper. */
    private fun photoInTheGallery() {
        val photo = File(app.cacheDir, "photo.png")
        // A new TYPE_INT_RGB image is all black, which is enough for the cropper to load.
        ImageIO.write(BufferedImage(900, 600, BufferedImage.TYPE_INT_RGB), "png", photo)
        OnePhotoMediaStore.photo = photo
        Robolectric.setupContentProvider(OnePhotoMediaStore::class.java, MediaStore.AUTHORITY)
        // The cropper asks the GPU (EGL) for its texture limit once and keeps it; this host has no
        // GPU and EGL's natives can't load here, so the limit is given as the cropper's own default.
        BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
    }

    private fun cropAndComeBack(crop: CropBackgroundFragment): java.awt.image.BufferedImage {
        // cropRect stays null until the cropper has loaded the image, so tapping crop before that
        // would have nothing to crop.
        waitFor("the photo in the cropper") { crop.binding.imgCrop.cropRect != null }
        click(crop.binding.tvCrop)
        waitFor("the set-up screen") { nav.currentDestination?.id == R.id.createAnimationFragment }
        idle()
        val create = create()
        // The cropped result is saved in the crop folder and recorded with the id "gallery" and no
        // colour. The returned image lets the caller check its shape.
        val cropped = File(create.backgroundPath!!)
        assertEquals(Constants.getCropFolder(app), cropped.parentFile)
        assertEquals("gallery", create.backgroundId)
        assertNull(create.backgroundColor)
        return ImageIO.read(cropped)
    }

    @Test
    fun aGalleryPhotoIsCroppedToTheRatioAndComesBack() {
        // The 900x600 photo is cropped at 1:1 into a square within 2 pixels. Its side is from 100
        // to 600, since a square cannot be taller than the photo's 600.
        photoInTheGallery()
        val background = openBackground(1)
        // a date title, then the photo
        click(item((page(background, 1) as BackgroundGalleryFragment).binding.rvGallery, -1))
        assertEquals(R.id.cropBackgroundFragment, nav.currentDestination?.id)
        val crop = screen<CropBackgroundFragment>()
        assertEquals("1:1", crop.binding.tvRatio.text.toString())
        val image = cropAndComeBack(crop)
        assertEquals(image.width.toFloat(), image.height.toFloat(), 2f)
        assertTrue(image.width in 100..600)
    }

    @Test
    fun theCropRatioStartsAtThePresetNearestTheProjectsAndTheArrowsStopAtTheEnds() {
        photoInTheGallery()
        nav.navigate(R.id.cropBackgroundFragment, Bundle().apply {
            // Media id 1 matches the _ID of the single row the provider returns.
            putString("pathImage", "content://media/external/file/1")
            putInt("ratioWidth", 16)
            putInt("ratioHeight", 10)
        })
        idle()
        val crop = screen<CropBackgroundFragment>()
        assertEquals("16:9", crop.binding.tvRatio.text.toString())
        click(crop.binding.imgRight)
        assertEquals("16:9", crop.binding.tvRatio.text.toString())
        click(crop.binding.imgLeft)
        assertEquals("4:3", crop.binding.tvRatio.text.toString())
        val image = cropAndComeBack(crop)
        assertEquals(4f / 3, image.width.toFloat() / image.height, 0.02f)
    }

    @Test
    fun createNowSavesTheDraftWithItsFramesAndOpensDraw() {
        click(create().binding.layoutFps)
        click(screen<SpeedFragment>().binding.imgLeft)
        click(screen<SpeedFragment>().binding.tvOk)
        click(create().binding.layoutOutputRatio)
        val size = screen<SizeOutputFragment>()
        click(items(size.binding.rvSizeOutput).single { (it as TextView).text.toString() == "9:16" })
        click(size.binding.tvOk)
        val background = openBackground(2)
        click(item(colours(background), 7))
        typeName("First walk")

        click(create().binding.tvCreateNow)
        waitFor("the draw screen") { nav.currentDestination?.id == R.id.drawFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertFalse(args.getBoolean("isUsedTemplate"))
        assertEquals("", args.getString("id"))

        val draft = MMKVUtils.projectDraft!!
        assertEquals("First walk", draft.name)
        assertEquals(4, draft.fps)
        assertEquals(16f / 9, draft.ratio, 0.001f)
        assertEquals("color", draft.idBackground)
        assertEquals(3, draft.frames.size)
        for (frame in draft.frames) assertTrue(File(getDirFrame(app), "${frame.id}.png").isFile)
        // the colour is kept as a small swatch of the project's shape
        val swatch = ImageIO.read(File(draft.background))
        assertEquals(10, swatch.width)
        // Matches a 10-pixel width times 16/9 ≈ 17.8, which becomes 17.
        assertEquals(17, swatch.height)
        assertTrue(Constants.getCropFolder(app).listFiles()!!.none { it.name.endsWith(".mp4") })
    }

    @Test
    fun everyControlOfTheSetUpScreenShowsWithAWord() {
        // Collects the views of the set-up screen that are shown and have click listeners. Each
        // must have a non-zero size and non-empty words().
        val controls = create().requireView().all().filter { it.hasOnClickListeners() && it.isShown }
        // create now, back, background, speed, output ratio
        assertEquals(5, controls.size)
        for (control in controls) {
            assertTrue("$control shown", control.width > 0 && control.height > 0)
            assertTrue("$control has a word", control.words().isNotEmpty())
        }
    }
}
