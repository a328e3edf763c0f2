/*
 * Runs MainActivity under Robolectric with native graphics and a local template server, opens the
 * draw screen through its NavController and drives it with real taps and touch events. Each test
 * checks results where the app keeps them: the frame images written to disk, the view model's
 * LiveData, MMKVUtils storage, the dialog on screen or the navigation destination. setUp points
 * NetworkModule at the server and calls resetAds and internet() before the activity starts;
 * tearDown tears the activity down before it closes the server. Much of the work finishes off the
 * main thread, so the helpers poll, idling the main looper, until a condition holds or 15 seconds
 * pass.
 */
package com.ralretia.vn.b1_project.ui.draw

import android.Manifest
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralretia.draw.model.TypeDraw
import com.ralretia.draw.screenWidth
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.internet
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.resetAds
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.all
import com.ralretia.vn.b1_project.ui.AppFromHome.Companion.words
import com.ralretia.vn.b1_project.ui.MainActivity
import com.ralretia.vn.b1_project.ui.dialog.CloseAdsDialog
import com.ralretia.vn.b1_project.ui.dialog.DialogPickColor
import com.ralretia.vn.b1_project.ui.dialog.DiscardDialog
import com.ralretia.vn.b1_project.ui.dialog.ExportDialog
import com.ralretia.vn.b1_project.ui.dialog.OptionMoreItemFrameDialog
import com.ralretia.vn.b1_project.ui.dialog.StickerUnlockForeverDialog
import com.ralretia.vn.b1_project.ui.rendering.RenderingFragmentArgs
import com.ralretia.vn.b1_project.ui.select_import_photo.SelectImportPhotoFragment
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.data.mmkv.MMKVCache
import com.ralretia.vn.data.repositories.TemplateRepositoryImpl
import com.ralretia.vn.resource_di.di.NetworkModule
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import stubs.templateserver.TemplateServer

