/*
 * Launches MainActivity at myCreationFragment and checks both of its pager pages. The
 * saved-projects page lists projects stored with MMKVUtils.addProjectSave and copies, deletes and
 * opens them through a More dialog. The exported-files page lists files in dirExport found through
 * TestMediaStore and shares, deletes and opens them in ViewVideoFragment. setUp empties dirExport
 * and TestMediaStore.roots and places the public folders under external storage, which the share
 * test needs for the FileProvider to serve the file.
 */
package com.ralretia.vn.b1_project.ui.media

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.ralretia.draw.dirExport
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.MainActivity
import com.ralretia.vn.b1_project.ui.media.MediaScreens.clickables
import com.ralretia.vn.b1_project.ui.media.MediaScreens.launch
import com.ralretia.vn.b1_project.ui.media.MediaScreens.nav
import com.ralretia.vn.b1_project.ui.media.MediaScreens.rows
import com.ralretia.vn.b1_project.ui.media.MediaScreens.texts
import com.ralretia.vn.b1_project.ui.media.MediaScreens.waitUntil
import com.ralretia.vn.b1_project.ui.my_creation.MyCreationFragment
import com.ralretia.vn.b1_project.ui.my_creation.preview_file_save.ViewVideoFragment
import com.ralretia.vn.b1_project.ui.my_creation.save_project.SaveProjectFragment
import com.ralretia.vn.b1_project.ui.my_creation.your_video.YourVideoFragment
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** Issue 13, my creations: the saved projects page and the exported files page. */
@RunWith(RobolectricTestRunner::class)
class MyCreationTest {
    /**
     * The Robolectric application, used for files, the package name and the content resolver.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Premium is process-wide, so it is reset for each test.
        Constants.premium = false
        // As on a device, the public folders are inside the external storage (the FileProvider's
        // external-path root); Robolectric keeps them apart by default.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // Exported files left by another test would add rows.
        dirExport.deleteRecursively()
        TestMediaStore.roots.clear()
    }

    private fun pages(screen: ActivityController<MainActivity>) =
        (MediaScreens.current(screen) as MyCreationFragment).childFragmentManager.fragments

    /**
     * Stores a project named name with one frame path under filesDir before the screen is
     * launched.
     */
    private fun saved(name: String) = ProjectModel(
        name = name, frames = mutableListOf(FrameModel(pathSave = File(app.filesDir, "$name.png").path))
    ).also { MMKVUtils.addProjectSave(it) }

