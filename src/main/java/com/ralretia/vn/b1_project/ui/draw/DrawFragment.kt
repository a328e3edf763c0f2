/*
 * Runs the drawing screen for one project. onCreate asks the view model to load the project named
 * by the navigation arguments and starts listening for a picked photo. observersData then pushes
 * each LiveData value (tool, brush colour, size and opacity, eraser size, cube shape, grid,
 * selected frame) into drawView. initListener turns taps and seek-bar releases into view-model
 * writes, and three Epoxy lists (colours, stickers, frames) are rebuilt from view-model state on
 * request. Brush settings and the project draft are stored through MMKVUtils: on each pause, and
 * every minute while the screen is resumed.
 */
package com.ralretia.vn.b1_project.ui.draw

import com.ralretia.vn.b1_project.base.BaseFragment
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.TypeCubes
import com.ralretia.draw.model.TypeDraw
import com.ralretia.vn.b1_project.ItemDrawColorBindingModel_
import com.ralretia.vn.b1_project.ItemDrawColorCustomBindingModel_
import com.ralretia.vn.b1_project.ItemFrameAddBindingModel_
import com.ralretia.vn.b1_project.ItemFrameBindingModel_
import com.ralretia.vn.b1_project.ItemStickerBindingModel_
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentDrawBinding
import com.ralretia.vn.b1_project.ui.dialog.CloseAdsDialog
import com.ralretia.vn.b1_project.ui.dialog.DialogPickColor
import com.ralretia.vn.b1_project.ui.dialog.DiscardDialog
import com.ralretia.vn.b1_project.ui.dialog.ExportDialog
import com.ralretia.vn.b1_project.ui.dialog.LoadingDialog
import com.ralretia.vn.b1_project.ui.dialog.OptionMoreItemFrameDialog
import com.ralretia.vn.b1_project.ui.dialog.StickerUnlockForeverDialog
import com.ralretia.vn.b1_project.ui.dialog.WhatCanIDoDialog
import com.ralretia.vn.b1_project.ui.iap.IapFragment
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.ToastUtils
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.requestReadAudioFile
import com.ralretia.vn.b1_project.utils.requestReadPhotoFile
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.b1_project.utils.visible
import com.ralretia.vn.b1_project.utils.visibleOrInvisible
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Injected fragment whose base takes the layout binding and the navigation object. The view model
 * is scoped to this fragment through viewModels().
 */
@AndroidEntryPoint(BaseFragment::class)
class DrawFragment : Hilt_DrawFragment<FragmentDrawBinding, DrawNavigation>() {

    /**
     * Carries isUsedTemplate and id, which onCreate passes to getData to decide which project is
     * loaded.
     */
    val args: DrawFragmentArgs by navArgs()
    val viewModel: DrawViewModel by viewModels()
    /**
     * Handle to the one-minute save loop. It is reassigned on every onResume and cancelled in both
     * onPause and onStop.
     */
    var autoSave: Job? = null
    /**
     * Pending delayed reveal of the loading label. It is cancelled before each new loading event,
     * so only the latest show/hide request takes effect.
     */
    var jobDelayShowLoading: Job? = null
    override val navigation = DrawNavigation(this)
    /**
     * Fixed palette drawn after the user's custom colours. Its first entry equals the brush-colour
     * fallback used in onPause.
     */
    private val colors = mutableListOf(
        Color.rgb(1, 1, 1),
        Color.WHITE,
        Color.parseColor("#F7FB61"),
        Color.parseColor("#E7A53A"),
        Color.parseColor("#D83C39"),
        Color.parseColor("#D456A4"),
        Color.parseColor("#A65AEF"),
        Color.parseColor("#636BE8"),
        Color.parseColor("#6AB2E7"),
        Color.parseColor("#73E179")
    )