/**
 * The draw screen in MainActivity, reached through its NavController, with the template server
 * stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started with
     * port 0; its url() is what the app is pointed at.
     */
    private val server = TemplateServer.start(File(TemplateServer.DEFAULT_DATA_DIR), 0)
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        // Set before the activity is built, so the app's requests in this test reach this test's
        // server.
        System.setProperty(NetworkModule.PROPERTY_SERVER_URL, server.url())
        resetAds()
        internet()
        // setup() runs create, start, postCreate, resume and visible, so the activity is fully on
        // screen before any test step.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the tutorial plays a video from the web: seen once already
        MMKVUtils.isShowDialogTutorial = false
        nav = controller.get().findNavController(R.id.nav_host_fragment)
    }

    @After
    fun tearDown() {
        // The activity goes down first and the server closes after it; the property is cleared so
        // the next test sets its own URL.
        controller.pause().stop().destroy()
        server.close()
        System.clearProperty(NetworkModule.PROPERTY_SERVER_URL)
    }

    /**
     * Advances Robolectric's paused main looper by ms of simulated time, running the posted work
     * that falls due in that span.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Waits by wall-clock time: each round idles the looper 50 ms and sleeps 5 ms so background
     * threads can progress, and fails once 15 real seconds have passed.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(5)
        }
    }

    /** Lets the views' own double-tap guard pass the next tap. */
    private fun click(view: View?) {
        // performClick returns false when the view has no click listener, so the assertion also
        // fails on a view that can't be tapped.
        idle(700)
        assertTrue("$view clicked", view!!.performClick())
        idle()
    }

    /**
     * Navigation makes the current destination's fragment the primary navigation fragment of the
     * host's child manager, so this is the screen on top.
     */
    private fun current(): Fragment =
        (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The defaults, false and an empty id, open a project that uses no template.
     */
    private fun openDraw(isUsedTemplate: Boolean = false, id: String = ""): DrawFragment {
        nav.navigate(R.id.drawFragment, DrawFragmentArgs.Builder(isUsedTemplate, id).build().toBundle())
        waitFor("draw screen") { current() is DrawFragment }
        val draw = current() as DrawFragment
        // Touches need a selected frame and a laid-out drawView: stroke scales by drawView.width,
        // which is 0 before layout.
        waitFor("frames") { draw.viewModel.frameSelect.value != null && draw.binding.drawView.width > 0 }
        // the frame loads off the main thread; touches wait for it
        repeat(10) { idle(); Thread.sleep(20) }
        return draw
    }

    /**
     * A RecyclerView only binds rows near the screen, so each round scrolls to the position and
     * checks whether its holder exists yet.
     */
    private fun item(rv: RecyclerView, position: Int): View {
        waitFor("item $position of $rv") {
            rv.scrollToPosition(position)
            rv.findViewHolderForAdapterPosition(position) != null
        }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private inline fun <reified D : Dialog> dialog(): D {
        // Only the latest dialog counts, and only while it is showing, so an earlier dialog of the
        // same type that has closed does not satisfy the wait.
        waitFor("dialog ${D::class.simpleName}") { ShadowDialog.getLatestDialog() is D && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog() as D
    }

    /**
     * Sends one down, one move and one up across the frame at height y, given in screenWidth
     * units; scale turns them into view pixels. For example, a 1080-wide screen and a 540-wide
     * view give scale 0.5, so x = 20, 540 and 1060 become 10, 270 and 530.
     */
    private fun stroke(draw: DrawFragment, y: Float) {
        val view = draw.binding.drawView
        val scale = view.width / screenWidth.toFloat()
        val points = listOf(20f, screenWidth / 2f, screenWidth - 20f)
        points.forEachIndexed { i, x ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * scale, y * scale, 0))
        }
    }

    /** The frame item's "more" button: the one view inside it with a click listener. */
    private fun View.moreButton(): View {
        // Expects the item root to be a ViewGroup whose first child holds the buttons; single
        // throws if no child, or more than one, has a click listener.
        val inner = (this as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until inner.childCount).map { inner.getChildAt(it) }.single { it.hasOnClickListeners() }
    }

    /**
     * Decodes the frame image the app wrote to disk; this is null while the file is missing or
     * unreadable, so waitFor keeps polling.
     */
    private fun savedPixel(path: String, x: Int, y: Int): Int? =
        BitmapFactory.decodeFile(path)?.getPixel(x, y)

    @Test
    fun aStrokeOnAFreestyleProjectIsSavedWithItsFrameAndTheDraftReopensWithIt() {
        val draw = openDraw()
        val frames = draw.viewModel.frames.value!!
        // A new project opened this way starts with three frames.
        assertEquals(3, frames.size)
        // the red of the palette (the custom-colour button comes first)
        click(item(draw.binding.rvColor, 5))
        assertEquals(Color.parseColor("#D83C39"), draw.viewModel.brushColor.value)
        val frame = draw.viewModel.frameSelect.value!!
        // The stroke runs across x = screenWidth / 2 at y = screenWidth / 2, so that pixel of the
        // saved image is on the line.
        val y = screenWidth / 2f
        stroke(draw, y)
        waitFor("frame image") { savedPixel(frame.pathSave, screenWidth / 2, y.toInt()) == Color.parseColor("#D83C39") }
        // One stroke adds one step to the frame's data. Undo and redo are checked by the same
        // pixel turning transparent and then red again.
        assertEquals(1, frame.data.size)
        click(draw.binding.imvUndo)
        waitFor("undone") { savedPixel(frame.pathSave, screenWidth / 2, y.toInt()) == Color.TRANSPARENT }
        click(draw.binding.imvRedo)
        waitFor("redone") { savedPixel(frame.pathSave, screenWidth / 2, y.toInt()) == Color.parseColor("#D83C39") }

        // leaving the screen keeps the draft
        controller.pause()
        val draft = MMKVUtils.projectDraft!!
        assertEquals(frames.map { it.id }, draft.frames.map { it.id })
        assertEquals(1, draft.frames[0].data.size)
        controller.resume()

        // the draft opens again with its frames and steps
        nav.popBackStack()
        idle()
        val reopened = openDraw()
        assertNotEquals(draw, reopened)
        assertEquals(frames.map { it.id }, reopened.viewModel.frames.value!!.map { it.id })
        assertEquals(1, reopened.viewModel.frameSelect.value!!.data.size)
    }

    @Test
    fun theOpacitySlidersFarRightDrawsAnOpaqueStroke() {
        // a brush left see-through by an earlier session
        MMKVUtils.brushOpacity = 100
        val draw = openDraw()
        val slider = draw.binding.sbOpacityPen
        // A down and an up at the slider's last pixel move it to its far-right end.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val t = SystemClock.uptimeMillis()
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, it, slider.width - 1f, slider.height / 2f, 0))
        }
        idle()
        val frame = draw.viewModel.frameSelect.value!!
        val y = screenWidth / 2f
        stroke(draw, y)
        waitFor("stroke saved") { savedPixel(frame.pathSave, screenWidth / 2, y.toInt()).let { it != null && it != Color.TRANSPARENT } }
        // Alpha 255 means the slider's setting, not the see-through 100 stored before opening, set
        // the stroke.
        assertEquals(255, Color.alpha(savedPixel(frame.pathSave, screenWidth / 2, y.toInt())!!))
    }

    @Test
    fun framesAreAddedCopiedAndDeletedFromTheStripButTheLastOneStays() {
        val draw = openDraw()
        // This is the list the view model holds, and the tests poll its size as the strip changes.
        val frames = draw.viewModel.frames.value!!
        val first = frames[0]
        stroke(draw, screenWidth / 3f)
        waitFor("first frame drawn") { File(first.pathSave).exists() }

        // add: a blank frame right of the selected one, and it becomes the selected one
        click(draw.binding.imvAddFrame)
        waitFor("added") { frames.size == 4 }
        // The selected frame was at index 0, so the new frame lands at index 1 and becomes the
        // selected one.
        assertEquals(frames[1], draw.viewModel.frameSelect.value)
        assertEquals(0, frames[1].data.size)

        // copy the first frame to its right: its steps and image come along under a new id
        click(item(draw.binding.rvFrame, 0).moreButton())
        click(dialog<OptionMoreItemFrameDialog>().findViewById<View>(R.id.llCopyToRight))
        waitFor("copied") { frames.size == 5 }
        // Copying frame 0 to its right puts the copy at index 1, and the copy becomes the selected
        // frame.
        val copy = frames[1]
        assertNotEquals(first.id, copy.id)
        assertEquals(first.data.size, copy.data.size)
        assertTrue(File(copy.pathSave).exists())
        assertEquals(copy, draw.viewModel.frameSelect.value)

        // copy to the left puts it before the frame
        click(item(draw.binding.rvFrame, 0).moreButton())
        click(dialog<OptionMoreItemFrameDialog>().findViewById<View>(R.id.llCopyToLeft))
        waitFor("copied left") { frames.size == 6 }
        // Copying left puts the copy at index 0 and pushes the first frame to index 1.
        assertEquals(first, frames[1])

        // deleting the selected frame selects the one before it, or the next one for the first
        assertEquals(frames[0], draw.viewModel.frameSelect.value)
        click(item(draw.binding.rvFrame, 0).moreButton())
        click(dialog<OptionMoreItemFrameDialog>().findViewById<View>(R.id.llDelete))
        waitFor("deleted") { frames.size == 5 }
        // The selected frame was at index 0, so deleting it selects the next frame, which is
        // first.
        assertEquals(first, draw.viewModel.frameSelect.value)
        click(item(draw.binding.rvFrame, 2))
        val selected = frames[2]
        assertEquals(selected, draw.viewModel.frameSelect.value)
        click(item(draw.binding.rvFrame, 2).moreButton())
        click(dialog<OptionMoreItemFrameDialog>().findViewById<View>(R.id.llDelete))
        waitFor("deleted") { frames.size == 4 }
        assertFalse(frames.any { it.id == selected.id })
        // Deleting the selected frame at index 2 selects the one before it, at index 1.
        assertEquals(frames[1], draw.viewModel.frameSelect.value)

        // Deletes from the front until one frame is left, waiting each round for the count to drop
        // by one.
        while (frames.size > 1) {
            val n = frames.size
            click(item(draw.binding.rvFrame, 0).moreButton())
            click(dialog<OptionMoreItemFrameDialog>().findViewById<View>(R.id.llDelete))
            waitFor("deleted down to ${n - 1}") { frames.size == n - 1 }
        }
        val last = frames[0]
        click(item(draw.binding.rvFrame, 0).moreButton())
        click(dialog<OptionMoreItemFrameDialog>().findViewById<View>(R.id.llDelete))
        // Deleting the last frame must change nothing, so there is no size to wait for: the test
        // idles 500 ms and then checks the list still holds exactly that frame.
        idle(500)
        assertEquals(listOf(last), draw.viewModel.frames.value)
    }

    private fun openStickers(draw: DrawFragment): View {
        // Stickers come from the server, so the panel opens only after the list has arrived.
        waitFor("stickers from the server") { draw.viewModel.listSticker.value?.isNotEmpty() == true }
        click(draw.binding.llSticker)
        return item(draw.binding.rvSticker, 0)
    }

    @Test
    fun aLockedStickerIsUnlockedByTheRewardedAd() {
        val draw = openDraw()
        val sticker = openStickers(draw)
        click(sticker)
        // locked: the unlock dialog, not the sticker
        click(dialog<StickerUnlockForeverDialog>().findViewById<View>(R.id.llWatchAd))
        // The rewarded ad sets isUnlockAllSticker, and the view model's flag must follow it.
        waitFor("reward") { MMKVUtils.isUnlockAllSticker }
        assertEquals(true, draw.viewModel.isUnLockSticker.value)

        // Once unlocked, tapping the same item selects that sticker's photo instead of showing the
        // unlock dialog again.
        click(item(draw.binding.rvSticker, 0))
        val first = draw.viewModel.listSticker.value!![0]
        assertEquals(first.photo, MMKVUtils.pathStickerSelect)
    }

    @Test
    fun anAdThatCannotBeShownUnlocksNothingAndOffersItAgain() {
        val draw = openDraw()
        val sticker = openStickers(draw)
        // Turned off only after the stickers have loaded, so only the ad can fail.
        internet(false)
        click(sticker)
        val unlock = dialog<StickerUnlockForeverDialog>()
        click(unlock.findViewById<View>(R.id.llWatchAd))
        val closeAds = dialog<CloseAdsDialog>()
        assertFalse(MMKVUtils.isUnlockAllSticker)
        // The tool is still BRUSH, so no sticker was placed.
        assertEquals(TypeDraw.BRUSH, draw.viewModel.typeDraw.value)
        click(closeAds.findViewById<View>(R.id.tvExport))
        // The close-ads dialog's button brings back the very same unlock dialog instance.
        assertEquals(unlock, dialog<StickerUnlockForeverDialog>())
    }

    @Test
    fun discardWithSaveKeepsTheProjectInMyCreationsAndLeaves() {
        val draw = openDraw()
        val id = draw.viewModel.project!!.id
        click(draw.binding.imvBack)
        click(dialog<DiscardDialog>().findViewById<View>(R.id.tvSave))
        waitFor("left the draw screen") { nav.currentDestination?.id != R.id.drawFragment }
        // Saving from the discard dialog must leave exactly this project in the saved list.
        assertEquals(listOf(id), MMKVUtils.getProjectSave().map { it.id })
    }

    @Test
    fun exitWithoutSavingLeavesAndSavesNothingToMyCreations() {
        val draw = openDraw()
        click(draw.binding.imvBack)
        click(dialog<DiscardDialog>().findViewById<View>(R.id.tvExitWithout))
        waitFor("left the draw screen") { nav.currentDestination?.id != R.id.drawFragment }
        assertEquals(emptyList<String>(), MMKVUtils.getProjectSave().map { it.id })
    }

    @Test
    fun exportSavesTheProjectAndRendersItInTheChosenFormat() {
        val draw = openDraw()
        val id = draw.viewModel.project!!.id
        click(draw.binding.llExport)
        val export = dialog<ExportDialog>()
        // Picking GIF must make isExportVideo false in the rendering arguments.
        click(export.findViewById<View>(R.id.llGif))
        click(export.findViewById<View>(R.id.tvExport))
        waitFor("rendering") { nav.currentDestination?.id == R.id.renderingFragment }
        val args = RenderingFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(id, args.idProject)
        assertFalse(args.isExportVideo)
        // Exporting also saves the project to the saved list.
        assertEquals(listOf(id), MMKVUtils.getProjectSave().map { it.id })
    }

    /** MediaStore's images as the device would list them: two folders. */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(
                arrayOf(
                    MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.SIZE
                )
            ).apply {
                rows.forEach { addRow(it) }
            }

        /**
         * The other operations change nothing: getType and insert return null, and delete and
         * update report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            /**
             * Kept in the companion so a test can fill it before the provider is created; each
             * test clears it first.
             */
            val rows = mutableListOf<Array<Any>>()
        }
    }

    /**
     * Writes a 64 by 64 PNG of one colour to the cache dir and returns its path for a row's DATA
     * column.
     */
    private fun photo(name: String, color: Int): String {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    @Test
    fun aPhotoPickedFromAFolderIsPlacedOnTheFrame() {
        val green = photo("green.png", Color.GREEN)
        val blue = photo("blue.png", Color.BLUE)
        Photos.rows.clear()
        // Columns in order: id, date added, name, path, bucket id, folder name, size; green is
        // added later (200) than blue (100).
        Photos.rows += arrayOf<Any>(1L, 200L, "green.png", green, 10L, "Camera", File(green).length())
        Photos.rows += arrayOf<Any>(2L, 100L, "blue.png", blue, 20L, "Downloads", File(blue).length())
        // Creates Photos and registers it for the authority, so the app's queries go to it.
        Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val draw = openDraw()
        val frame = draw.viewModel.frameSelect.value!!
        click(draw.binding.llImage)
        waitFor("photo list") { current() is SelectImportPhotoFragment }
        val select = current() as SelectImportPhotoFragment
        // Both photos are listed before any folder is picked.
        waitFor("photos") { select.viewModel.photoData.value?.size == 2 }
        click(select.binding.llShowFolder)
        // "All", then the folders by name: Camera, Downloads
        click(item(select.binding.ervFolder, 2))
        // Position 2 is the Downloads folder, which holds only the blue photo.
        assertEquals(listOf(blue), select.viewModel.photoData.value!!.map { it.path })
        click(item(select.binding.ervPhoto, 0))

        waitFor("back on the draw screen") { current() is DrawFragment }
        // The picked photo is attached to the frame that was selected before leaving, and the tool
        // switches to IMAGE.
        assertEquals(blue, frame.photoUserImport.path)
        assertEquals(TypeDraw.IMAGE, draw.viewModel.typeDraw.value)
        // the photo sits in the middle of the frame's saved image
        waitFor("photo saved with the frame") {
            savedPixel(frame.pathSave, screenWidth / 2, screenWidth / 2) == Color.BLUE
        }
    }

    @Test
    fun aTemplateIsDownloadedAndOpensWithOneFrameForEachOfItsImagesInOrder() {
        // the template list as the home screen fetched it
        val retrofit = NetworkModule.provideRetrofit(app, NetworkModule.provideOkHttpClient())
        // collect with no action drains the flow and runBlocking waits for it, leaving the
        // templates in MMKVCache.listTemplate.
        runBlocking {
            TemplateRepositoryImpl(app, NetworkModule.provideTemplateApi(retrofit))
                .getAllTemplateByCategoryId("7c68d707-a2f7-4c1d-a469-d4b032a45bcc").collect()
        }
        // An empty pathTemplate shows the template is not on the device yet, so opening it must
        // download it.
        assertEquals("", MMKVCache.listTemplate.first { it.id == "tpl-ball" }.pathTemplate)

        val draw = openDraw(isUsedTemplate = true, id = "tpl-ball")
        val frames = draw.viewModel.frames.value!!
        assertEquals("Bouncing ball", draw.viewModel.project!!.name)
        // One frame per image, ordered 1 to 4 by image name.
        assertEquals(listOf("1.png", "2.png", "3.png", "4.png"), frames.map { File(it.pathTemplate).name })
        assertEquals(frames[0], draw.viewModel.frameSelect.value)
        assertTrue(frames.all { File(it.pathSave).exists() })
    }

    @Test
    fun aCustomColourBecomesTheBrushAndIsKeptInThePalette() {
        val draw = openDraw()
        // Position 0 is the button that adds a custom colour.
        click(item(draw.binding.rvColor, 0))
        click(dialog<DialogPickColor>().findViewById<View>(R.id.tvSelectColor))
        val color = draw.viewModel.brushColor.value!!
        // The picked colour becomes the brush and the only stored custom colour.
        assertEquals(listOf(color), MMKVUtils.getColorCustom().map { it.color })
        // shown after the add button, before the fixed colours, and selected
        click(item(draw.binding.rvColor, 2))
        assertNotEquals(color, draw.viewModel.brushColor.value)
        click(item(draw.binding.rvColor, 1))
        assertEquals(color, draw.viewModel.brushColor.value)
    }

    @Test
    fun musicOpensTheMusicScreenAndItsTrimmedChoiceIsKeptWithTheProject() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val draw = openDraw()
        click(draw.binding.llMusic)
        waitFor("music screen") { nav.currentDestination?.id == R.id.addMusicFragment }
        // what the trimming screen sends back
        current().parentFragmentManager.setFragmentResult(
            "KEY_MUSIC_CUT",
            bundleOf("KEY_MUSIC_CUT_START" to 1500L, "KEY_MUSIC_CUT_NAME" to "Calm tone", "KEY_MUSIC_CUT_PATH" to "/music/calm.wav")
        )
        // Pops back to the draw screen and keeps it on the stack.
        nav.popBackStack(R.id.drawFragment, false)
        waitFor("back on the draw screen") { current() is DrawFragment }
        val project = draw.viewModel.project!!
        // The start, name and path from the result are stored on the project.
        assertEquals(1500L, project.timeStart)
        assertEquals("Calm tone", project.musicName)
        assertEquals("/music/calm.wav", project.pathAudio)
    }

    /** The centre pixel of the first icon inside this button, as drawn. */
    private fun iconColour(button: View): Int {
        // Draws the first ImageView among button.all() into a bitmap of its own size and reads the
        // centre pixel.
        val icon = button.all().filterIsInstance<ImageView>().first()
        val bitmap = Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888)
        icon.draw(Canvas(bitmap))
        return bitmap.getPixel(icon.width / 2, icon.height / 2)
    }

    @Test
    fun everyToolShowsWithAWordAndTheChosenToolLooksDifferent() {
        val draw = openDraw()
        val b = draw.binding
        val tools = mapOf(
            "back" to b.imvBack, "brush" to b.llPen, "eraser" to b.llErase, "fill" to b.llFill,
            "stickers" to b.llSticker, "photo" to b.llImage, "shapes" to b.llCubes, "grid" to b.imvGrid,
            "undo" to b.imvUndo, "redo" to b.imvRedo, "music" to b.llMusic, "export" to b.llExport,
            "preview" to b.imvPreview,
        )
        // Each tool must be visible with a real size, must have an image if it is an ImageView,
        // and must have a non-empty words().
        for ((name, view) in tools) {
            assertTrue("$name shown", view.isShown && view.width > 0 && view.height > 0)
            if (view is ImageView) assertTrue("$name has an image", view.drawable != null)
            assertTrue("$name has a word", view.words().isNotEmpty())
        }
        // Before the choice changes, the brush and eraser icons are drawn in different colours.
        assertNotEquals(iconColour(b.llPen), iconColour(b.llErase))
        click(b.llErase)
        assertEquals(TypeDraw.ERASE, draw.viewModel.typeDraw.value)
        val chosen = iconColour(b.llErase)
        assertNotEquals(chosen, iconColour(b.llPen))
        // The chosen eraser's colour differs from the brush's; choosing fill gives fill that same
        // colour, so the colour belongs to whichever tool is chosen.
        assertEquals(chosen, run { click(b.llFill); iconColour(b.llFill) })
    }
}
