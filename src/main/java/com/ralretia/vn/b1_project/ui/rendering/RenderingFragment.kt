/*
 * Shows a rendering screen while a saved project is exported as a video or a GIF, with an animated
 * preview and a native ad. onCreate looks up the project by the id passed in the navigation
 * arguments, and onViewReady starts the preview, the labels, a 4-second timer and the export in
 * turn. The export result and the timer share pathFile and isDoneDelay4s, so navigation to the
 * result screen comes from whichever of the two finishes last. A failed export logs a tracking
 * event, shows a toast and returns to the previous screen.
 */
package com.ralretia.vn.b1_project.ui.rendering

import com.ralretia.vn.b1_project.base.BaseFragment
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentRenderingBinding
import com.ralretia.vn.b1_project.ui.preview_animation.PreviewAnimationViewModel
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.ToastUtils
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.loadImage
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.common.utils.TimeUtils
import com.ralretia.vn.common.utils.setBackPressListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class RenderingFragment :
    Hilt_RenderingFragment<FragmentRenderingBinding, RenderingNavigation>() {

    val args by navArgs<RenderingFragmentArgs>()
    val viewModel by viewModels<RenderingViewModel>()
    val viewModelPreview by viewModels<PreviewAnimationViewModel>()

    /**
     * Stays null when no saved project has the argument id, and then the labels and the export are
     * skipped.
     */
    private var projectEx: ProjectModel? = null
        var jobDelay: Job? = null
    /**
     * Set on Main when the 4-second wait ends, and read by the export success callback.
     */
    var isDoneDelay4s = false
    /**
     * Set by the export success callback, and read by the timer when the wait ends.
     */
    var pathFile: String? = null

    override val navigation = RenderingNavigation(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // find keeps the first saved project whose id matches.
        MMKVUtils.getProjectSave().find { it.id == args.idProject }?.let {
            projectEx = it
        }
    }

    override fun observersData() {}

    override fun onViewReady() {
        loadPlayPreview()
        setTextUi()

        delayExportDone()

        showNative()
        // With no project, nothing is exported, pathFile stays null and the timer never navigates,
        // so the screen keeps showing the preview.
        projectEx?.apply {
            viewModel.exportFile(
                requireContext(),
                args.isExportVideo,
                this,
                { progress ->
                    binding.sbLoading.progress = (progress * 100).toInt()
                },
                { textError ->
                    Tracking.logParams("hit_13_1") {
                        param("background_id", this@apply.idBackground)
                        param("music", this@apply.musicName)
                        param("status", "fail")
                        // A null error text is sent as the literal string "null".
                        param("fail_reason", textError ?: "null")
                        param("number_frames", this@apply.frames.size.toString())

                    }
                    // The failure callback may arrive off the main thread, so the message and the
                    // way back to the screen the render was started from are posted to Main.
                    CoroutineScope(Dispatchers.Main).launch {
                        context?.let { ToastUtils.showToastAutoDismiss(it, it.getString(R.string.export_failed)) }
                        navigation.popBackStack()
                    }
                },
                { path ->
                    pathFile = path
                    // If the 4 seconds have not passed yet, the path is only stored and the timer
                    // navigates once it ends.
                    if (isDoneDelay4s) {
                        Tracking.logParams("hit_13_1") {
                            param("background_id", this@apply.idBackground)
                            param("music", this@apply.musicName)
                            param("status", "success")
                            param("fail_reason", "null")
                            param("number_frames", this@apply.frames.size.toString())
                        }

                        CoroutineScope(Dispatchers.Main).launch {
                            navigation.navToExportDone(path, binding.tvDescription.text.toString())
                        }
                    }
                })
        }
    }

    private fun showNative() {
        AdsUtils.showAdsNative(
            "ADMOB_Native_Rendering",
            binding.layoutAds,
            R.layout.native_ads_new_small,
            screenName()
        )
    }

    override fun initListener() {
        super.initListener()
        // The empty listener swallows back presses, so the user cannot leave while rendering; a
        // failed render goes back by itself.
        setBackPressListener { }
    }

    private fun setTextUi() {
        projectEx?.apply {
            binding.tvTypeFile.text = context?.resources?.getString(
                if (args.isExportVideo) {
                    R.string.video
                } else {
                    R.string.gif
                }
            )

            // Duration in milliseconds is frames × 1000 / fps with integer division, so 30 frames
            // at 12 fps gives 2500 ms.
            binding.tvDescription.text =
                "${TimeUtils.formatMillisToTimeProgress((frames.size * 1000 / fps).toLong())} | $fps fps"
        }
    }

    private fun loadPlayPreview() {
        // The preview plays the draft held in MMKVUtils, not the project found in onCreate.
        MMKVUtils.projectDraft?.apply {
            viewModelPreview.loadData(this, viewLifecycleOwner)

            viewModelPreview.playAnimation(requireContext(), binding.imvPreview)

            binding.imvBackground.loadImage(this.background)
        }
    }


    // Keeps the rendering screen up for at least 4 seconds before moving on to the result.
    private fun delayExportDone() {
        jobDelay?.cancel()
        // The job runs in its own scope rather than the view lifecycle, so onDestroy has to cancel
        // it.
        jobDelay = CoroutineScope(Dispatchers.IO).launch {
            delay(4000)
            withContext(Dispatchers.Main) {
                isDoneDelay4s = true
                // When the export has already finished, this is the point that navigates, and it
                // passes the same description text the success path would.
                pathFile?.let {
                    navigation.navToExportDone(it, binding.tvDescription.text.toString())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the preview animation and the 4-second wait when the fragment is destroyed.
        viewModelPreview.pauseAnim()
        jobDelay?.cancel()
    }

    override fun getLayoutId(): Int = R.layout.fragment_rendering

    /**
     * Also passed to the ad call as the screen name.
     */
    override fun screenName(): String = "open_screen_13"


}