    /**
     * Loading here runs once per fragment instance rather than on every view recreation. The photo
     * result listener is registered here too, so it exists before any view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            viewModel.getData(
                it,
                args.isUsedTemplate,
                args.id
            ) { loading ->
                if (loading) {
                    // The dialog is created lazily and is null if no context was attached when it
                    // was first read; show and dismiss are then skipped.
                    loadingDialog?.show()
                } else {
                    loadingDialog?.dismiss()
                }
            }
        }
        viewModel.getAllSticker()
        setPhotoResultListener()
    }

    /**
     * Binds view-model state to drawView and the lists. It also registers drawView's callbacks for
     * drawing, loading and saving.
     */
    override fun observersData() {
        viewModel.typeDraw.observe(viewLifecycleOwner) {
            // Sticker mode does not go through setTypeDraw. It reapplies the last sticker path
            // stored in MMKVUtils.
            if (it == TypeDraw.STICKER) {
                binding.drawView.setStickers(MMKVUtils.pathStickerSelect)
            } else {
                binding.drawView.setTypeDraw(it)
            }
        }
        viewModel.brushOpacity.observe(viewLifecycleOwner) {
            binding.drawView.setBrushOpacity(it)
        }
        viewModel.brushColor.observe(viewLifecycleOwner) {
            binding.drawView.setBrushColor(it)
        }
        viewModel.brushSize.observe(viewLifecycleOwner) {
            // The boolean picks the target: true sets the brush size here, and false sets the
            // eraser size just below.
            binding.drawView.setBrushSize(it, true)
        }
        viewModel.eraseSize.observe(viewLifecycleOwner) {
            binding.drawView.setBrushSize(it, false)
        }
        viewModel.typeCubes.observe(viewLifecycleOwner) {
            binding.drawView.cubes(it)
        }
        viewModel.isShowGrid.observe(viewLifecycleOwner) {
            binding.drawView.showGrid(it)
            // Stored on every emission, including the first one delivered when observing starts.
            MMKVUtils.isShowGrid = it
        }
        // Each newly selected frame reloads drawView with the frame, the path from getPathBefore,
        // the project background (or an empty string) and the ratio (or 1f when there is no
        // project).
        viewModel.frameSelect.observe(viewLifecycleOwner) { frame ->
            binding.drawView.setData(
                frame,
                viewModel.getPathBefore(),
                viewModel.project?.background ?: "",
                viewModel.project?.ratio ?: 1f
            )
            // A frame with no imported photo cannot stay in IMAGE mode, so the tool drops back to
            // BRUSH and the top panel closes.
            if (frame.photoUserImport.path.isEmpty() && viewModel.typeDraw.value == TypeDraw.IMAGE) {
                viewModel.typeDraw.value = TypeDraw.BRUSH
                viewModel.showViewDetailControlTop(false)
            }
            // Posting waits until the list has been laid out. It then syncs the photo opacity bar,
            // scrolls to the selected index and rebuilds, so the selection highlight and thumbnail
            // refresh.
            binding.rvFrame.post {
                binding.sbOpacity.setProgress(frame.photoUserImport.opacity)
                binding.rvFrame.scrollToPosition(viewModel.getIndexItemSelect())
                binding.rvFrame.requestModelBuild()
            }
            // Cleared after every frame load. The photo result listener sets it to true just
            // before it reassigns frameSelect.
            viewModel.setPhoto = false

        }
        viewModel.frames.observe(viewLifecycleOwner) {
            binding.rvFrame.requestModelBuild()
        }

        viewModel.listSticker.observe(viewLifecycleOwner) {
            binding.rvSticker.requestModelBuild()
        }
        // Any stroke on the canvas closes the top detail panel.
        binding.drawView.setDrawing {
            viewModel.showViewDetailControlTop(false)
        }
        // Posting moves the work onto the main thread. A true request only schedules a delayed
        // reveal, while false hides the label at once. Because the previous job is cancelled
        // first, a true quickly followed by false never shows the label.
        binding.drawView.setLoadingData { show ->
            binding.tvLoadingData.post {
                jobDelayShowLoading?.cancel()
                if (show) {
                    jobDelayShowLoading = CoroutineScope(Dispatchers.IO).launch {
                        showLoadingAfterDelay(this@DrawFragment, show)
                    }
                } else {
                    binding.tvLoadingData.visible(show)
                }
            }
        }
        // After drawView saves, the frame list is rebuilt so the thumbnail of the selected frame
        // refreshes.
        binding.drawView.setUpdateSaveView {
            binding.rvFrame.requestModelBuild()
        }
    }

