/*
 * Collects the settings for a new animation project (name, output ratio, frames per second and
 * background) and saves them as a draft. The mutable fields hold the current choices:
 * fragment-result listeners overwrite them when picker screens return, and setDefaultData repaints
 * the views from them at start and on every resume. Tapping create first probes the trimmed name
 * by creating and deleting a file in the crop folder, then create() works on the IO dispatcher. It
 * writes the background image and three blank frame files, stores a ProjectModel with
 * MMKVUtils.setProjectDraft, and then switches back to the main dispatcher.
 */
package com.ralretia.vn.b1_project.ui.create_animation

import com.ralretia.vn.b1_project.base.BaseFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.InputFilter
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralretia.draw.model.FrameModel
import com.ralretia.draw.model.ProjectModel
import com.ralretia.draw.saveBackgroundToInternalStorage
import com.ralretia.draw.saveColorToInternalStorage
import com.ralretia.draw.saveFrameToInternalStorage
import com.ralretia.draw.screenWidth
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.databinding.FragmentCreateAnimationBinding
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.MMKVUtils
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.b1_project.utils.loadImage
import com.ralretia.vn.b1_project.utils.requestReadPhotoFile
import com.ralretia.vn.b1_project.utils.tracking.Tracking
import com.ralretia.vn.b1_project.utils.visible
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class CreateAnimationFragment :
    Hilt_CreateAnimationFragment<FragmentCreateAnimationBinding, CreateAnimationNavigation>() {
    val viewModel: CreateAnimationViewModel by viewModels()
    override val navigation: CreateAnimationNavigation = CreateAnimationNavigation(
        this
    )

    /**
     * Width and height as shown in "first:second". It sizes the preview box, and create() turns it
     * into a height-to-width factor.
     */
    var ratio = Pair(1, 1)

    /**
     * Either color or path may be set; every writer of backgroundPath clears this color when a
     * path arrives, and setBackground prefers the path.
     */
    var backgroundColor: Int? = null
    var backgroundPath: String? = null

    private var fps: Int = 8

    /**
     * Stays the string "null" until a picker returns; afterwards it is the returned id, "color"
     * when none was sent, or "gallery" after a crop.
     */
    var backgroundId = "null"
    /**
     * Cropped gallery images are shown with FIT_CENTER; every other background uses CENTER_CROP.
     */
    private var isCenterCrop = true

    /**
     * Defaults are painted before the result listeners are registered, so a pending result then
     * overwrites them.
     */
    override fun onViewReady() {
        setDefaultData()
        initChangeRatioListener()
        initChangeFpsListener()
        initChangeBackgroundListener()
        initChangeBackgroundCropListener()
        showNative()
        setTextError()
    }

    private fun setTextError() {
        binding.tvError.text =
            getString(R.string.project_name_can_not_contain_any_of_the_following_characters) + " \\ / : “ ? < > | *"
    }

    private fun showNative() {
        val layoutAds = binding.layoutAds
        AdsUtils.showAdsNative("ADMOB_Native_Createyourownanimation", layoutAds, R.layout.native_ads_create_small, screenName())
    }

    private fun setDefaultData() {
        setOutputRatio(ratio)
        setFps(fps)
        setTextLength(binding.edNameProject.text.toString())
        setBackground(backgroundColor, backgroundPath)
        binding.edNameProject.clearFocus()
    }


    private fun initChangeBackgroundListener() {
        // Bundle.getInt returns 0 when the color key is absent, so a path-only result briefly
        // stores 0 before the path check clears it.
        setFragmentResultListener("KEY_BACKGROUND") { _, bundle ->
            val backgroundColor = bundle.getInt("KEY_BACKGROUND_COLOR")
            val backgroundPath = bundle.getString("KEY_BACKGROUND_PATH")
            val backgroundId = bundle.getString("KEY_BACKGROUND_ID")
            this.backgroundColor = backgroundColor
            this.backgroundPath = backgroundPath
            this.backgroundId = backgroundId ?: "color"
            isCenterCrop = true
            if (backgroundPath != null) this.backgroundColor = null
            // Passes the local color even when the field was just cleared; setBackground still
            // shows the path because it checks the path first.
            setBackground(backgroundColor, backgroundPath)
        }
    }

    private fun initChangeBackgroundCropListener() {
        // The cropped file path arrives under the same key as the request.
        setFragmentResultListener("KEY_BACKGROUND_CROP") { _, bundle ->
            val backgroundPath = bundle.getString("KEY_BACKGROUND_CROP")
            this.backgroundPath = backgroundPath
            this.backgroundColor = null
            this.backgroundId = "gallery"
            isCenterCrop = false
            setBackground(null, backgroundPath)
        }
    }

    private fun initChangeFpsListener() {
        setFragmentResultListener("KEY_FPS") { _, bundle ->
            val fps = bundle.getInt("KEY_FPS")
            setFps(fps)
        }
    }

    private fun initChangeRatioListener() {
        // Both sides arrive as separate ints and are stored through setOutputRatio, which also
        // resizes the preview.
        setFragmentResultListener("KEY_OUTPUT_RATIO") { _, bundle ->
            val width = bundle.getInt("KEY_OUTPUT_RATIO_WIDTH")
            val height = bundle.getInt("KEY_OUTPUT_RATIO_HEIGHT")
            setOutputRatio(Pair(width, height))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_animation
    }

    override fun initListener() {

        initEditText()
        binding.layoutFps.setPreventDoubleClick {
            navigation.navToChooseFps(fps)
        }

        binding.layoutOutputRatio.setPreventDoubleClick {
            navigation.navToChooseOutputRatio(ratio.first, ratio.second)
        }

        binding.layoutBackground.setPreventDoubleClick {
            // The picker opens whether the photo permission is granted or not.
            val chooseBackground = ChooseBackgroundNavAction(this@CreateAnimationFragment)
            requestReadPhotoFile(chooseBackground, chooseBackground)
        }

        binding.tvCreateNow.setPreventDoubleClick {
            val cropFolderPath = Constants.getCropFolder(context)
            // The name is trimmed here and again in create(), so leading and trailing spaces never
            // reach the file or the project.
            var file = File(cropFolderPath, "${binding.edNameProject.text.trim()}.mp4")
            // Creating the file checks that the name is usable; the probe file is removed afterwards
            runCatching {
                // createNewFile returns false when a file with this name already exists in the
                // crop folder, so such a name is rejected like an empty one.
                val isCreated = file.createNewFile()
                // Also requires isActiveCreate, which setBackgroundEditText clears for an empty
                // name or one with a forbidden character.
                if (isCreated && binding.edNameProject.text.trim().isNotEmpty() == true && binding.isActiveCreate == true) {
                    create()
                    Tracking.logParams("hit_6_1", CreateSuccessLogParams(this@CreateAnimationFragment))
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.invalid_project_name),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Distinguishes an empty name from every other rejection for the tracking
                    // event.
                    val reason =
                        if (binding.edNameProject.text.trim().isEmpty()) "project_name_empty" else "invalid_project_name"
                    Tracking.logParams("hit_6_1", CreateFailLogParams(this@CreateAnimationFragment, reason))
                }
                // Deletes the probe file, when one was created, whichever branch ran, so the crop
                // folder keeps no empty .mp4.
                if (isCreated) file.delete()
            }.apply {
                // Reached when creating the probe file throws, for example when the name makes an
                // unusable path. The user sees the same toast as for a rejected name.
                if (exceptionOrNull() != null) {
                    Toast.makeText(
                        context,
                        getString(R.string.invalid_project_name),
                        Toast.LENGTH_SHORT
                    ).show()
                    Tracking.logParams("hit_6_1", CreateFailLogParams(this@CreateAnimationFragment, "invalid_project_name"))
                }
            }
        }

    }

    private fun create() {
        // Taken before launching, because requireContext throws once the fragment is detached and
        // the IO work may still run then.
        val appContext = requireContext().applicationContext
        val projectName = binding.edNameProject.text.trim().toString()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Height over width: a 16:9 pair gives 9/16 = 0.5625, and 9:16 gives about 1.78.
            val ratio = ratio.second.toFloat() / ratio.first.toFloat()

            val frameList = arrayListOf<FrameModel>()

            // A new project always starts with three empty frames.
            frameList.add(FrameModel())
            frameList.add(FrameModel())
            frameList.add(FrameModel())

            if (backgroundPath == null) {
                if (backgroundColor != null) {
                    // A plain color becomes a tiny 10 by (10 × ratio) PNG, for example 10×5 at
                    // 0.5625. Its saved path replaces the null path, so later steps only deal with
                    // paths.
                    val bitmap = Bitmap.createBitmap(
                        10,
                        (10 * ratio).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    canvas.drawColor(backgroundColor ?: Color.TRANSPARENT)
                    backgroundPath = saveColorToInternalStorage(
                        bitmap,
                        appContext,
                        "${System.currentTimeMillis()}.png"
                    )
                }
            }

            // Remote images are downloaded once at 1080 px on the shorter side and saved locally.
            if (backgroundPath?.contains("https") == true) {
                // For ratio 0.5625 this gives 1920×1080; for ratio 2 it gives 1080×2160.
                val width = if (ratio > 1) 1080 else (1080 / ratio).toInt()
                val height = if (ratio > 1) (1080 * ratio).toInt() else 1080
                // A failed download yields null and leaves backgroundPath as the remote URL.
                val loadedBitmap = runCatching { Glide.with(appContext)
                    .asBitmap()
                    .load(backgroundPath)
                    .apply(
                        RequestOptions()
                            .override(width, height)
                    )
                    .centerCrop()
                    .submit()
                    .get() }.getOrNull()
                if (loadedBitmap != null) backgroundPath =
                    saveBackgroundToInternalStorage(
                        loadedBitmap,
                        appContext,
                        "${System.currentTimeMillis()}.jpg"
                    )
            }

            // One blank transparent bitmap, screen width wide, is written to a file named by each
            // frame's id and recycled only after the loop.
            val bitmap = Bitmap.createBitmap(
                screenWidth,
                (screenWidth * ratio).toInt(),
                Bitmap.Config.ARGB_8888
            )
            for (index in frameList.indices) {
                val frame = frameList[index]
                saveFrameToInternalStorage(bitmap, appContext, "${frame.id}.png")
            }
            bitmap.recycle()


            // Stores an empty string when there is no background at all.
            val projectModel = ProjectModel(
                name = projectName,
                ratio = ratio,
                fps = fps,
                background = backgroundPath ?: "",
                frames = frameList,
                idBackground = backgroundId
            )

            MMKVUtils.setProjectDraft(projectModel)

            // Runs the follow-up step on the main thread only after the draft has been stored.
            withContext(Dispatchers.Main, CreateAnimationFragmentCreateCoroutine(this@CreateAnimationFragment))
        }
    }

    /**
     * Resizes the preview before storing and labelling the new ratio.
     */
    private fun setOutputRatio(ratio: Pair<Int, Int>) {
        changeRatio(ratio)
        this.ratio = ratio
        binding.tvOutputSize.text = "${ratio.first}:${ratio.second}"
    }

    private fun setFps(fps: Int) {
        this.fps = fps
        binding.tvFps.text = "$fps fps"
    }

    /**
     * The edit label shows once any background exists. With neither a path nor a color, the views
     * keep whatever they already show.
     */
    private fun setBackground(color: Int?, path: String?) {
        binding.imgBackground.scaleType =
            if (isCenterCrop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        binding.tvEditBackground.visible(path != null || color != null)
        if (path != null) {
            binding.viewColor.setBackgroundColor(Color.TRANSPARENT)
            binding.imgBackground.loadImage(path)
        } else if (color != null) {
            binding.imgBackground.setImageBitmap(null)
            binding.viewColor.setBackgroundColor(color)
        }
    }

    override fun observersData() {}

    /**
     * Repaints from the fields and checks the name again, using the current focus.
     */
    override fun onResume() {
        super.onResume()
        setDefaultData()
        setBackgroundEditText(binding.edNameProject.hasFocus())
    }

    private fun initEditText() {

        // The callback is posted so the check reads the text after the filter's edit has been
        // applied, not the text before it.
        binding.edNameProject.filters =
            arrayOf<InputFilter>(LengthFilter(30) { isMaxLength ->
                binding.edNameProject.post {
                    setBackgroundEditText(binding.edNameProject.hasFocus(), isMaxLength)
                }
            })

        binding.edNameProject.setOnFocusChangeListener { _, hasFocus ->
            setBackgroundEditText(hasFocus)
        }

        setBackPressListener(binding.imgBack) {
            navigation.popBackStack()
        }
    }

    /**
     * Sets the create flag and the field's look. A non-empty name with none of the characters
     * listed below is valid; for example "a/b" turns the field red, shows the error and disables
     * create.
     */
    private fun setBackgroundEditText(hasFocus: Boolean, isMaxLength: Boolean = false) {
        val isValid = binding.edNameProject.text.length > 0
        binding.isActiveCreate = isValid
        val text = binding.edNameProject.text
        binding.layoutNameProject.setBackgroundResource(R.drawable.bg_project_name_focus)
        setTextLength(text.toString())

        if ((!text.contains("\\") &&
                    !text.contains("/") &&
                    !text.contains("|") &&
                    !text.contains(":") &&
                    !text.contains("*") &&
                    !text.contains("?") &&
                    !text.contains("<") &&
                    !text.contains(">") &&
                    !text.contains("\"")
                    )
        ) {
            // A valid focused field keeps the focus background set above; a valid unfocused one
            // goes back to the default background.
            if (hasFocus)
                binding.tvError.visible(false)
            else
                binding.layoutNameProject.setBackgroundResource(R.drawable.bg_project_name_default)
        } else {
            binding.isActiveCreate = false
            binding.tvError.visible(true)
            binding.layoutNameProject.setBackgroundResource(R.drawable.bg_project_name_error)
        }

        // Reaching the length limit overrides the background with the error look and colours the
        // counter, even when the name is valid.
        if (isMaxLength) {
            binding.layoutNameProject.setBackgroundResource(R.drawable.bg_project_name_error)
            binding.tvNameCount.setTextColor(ResourcesCompat.getColor(resources, R.color.Color_2, null))
        } else {
            setTextLength(text.toString())
            binding.tvNameCount.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
        }
    }

    /**
     * The shorter side is fixed at the default size. For example 16:9 gives width 16d/9 and height
     * d, while 1:1 and 9:16 keep the width at d.
     */
    private fun changeRatio(ratio: Pair<Int, Int>) {
        val defaultSize = resources.getDimension(R.dimen._140sdp)
        val layoutParams = binding.layoutBackground.layoutParams
        if (ratio.first > ratio.second) {
            layoutParams.width = (ratio.first * defaultSize / ratio.second).toInt()
            layoutParams.height = defaultSize.toInt()
        } else {
            layoutParams.width = defaultSize.toInt()
            layoutParams.height = (ratio.second * defaultSize / ratio.first).toInt()
        }
        binding.layoutBackground.layoutParams = layoutParams
    }

    private fun setTextLength(text: String) {
        // The "/30" matches the 30-character input filter.
        binding.tvNameCount.text = "${text.length}/30"
    }

    override fun screenName(): String {
        // Used both by the native ad request and as this screen's tracking name.
        return "open_screen_6"
    }
}
