package com.ralretia.vn.b1_project.ui.media

import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.ui.media.MediaScreens.launch
import com.ralretia.vn.b1_project.ui.media.MediaScreens.waitUntil
import com.ralretia.vn.b1_project.ui.preview_animation.PreviewAnimationFragment
import com.ralretia.vn.b1_project.utils.MMKVUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 13, preview: the draft plays frame by frame at its fps and loops. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    @Test
    fun thePreviewStepsThroughTheFramesAtTheProjectsFpsAndLoops() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val frames = MutableList(3) { FrameModel(pathSave = File(dir, "preview$it.png").path) }
        MMKVUtils.setProjectDraft(ProjectModel(name = "walk", fps = 4, frames = frames))
        val preview = MediaScreens.current(launch(R.id.previewAnimationFragment)) as PreviewAnimationFragment

        // 4 fps: a frame stays 1000 / 4 ms before the next one
        assertEquals(250, preview.viewModel.timedelay)
        waitUntil(what = "first frame") { preview.viewModel.indexPlay == 1 }
        waitUntil(what = "second frame") { preview.viewModel.indexPlay == 2 }
        waitUntil(what = "back to the first frame") { preview.viewModel.indexPlay == 0 }
    }
}