    /**
     * The seek bars are seeded from stored values. Setting progress here does not write back to
     * the view model, because the listeners below only commit on touch release.
     */
    override fun onViewReady() {
        binding.viewModel = viewModel
        showAds()
        // The stored brush size is a float and is truncated to the bar's integer progress, for
        // example 25.7f becomes 25.
        binding.sbSize.setProgress(MMKVUtils.brushSize.toInt())
        binding.sbOpacityPen.setProgress(MMKVUtils.brushOpacity)
        binding.sbSizeErase.setProgress(MMKVUtils.eraseSize.toInt())
        initColorEpoxy()
        initStickerEpoxy()
        initFrameEpoxy()
        setMusicResultListener()
        if (MMKVUtils.isShowDialogTutorial) {
            context?.let { WhatCanIDoDialog(it).showDialog(lifecycle) }
        }
        // Non-premium users see the upgrade icon. Otherwise it is made invisible rather than
        // removed, so the layout keeps its place.
        if (!Constants.isPremium())
            binding.imvIap.visibleOrInvisible(true)
        else binding.imvIap.visibleOrInvisible(false)
    }

    private fun showAds() {
        // Chooses one ad layout from the shared abTestAdsDrawing value. Any value other than 1 or
        // 2 falls back to the collapsible banner, the same as SHOW_BANNER.
        when (abTestAdsDrawing) {
            SHOW_BANNER -> {
                binding.groupAds.visible(true)
                showCollapsible()
            }

            SHOW_NATIVE_TOP_PREVIEW -> {
                binding.layoutAdsNative.visible(true)
                showAdsNativeTop()
            }

            SHOW_NATIVE_BOTTOM_PREVIEW -> {
                binding.layoutAdsNativeCenter.visible(true)
                showAdsNativeCenter()
            }

            else -> {
                binding.groupAds.visible(true)
                showCollapsible()
            }
        }
    }
    /**
     * The banner is tied to viewLifecycleOwner, so it follows the view's lifetime, not the
     * fragment's.
     */
    private fun showCollapsible() {
        AdsUtils.showAdsCollapsible(
            "ADMOB_CollapsibleBanner_Drawing",
            binding.layoutAds,
            binding.groupAds,
            this.viewLifecycleOwner,
            screenName()
        )

    }

    /**
     * Both native placements use the same ad key and differ only in their container and layout.
     */
    private fun showAdsNativeTop() {
        AdsUtils.showAdsNative(
            "ADMOB_Native_Drawing",
            binding.layoutAdsNative,
            R.layout.native_ads_drawing_top,
            screenName()
        )
    }

    private fun showAdsNativeCenter() {
        AdsUtils.showAdsNative(
            "ADMOB_Native_Drawing",
            binding.layoutAdsNativeCenter,
            R.layout.native_ads_drawing_center,
            screenName()
        )
    }

    /**
     * Applies a trimmed-music result: start time, name (the literal "null" when absent) and path
     * (only if present). Every write is skipped when no project is loaded.
     */
    private fun setMusicResultListener() {
        setFragmentResultListener("KEY_MUSIC_CUT") { _, bundle ->
            viewModel.project?.timeStart = bundle.getLong("KEY_MUSIC_CUT_START")
            viewModel.project?.musicName = bundle.getString("KEY_MUSIC_CUT_NAME") ?: "null"
            bundle.getString("KEY_MUSIC_CUT_PATH")?.let { path ->
                viewModel.project?.pathAudio = path
            }
        }
    }

