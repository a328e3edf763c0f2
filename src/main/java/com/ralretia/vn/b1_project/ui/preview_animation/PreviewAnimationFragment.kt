/*
 * Shows a preview of the draft project: the view model plays its frames into an image view over
 * the project background. When the draft has an audio path, the player from ExoPlayerUtils plays
 * that sound and starts or stops the animation through its playing-state callback. Play/pause
 * toggles both, keyed on whether the view model holds an animation job. Export opens a dialog that
 * stores the draft, asks for storage permission below Android 13 and then navigates to rendering.
 * A native ad is shown for the new UI, a banner otherwise.
 */
package com.ralretia.vn.b1_project.ui.preview_animation

import com.ralretia.vn.b1_project.base.BaseFragment
import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.fragment.app.viewModels
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.ralretia.draw.model.ProjectModel
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentPreviewAnimationBinding
import com.ralretia.vn.b1_project.exoplayer.ExoPlayerUtils
import com.ralretia.vn.b1_project.exoplayer.StatusCallback
import com.ralretia.vn.b1_project.ui.dialog.ExportDialog
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.loadImage
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PreviewAnimationFragment :
    Hilt_PreviewAnimationFragment<FragmentPreviewAnimationBinding, PreviewAnimationNavigation>() {

    val viewModel: PreviewAnimationViewModel by viewModels()
    /**
     * Created on first access; it is null if the fragment has no context then, so every use goes
     * through a safe call.
     */
    private val player: ExoPlayerUtils? by lazy {
        context?.let { ExoPlayerUtils(it, timeDelayUpdateMs = 30L) }
    }
    override val navigation: PreviewAnimationNavigation = PreviewAnimationNavigation(this)



    companion object{
        // Companion state shared by all instances; it is bound into the layout and picks the ad
        // type in showAds.
        var isNewUi:Boolean = true
    }
    override fun screenName(): String {
        return "open_screen_12"
    }
    /**
     * An empty path means there is no audio, so the animation is started and paused directly
     * instead of through the player callback.
     */
    var pathAudio:String = ""

    override fun getLayoutId(): Int =
        R.layout.fragment_preview_animation

    override fun observersData() {

    }

    /**
     * Built once, on the first tap of Export; the callback gets whether GIF was chosen, and
     * nothing happens if there is no draft.
     */
    private val exportDialog: ExportDialog? by lazy {
        context?.let { context ->
            ExportDialog(context) { isGif: Boolean ->
                MMKVUtils.projectDraft?.also {
                    MMKVUtils.addProjectSave(it)
                    val permission =
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    // Storage permission is only requested below Android 13
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        val request = permissionsBuilder(permission).build()

                        request.addListener(object : PermissionRequest.Listener {
                            override fun onPermissionsResult(result: List<PermissionStatus>) {
                                if (result.allGranted()) {
                                    navigation.navToRender(it.id,isGif)
                                }
                                // The listener removes itself after the first result, so it
                                // handles exactly one permission answer; if access is denied,
                                // there is no navigation.
                                request.removeListener(this)
                            }
                        })
                        request.send()
                    } else {
                        navigation.navToRender(it.id,isGif)
                    }
                }

            }
        }
    }


    override fun onViewReady() {
        binding.isNewUi = isNewUi
        MMKVUtils.projectDraft?.also {
            viewModel.loadData(it, viewLifecycleOwner)
            pathAudio = it.pathAudio
            // The player is set up only when the project has audio.
            if (pathAudio.isNotEmpty()){
                initExo(it)
            }
            viewModel.playAnimation(requireContext(), binding.imvPreview)

            binding.imvBackground.loadImage(it.background)
        }

        showAds()


    }

    private fun showAds() {
        if (isNewUi){
            showNative()
        } else{
            showCollapsible()
        }
    }

    private fun showCollapsible() {
        AdsUtils.showAdsBanner(key = "ADMOB_Banner_Preview", binding.layoutAds, binding.viewAds, viewLifecycleOwner, screenName())

    }

    private fun showNative() {
        AdsUtils.showAdsNative("ADMOB_Native_Previewgift", binding.layoutNativeAds, R.layout.native_ads_preview_small, screenName())
    }

    override fun initListener() {
        binding.imvPlay.setPreventDoubleClick {
            onClickPlayOrPause()
        }
        binding.imvPlayNew.setPreventDoubleClick {
            onClickPlayNew()
        }

        binding.tvExport.setPreventDoubleClick {
            exportDialog?.show()

        }

        setBackPressListener(binding.imvBack){
            navigation.popBackStack()
        }
    }

    private fun onClickPlayOrPause() {
        // A null job means the animation is stopped. With audio, play() leads to onIsPlaying,
        // which starts the animation, so it is started directly only when there is no audio.
        if (viewModel.jobPlayAnim == null) {
            binding.imvPlay.loadImage(imgUrlId = R.drawable.ic_pause_play_anim)
            player?.play()
            if (pathAudio.isEmpty()){
                viewModel.playAnimation(requireContext(), binding.imvPreview)
            }
        } else {
            binding.imvPlay.loadImage(imgUrlId = R.drawable.ic_pause)
            player?.pause()
            if (pathAudio.isEmpty()){
                viewModel.pauseAnim()
            }
        }

    }

    private fun onClickPlayNew() {
        navigation.popBackStack()
        player?.pause()
        if (pathAudio.isEmpty()){
            viewModel.pauseAnim()
        }
    }

    private fun initExo(projectModel: ProjectModel) {
        // This is the animation length in ms, using integer division; for example, 24 frames at 12
        // fps gives 24*1000/12 = 2000.
        val duration = projectModel.frames.size * 1000 / projectModel.fps
        player?.setSingleSong(Uri.parse(projectModel.pathAudio), true, true)
        player?.setLifecycle(lifecycle)
        // The audio loops over a window that starts at timeStart and is as long as the animation,
        // for example timeStart to timeStart+2000.
        player?.setLoop(projectModel.timeStart, projectModel.timeStart + duration)

        player?.setPlayerListener(object : StatusCallback{
            // This keeps the frame animation in step with whether the audio is actually playing.
            override fun onIsPlaying(boolean: Boolean) {
                if (boolean){
                    viewModel.playAnimation(requireContext(), binding.imvPreview)
                } else{
                    viewModel.pauseAnim()
                }
            }

            override fun onUpdateDuration(duration: Long) {

            }

            override fun onLoopStart() {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the view model's animation job. The player was handed the lifecycle in
        // initExo.
        viewModel.pauseAnim()

    }
}
