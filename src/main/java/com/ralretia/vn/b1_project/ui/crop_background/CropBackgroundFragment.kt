/*
 * Lets the user crop an image, given by a URI in the navigation args, to one of five preset aspect
 * ratios, then returns the saved file's path to an earlier screen. On creation it picks the preset
 * nearest the requested ratio. Once the view is ready, it loads the image, applies that preset and
 * shows a native ad. The left and right arrows step through the presets, and the crop action
 * writes a JPEG to the crop folder, publishes its path as a fragment result and navigates back to
 * creation.
 */
package com.ralretia.vn.b1_project.ui.crop_background

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageView
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.databinding.FragmentCropBackgroundBinding
import com.ralretia.vn.b1_project.utils.Constants
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.abs

@AndroidEntryPoint(BaseFragment::class)
class CropBackgroundFragment :
    Hilt_CropBackgroundFragment<FragmentCropBackgroundBinding, CropBackgroundNavigation>() {
    /**
     * Index into ratios of the preset in use; it is set in onCreate before any view work and
     * afterwards changed only through setRatio.
     */
    private var currentPosition = 0
    val viewModel: CropBackgroundViewModel by viewModels()

    private var ratios = mutableListOf(
        9 to 16,
        3 to 4,
        1 to 1,
        4 to 3,
        16 to 9
    )
    private val args: CropBackgroundFragmentArgs by navArgs()
    override val navigation = CropBackgroundNavigation(this)
    override fun screenName(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_background
    }

    override fun observersData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pick the preset ratio closest to the requested one
        var temp = Float.MAX_VALUE
        ratios.forEachIndexed { index, pair ->
            val t = abs((pair.first / pair.second.toFloat()) - (args.ratioWidth / args.ratioHeight.toFloat()))
            // Compares width/height quotients: a requested 2:3 (0.667) is 0.104 from 9:16 and
            // 0.083 from 3:4, so index 1 wins. The strict less-than keeps the earlier preset on a
            // tie.
            if (t < temp) {
                currentPosition = index
                temp = t
            }
        }
    }

    override fun onViewReady() {
        setData()
        showNative()
    }

    private fun showNative() {
        AdsUtils.showAdsNative(
            "ADMOB_Native_Createyourownanimation",
            binding.layoutAds,
            R.layout.native_ads_create,
            screenName()
        )
    }

    override fun initListener() {
        binding.imgLeft.setPreventDoubleClick {
            // These bounds checks keep currentPosition inside the list, so a tap at either end
            // does nothing.
            if (currentPosition - 1 >= 0) {
                setRatio(currentPosition - 1)
            }
        }
        binding.imgRight.setPreventDoubleClick {
            if (currentPosition + 1 < ratios.size) {
                setRatio(currentPosition + 1)
            }
        }
        binding.tvCrop.setPreventDoubleClick {
            cropImage()
        }
        setBackPressListener(binding.imgBack) {
            navigation.popBackStack()

        }
    }

    private fun setData() {

        binding.imgCrop.setImageUriAsync(Uri.parse(args.pathImage))
        setRatio(currentPosition)
    }

    private fun setRation(ratio: Pair<Int, Int>) {
        binding.imgCrop.setAspectRatio(ratio.first, ratio.second)
        binding.tvRatio.text = "${ratio.first}:${ratio.second}"
    }

    private fun setRatio(position: Int) {
        currentPosition = position
        setRation(ratios[position])
    }

    private fun cropImage() {
        var temp = ratios[currentPosition].first / ratios[currentPosition].second.toFloat()

        var w = 1080f
        var h = 1080f
        // The shorter side is pinned at 1080 and the longer one scaled by the ratio: 16:9 gives
        // 1920x1080, 9:16 gives 1080x1920 and 1:1 stays 1080x1080.
        if (temp > 1f) {
            w = 1080f * temp
        } else {
            h = 1080f / temp
        }
        val f = File(Constants.getCropFolder(context), "crop_image_" + System.currentTimeMillis() +  ".jpg")
        // Registered before the async crop starts so that its completion is caught. The result
        // object is ignored, and the path chosen above is sent under KEY_BACKGROUND_CROP as both
        // the request key and the bundle key.
        binding.imgCrop.setOnCropImageCompleteListener { _, result ->
            val bundle = Bundle()
            bundle.putString(KEY_BACKGROUND_CROP, f.path)
            setFragmentResult(KEY_BACKGROUND_CROP, bundle)
            navigation.popToCreation()
        }
        binding.imgCrop.croppedImageAsync(
            Bitmap.CompressFormat.JPEG, 70, w.toInt(), h.toInt(),  CropImageView.RequestSizeOptions.RESIZE_INSIDE,Uri.fromFile(f)
        )
    }

    companion object{
        const val KEY_BACKGROUND_CROP = "KEY_BACKGROUND_CROP"
    }
}