    /**
     * Uses the newest dialog, so the dialog for each step must already be showing. The idle lets
     * the click's work run.
     */
    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        MediaScreens.idle()
    }

    @Test
    fun savedProjectsListAndAreCopiedDeletedAndOpened() {
        val walk = saved("walk")
        val screen = launch(R.id.myCreationFragment)
        val page = pages(screen).filterIsInstance<SaveProjectFragment>().single()
        waitUntil(what = "the project") { rows(page.binding.ervSaveProject).size == 1 }
        // The row's first text is the project's name.
        assertEquals("walk", texts(rows(page.binding.ervSaveProject)[0])[0])
        assertEquals(View.GONE, page.binding.llEmpty.visibility)

        // More, copy: a second project under a new id.
        clickables(rows(page.binding.ervSaveProject)[0])[1].performClick()
        dialogClick(R.id.llCopy)
        waitUntil(what = "the copy") { rows(page.binding.ervSaveProject).size == 2 }
        val projects = MMKVUtils.getProjectSave()
        assertEquals(listOf("walk", "walk"), projects.map { it.name })
        // The copy keeps the name but gets a new id.
        assertNotEquals(projects[0].id, projects[1].id)

        // More, delete, confirm: the original goes.
        val original = page.viewModel.listProject.value!!.indexOfFirst { it.id == walk.id }
        clickables(rows(page.binding.ervSaveProject)[original])[1].performClick()
        dialogClick(R.id.llDelete)
        // llDelete opens a confirmation dialog, and its tvDelete carries out the delete.
        dialogClick(R.id.tvDelete)
        waitUntil(what = "the delete") { rows(page.binding.ervSaveProject).size == 1 }
        val copy = MMKVUtils.getProjectSave().single()
        assertNotEquals(walk.id, copy.id)

        // Opening the copy makes it the draft and goes to the draw screen.
        clickables(rows(page.binding.ervSaveProject)[0])[0].performClick()
        waitUntil(what = "the draw screen") { nav(screen).currentDestination?.id == R.id.drawFragment }
        // Opening a saved project makes it MMKVUtils.projectDraft.
        assertEquals(copy.id, MMKVUtils.projectDraft?.id)
    }

    @Test
    fun anExportedFileListsIsSharedViewedAndDeleted() {
        // Only the GIF header bytes; the share check reads them back through the provider.
        val gif = File(dirExport, "walk_1.gif").apply { writeBytes("GIF89a".toByteArray()) }
        TestMediaStore.roots.add(dirExport)
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        val screen = launch(R.id.myCreationFragment)
        val myCreation = MediaScreens.current(screen) as MyCreationFragment
        // Page 1 is exported files. Setting currentItem and then idling creates that page.
        myCreation.binding.vpTemplate.currentItem = 1
        MediaScreens.idle()
        val page = pages(screen).filterIsInstance<YourVideoFragment>().single()
        waitUntil(what = "the file") { rows(page.binding.ervSaveProject).size == 1 }
        assertEquals("walk_1.gif", texts(rows(page.binding.ervSaveProject)[0])[0])

        // More, share: a chooser with the file through the app's FileProvider.
        clickables(rows(page.binding.ervSaveProject)[0])[1].performClick()
        dialogClick(R.id.llShare)
        // nextStartedActivity returns and removes the intent Robolectric recorded.
        val chooser = shadowOf(screen.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The two-argument getParcelableExtra needs API 33, so the deprecated form is used.
        @Suppress("DEPRECATION")
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream's authority is the package name plus ".provider", and reading it back returns
        // the file's bytes.
        assertEquals("${app.packageName}.provider", stream.authority)
        assertEquals("GIF89a", app.contentResolver.openInputStream(stream)!!.use { String(it.readBytes()) })

        // More, delete, confirm: the file goes and the page shows it is empty.
        clickables(rows(page.binding.ervSaveProject)[0])[1].performClick()
        dialogClick(R.id.llDelete)
        dialogClick(R.id.tvDelete)
        waitUntil(what = "the delete") { rows(page.binding.ervSaveProject).isEmpty() }
        // The file is deleted from disk, and the page shows llEmpty.
        assertFalse(gif.exists())
        assertEquals(View.VISIBLE, page.binding.llEmpty.visibility)
    }

    @Test
    fun anExportedFileOpensInTheViewer() {
        val gif = File(dirExport, "walk_2.gif").apply { writeBytes("GIF89a".toByteArray()) }
        TestMediaStore.roots.add(dirExport)
        Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        val screen = launch(R.id.myCreationFragment)
        (MediaScreens.current(screen) as MyCreationFragment).binding.vpTemplate.currentItem = 1
        MediaScreens.idle()
        val page = pages(screen).filterIsInstance<YourVideoFragment>().single()
        waitUntil(what = "the file") { rows(page.binding.ervSaveProject).size == 1 }

        // Clickable 0 opens the viewer with the file's path as pathVideo.
        clickables(rows(page.binding.ervSaveProject)[0])[0].performClick()
        waitUntil(what = "the viewer") { nav(screen).currentDestination?.id == R.id.viewVideoFragment }
        val viewer = MediaScreens.current(screen) as ViewVideoFragment
        assertEquals(gif.path, nav(screen).currentBackStackEntry!!.arguments!!.getString("pathVideo"))
        // A GIF is shown in imvPreview, with playerView gone.
        assertEquals(View.VISIBLE, viewer.binding.imvPreview.visibility)
        assertEquals(View.GONE, viewer.binding.playerView.visibility)

        // imgBack returns to my creations.
        viewer.binding.imgBack.performClick()
        waitUntil(what = "my creations") { nav(screen).currentDestination?.id == R.id.myCreationFragment }
    }
}