    /**
     * A picked photo resets the frame's imported image to full opacity (255), an empty transform
     * list and no flips. It then switches to IMAGE mode and reassigns the same frame object, so
     * the frameSelect observer reloads the canvas.
     */
    private fun setPhotoResultListener() {
        setFragmentResultListener("KEY_SELECT_PHOTO") { _, bundle ->
            bundle.getString("KEY_PATH_PHOTO")?.let { path ->
                viewModel.setPhoto = true
                viewModel.frameSelect.value?.let {
                    it.photoUserImport?.let { photoUserImport ->
                        photoUserImport.path = path
                        photoUserImport.opacity = 255
                        photoUserImport.matrixData = mutableListOf()
                        photoUserImport.flipVertical = false
                        photoUserImport.flipHorizontal = false
                        viewModel.setTypePen(TypeDraw.IMAGE)
                        // LiveData notifies observers even when the value is the same instance,
                        // which is what triggers the reload.
                        viewModel.frameSelect.value = it
                    }
                }
            }
        }
    }

    /**
     * Every button uses setPreventDoubleClick, so a rapid second tap is dropped. Undo and redo set
     * their own 500 ms window.
     */
    override fun initListener() {
        binding.llPen.setPreventDoubleClick {
            viewModel.setTypePen(TypeDraw.BRUSH)
        }
        binding.llFill.setPreventDoubleClick {
            viewModel.setTypePen(TypeDraw.FILL)
        }
        binding.llErase.setPreventDoubleClick {
            viewModel.setTypePen(TypeDraw.ERASE)
        }
        binding.llSticker.setPreventDoubleClick {
            viewModel.setTypePen(TypeDraw.STICKER)
        }
        binding.llCubes.setPreventDoubleClick {
            viewModel.setTypePen(TypeDraw.CUBES)
        }
        // Image button states: outside IMAGE mode, an empty photo path opens the picker and an
        // existing photo switches to IMAGE. Inside IMAGE mode, a closed panel opens, and an open
        // panel returns to BRUSH with the panel and opacity bar hidden.
        binding.llImage.setPreventDoubleClick {
            if (viewModel.typeDraw.value != TypeDraw.IMAGE) {
                // With no selected frame the comparison is null == "", which is false, so the else
                // branch switches to IMAGE without picking.
                if (viewModel.frameSelect.value?.photoUserImport
                        ?.path == ""
                ) {
                    requestReadPhotoFile(SelectPhotoNavAction(this), SelectPhotoNoopAction)
                } else {
                    viewModel.setTypePen(TypeDraw.IMAGE)
                }
            } else {
                if (viewModel.isDetailControlTop.value == false) {
                    viewModel.showViewDetailControlTop(true)
                } else {
                    viewModel.setTypePen(TypeDraw.BRUSH)
                    viewModel.showViewDetailControlTop(false)
                    viewModel.isShowOpacity.value = false
                }
            }
        }

        binding.imvUndo.setPreventDoubleClick(500L) {
            binding.drawView.undo()
        }
        binding.imvRedo.setPreventDoubleClick(500L) {
            binding.drawView.redo()
        }
        // Only consumes the click
        binding.llViewDetail.setPreventDoubleClick {
        }
        binding.imvIap.setPreventDoubleClick {
            navigation.navToIap(IapFragment.NAV_DEFAULT)
        }
        // After the photo is deleted, the tool returns to BRUSH and both photo panels close.
        binding.llDeletePhoto.setPreventDoubleClick {
            binding.drawView.deletePhoto()
            viewModel.typeDraw.value = TypeDraw.BRUSH
            viewModel.showViewDetailControlTop(false)
            viewModel.isShowOpacity.value = false
        }
        binding.llOpacityPhoto.setPreventDoubleClick {
            // A null value counts as false, so the first tap shows the opacity bar.
            viewModel.isShowOpacity.value = !(viewModel.isShowOpacity.value ?: false)
        }
        // The size and opacity bars commit only when the finger lifts, so observers and drawView
        // get one value per drag instead of one per step.
        binding.sbSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                viewModel.brushSize.value = binding.sbSize.progress.toFloat()
            }
        })
        binding.sbOpacityPen.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                viewModel.brushOpacity.value = binding.sbOpacityPen.progress
            }
        })
        binding.sbSizeErase.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                viewModel.eraseSize.value = binding.sbSizeErase.progress.toFloat()
            }

        })
        binding.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            // Photo opacity goes straight to drawView. It does not go through the view model.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                binding.drawView.setOpacityImage(binding.sbOpacity.progress)
            }

        })
        binding.imvCirleCubes.setPreventDoubleClick {
            viewModel.setTypeCubes(TypeCubes.CIRCLE)
        }
        binding.imvLineCubes.setPreventDoubleClick {
            viewModel.setTypeCubes(TypeCubes.LINE)
        }
        binding.imvSquareCubes.setPreventDoubleClick {
            viewModel.setTypeCubes(TypeCubes.SQUARE)
        }
        binding.imvGrid.setPreventDoubleClick {
            // The message is chosen after the toggle, so the "on" text appears when the grid has
            // just been turned on.
            viewModel.isShowGrid.value = !(viewModel.isShowGrid.value ?: false)
            context?.let {
                val string = if (viewModel.isShowGrid.value == true) {
                    getString(R.string.grid_on_tap_again_to_turn_off)
                } else {
                    getString(R.string.grid_off_tap_again_to_turn_on)
                }
                ToastUtils.showToastAutoDismiss(it, string)
            }
        }
        // Adds a frame based on the selected one. Nothing happens if no frame is selected.
        binding.imvAddFrame.setPreventDoubleClick {
            viewModel.frameSelect.value?.let {
                viewModel.addFrame(requireContext(), false, true, it)
            }
        }
        binding.llExport.setPreventDoubleClick {
            exportDialog?.show()
        }
        // The counter is shared through Constants and grows on every tap. For a non-premium user,
        // taps 1 and 2 open the preview and tap 3 opens the purchase screen; the pattern repeats
        // on taps 4, 5 and 6.
        binding.imvPreview.setPreventDoubleClick {
            Constants.handlerClickCount++
            if (Constants.handlerClickCount % 3 != 0 || Constants.isPremium()) {
                navigation.navToPreview()
            } else {
                navigation.navToIap(IapFragment.NAV_TO_PREVIEW)
            }
        }
        // Reading audio needs permission first. A refusal only shows a short toast.
        binding.llMusic.setPreventDoubleClick {
            requestReadAudioFile(AddMusicNavAction(this), {
                context?.let {
                    ToastUtils.showToastAutoDismiss(it, getString(R.string.permission_denied))
                }
            })
        }
        // Both the back arrow and system back open the discard dialog instead of leaving at once.
        setBackPressListener(binding.imvBack) {
            discardDialog?.show()
        }
    }

    /**
     * Every sticker is marked premium until all stickers are unlocked. A tap while unlocked logs
     * the choice, applies the sticker, stores its path for the STICKER observer and closes the
     * panel. A tap while locked offers the reward dialog.
     */
    private fun initStickerEpoxy() {
        binding.rvSticker.withModels {
            viewModel.listSticker.value?.forEach { model ->
                ItemStickerBindingModel_()
                    .id(model.id)
                    .path(model.photo)
                    .isPremium(!MMKVUtils.isUnlockAllSticker)
                    .onClickItem { _ ->
                        if (MMKVUtils.isUnlockAllSticker)                            {
                            Tracking.logParams("hit_10_1", StickerLogParamsAction(model))
                            binding.drawView.setStickers(model.photo)
                            MMKVUtils.pathStickerSelect = model.photo
                            viewModel.showViewDetailControlTop(false)
                        } else {
                            showAdsRewardSticker?.showDialog()
                        }
                    }
                    .addTo(this)
            }
        }
    }

    /**
     * Order in the list: the add-colour tile, the saved custom colours, then the fixed palette. A
     * tile is highlighted when its colour equals the brush colour, so a colour present in both
     * groups is highlighted twice.
     */
    private fun initColorEpoxy() {
        binding.rvColor.withModels {
            ItemDrawColorCustomBindingModel_()
                .id("addColor")
                .onClickItem { _ ->
                    context?.let {
                        // The picker may return null, which is ignored. Any other colour goes to
                        // ColorCustomAction.
                        DialogPickColor(it) { color -> color?.let(ColorCustomAction(this@DrawFragment)) }.show()
                    }
                }
                .addTo(this)

            // Ids join the colour and its index, so two saved entries with the same colour still
            // get distinct ids.
            MMKVUtils.getColorCustom().forEachIndexed { i, colorCustom ->
                ItemDrawColorBindingModel_()
                    .id("colorCustom" + colorCustom.color.toString() + i.toString())
                    .color(colorCustom.color)
                    .isSelect(
                        colorCustom.color == viewModel.brushColor.value
                    )
                    .onClickItem { _ ->
                        viewModel.brushColor.value = colorCustom.color
                        // Rebuilding moves the highlight, because isSelect is read again from the
                        // new brushColor.
                        binding.rvColor.requestModelBuild()
                    }
                    .addTo(this)
            }
            // Palette ids are the integers 0 to 9, which keeps them apart from the string ids of
            // the custom tiles.
            colors.forEachIndexed { i, color ->

                ItemDrawColorBindingModel_()
                    .id(i)
                    .color(color)
                    .isSelect(color == viewModel.brushColor.value)
                    .onClickItem { _ ->
                        viewModel.brushColor.value = color
                        binding.rvColor.requestModelBuild()
                    }
                    .addTo(this)
            }
        }
    }

    /**
     * Labels are numbered from 1. The selected frame gets the current time as lastTimeSave and
     * every other frame gets 0, so its model differs on each build and its thumbnail is rebound.
     */
    private fun initFrameEpoxy() {
        binding.rvFrame.withModels {
            viewModel.frames.value?.forEachIndexed { i, model ->
                ItemFrameBindingModel_()
                    .id(model.id)
                    .path(model.pathSave)
                    .pathBackground(viewModel.project?.background)
                    .pathTemplate(model.pathTemplate)
                    .lastTimeSave(
                        if (viewModel.frameSelect.value?.id == model.id) System.currentTimeMillis() else 0
                    )
                    .isSelect(viewModel.frameSelect.value?.id == model.id)
                    .index((i + 1).toString())
                    .onClickItem {
                        // Tapping the frame that is already selected (an equal value) does not
                        // reassign it, which avoids reloading the canvas.
                        if (viewModel.frameSelect.value != model) {
                            viewModel.frameSelect.value = model
                        }
                    }
                    .onClickMore {
                        optionMoreItemFrameDialog?.showDialog(model)
                    }
                    .addTo(this)
                // The add tile follows the last frame only while its index is below 3. With 3
                // frames it appears after the third (i = 2); with 4 frames it does not appear (i =
                // 3).
                if (i == (viewModel.frames.value?.size ?: 0) - 1 && i < 3) {
                    ItemFrameAddBindingModel_()
                        .id("Add")
                        .onClickItem { _ ->
                            viewModel.addFrame(requireContext(), false, true, model)
                        }
                        .addTo(this)
                }
            }
            // With no frame list at all, only an add tile is shown, seeded with a new FrameModel.
            if (viewModel.frames.value == null) {
                ItemFrameAddBindingModel_()
                    .id("Add")
                    .onClickItem { _ ->
                        viewModel.addFrame(requireContext(), false, true, FrameModel())
                    }
                    .addTo(this)
            }
        }

    }

    /**
     * Stores the brush settings with fallbacks (rgb(1,1,1), 25f, 25f, 255). It also stores a copy
     * of the project whose frames are replaced by the current list, or an empty list.
     */
    override fun onPause() {
        super.onPause()
        MMKVUtils.brushColor = viewModel.brushColor.value ?: Color.rgb(1, 1, 1)
        MMKVUtils.brushSize = viewModel.brushSize.value ?: 25f
        MMKVUtils.eraseSize = viewModel.eraseSize.value ?: 25f
        MMKVUtils.brushOpacity = viewModel.brushOpacity.value ?: 255
        viewModel.project?.let {
            val data = it.copy(frames = viewModel.frames.value ?: arrayListOf())
            data?.let { p ->
                MMKVUtils.setProjectDraft(p)
            }
        }
        // Stops the save loop, so no timed save happens while the screen is paused.
        autoSave?.cancel()
    }

    /**
     * Starts the pulsing animation on the preview button and restarts the save loop each time the
     * screen resumes.
     */
    override fun onResume() {
        super.onResume()
        val shake = AnimationUtils.loadAnimation(
            requireContext(), R.anim.zoomin_out
        )
        binding.imvPreview.startAnimation(shake)
        autoSave()
    }

    /**
     * onPause normally has already cancelled the loop; this repeats it and also stops the
     * animation.
     */
    override fun onStop() {
        super.onStop()
        binding.imvPreview.clearAnimation()
        autoSave?.cancel()
    }

    /**
     * Runs on an IO coroutine and exits as soon as the screen is not resumed. Each pass waits 60 s
     * and then stores a draft copy. Example: resumed at 0 s, saves at 60 s and 120 s; a pause at
     * 90 s cancels the wait, so no save happens at 120 s.
     */
    private fun autoSave() {
        autoSave = CoroutineScope(Dispatchers.IO).launch {
            do {
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return@launch
                delay(60000L)
                viewModel.project?.let { project ->
                    MMKVUtils.setProjectDraft(project.copy(frames = viewModel.frames.value ?: arrayListOf()))
                }
            } while (lifecycle.currentState == Lifecycle.State.RESUMED)
        }
    }

    companion object {
        /**
         * Mutable and shared by every instance; showAds reads it when the view is ready. The
         * default of 1 selects the top native ad.
         */
        var abTestAdsDrawing = 1;
        const val SHOW_BANNER = 0
        const val SHOW_NATIVE_TOP_PREVIEW = 1
        const val SHOW_NATIVE_BOTTOM_PREVIEW = 2
    }

    /**
     * Each dialog is built on first use. If no context is attached at that moment the result is
     * null, and lazy keeps that null for the rest of the fragment's life.
     */
    private val optionMoreItemFrameDialog: OptionMoreItemFrameDialog? by lazy {
        context?.let {
            OptionMoreItemFrameDialog(it, DeleteFrameAction(this), AddFrameAction(this, it), AddFrameLastAction(this, it))
        }
    }

    private val discardDialog: DiscardDialog? by lazy {
        context?.let {
            DiscardDialog(it, DiscardSaveAndBackAction(this), DiscardNoopAction, DiscardBackAction(this))
        }
    }

    private val exportDialog: ExportDialog? by lazy {
        context?.let { ExportDialog(it, ExportDialogAction(this)) }
    }
    private val loadingDialog: LoadingDialog? by lazy { context?.let { LoadingDialog(it) } }
    private val showAdsRewardSticker: StickerUnlockForeverDialog? by lazy {
        context?.let {
            StickerUnlockForeverDialog(it, ShowRewardStickerAd(this, it), OpenIapFromStickerAd(this), SelectBrushAfterStickerAd(this))
        }
    }
    /**
     * Public so that actions outside this class can show it.
     */
    val closeAdsDialog: CloseAdsDialog? by lazy {
        context?.let {
            CloseAdsDialog(it, CloseAdsRewardStickerAction(this))
        }

    }

    override fun getLayoutId() = R.layout.fragment_draw

    /**
     * This name is passed to every ad call made by this screen.
     */
    override fun screenName(): String = "open_screen_10"
    /**
     * Lets outside actions reopen the reward dialog for locked stickers.
     */
    fun showDialogRewardSticker() {
        showAdsRewardSticker?.showDialog()
    }
}
