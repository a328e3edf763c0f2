/*
 * Lets the user pick an output aspect ratio from five fixed width-to-height pairs, preview its
 * shape, and send it back to the previous screen. onCreate preselects the pair that matches the
 * incoming navigation arguments, before the view exists. onViewReady then builds the Epoxy list,
 * sizes the preview box and loads a native ad. Tapping a list item moves currentPosition and
 * resizes the preview, and the OK button publishes that pair as a fragment result and navigates
 * back. currentPosition is the one piece of state shared by the list, the preview and the result.
 */
package com.ralretia.vn.b1_project.ui.size_output

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralretia.vn.b1_project.ItemSizeOuputBindingModel_
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.databinding.FragmentSizeOutputBinding
import com.ralretia.vn.b1_project.utils.ads.AdsUtils
import com.ralretia.vn.common.utils.setBackPressListener
import com.ralretia.vn.common.utils.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SizeOutputFragment : Hilt_SizeOutputFragment<FragmentSizeOutputBinding, SizeOutputNavigation>() {

    companion object {
        /**
         * Request key under which the chosen ratio is published; the two keys below name its width
         * and height ints in the result bundle.
         */
        const val KEY_OUTPUT_RATIO = "KEY_OUTPUT_RATIO"
        const val KEY_OUTPUT_RATIO_WIDTH = "KEY_OUTPUT_RATIO_WIDTH"
        const val KEY_OUTPUT_RATIO_HEIGHT = "KEY_OUTPUT_RATIO_HEIGHT"
    }

    private val args: SizeOutputFragmentArgs by navArgs()

    /**
     * Pairs are width to height; list indexes double as Epoxy model ids and as values of
     * currentPosition.
     */
    private var ratios: MutableList<Pair<Int, Int>> = mutableListOf(
        9 to 16, 3 to 4, 1 to 1, 4 to 3, 16 to 9
    )
    /**
     * Index 2 is 1:1, which is kept when the navigation arguments match no pair.
     */
    private var currentPosition = 2

    override fun getLayoutId() = R.layout.fragment_size_output

    val viewModel: SizeOutputViewModel by viewModels()

    override val navigation = SizeOutputNavigation(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scans every pair, so if several matched, the last match would win; for example, width 16
        // and height 9 selects index 4.
        ratios.forEachIndexed { index, pair ->
            if (pair.first == args.width && pair.second == args.height) {
                currentPosition = index
            }
        }
    }

    override fun onViewReady() {
        initEpoxy()
        changeRatio(ratios[currentPosition])
        showNative()
    }

    override fun screenName() = "open_screen_8"

    private fun showNative() {
        AdsUtils.showAdsNative(
            "ADMOB_Native_Createyourownanimation",
            binding.layoutAds,
            R.layout.native_ads_create,
            screenName()
        )
    }

    override fun initListener() {
        binding.tvOk.setPreventDoubleClick {
            chooseRatio(ratios[currentPosition])
        }
        setBackPressListener(binding.imgBack) {
            navigation.popBackStack()
        }
    }

    private fun chooseRatio(ratio: Pair<Int, Int>) {
        val bundle = Bundle().apply {
            putInt(KEY_OUTPUT_RATIO_WIDTH, ratio.first)
            putInt(KEY_OUTPUT_RATIO_HEIGHT, ratio.second)
        }
        // Listeners registered for KEY_OUTPUT_RATIO receive the width and height ints from this
        // bundle.
        setFragmentResult(KEY_OUTPUT_RATIO, bundle)
        navigation.popToCreate()
    }

    override fun observersData() {
    }

    private fun initEpoxy() {
        binding.rvSizeOutput.withModels {
            ratios.forEachIndexed { index, pair ->
                add(
                    ItemSizeOuputBindingModel_()
                        .id(index)
                        .ratio("${pair.first}:${pair.second}")
                        .isSelect(index == currentPosition)
                        .onClick { _ ->
                            currentPosition = index
                            // Resizes the preview at once, then the rebuild below re-evaluates
                            // isSelect so only the tapped item shows as selected.
                            changeRatio(pair)
                            binding.rvSizeOutput.requestModelBuild()
                        }
                )
            }
        }
    }

    // The shorter side of the preview is fixed; the longer side follows the ratio.
    private fun changeRatio(ratio: Pair<Int, Int>) {
        var width = resources.getDimension(R.dimen._140sdp)
        val height: Float
        // With base dimension w, 16:9 gives height w and width w*16/9, while 9:16 keeps width w
        // and gives height w*16/9. 1:1 takes the else branch and stays w by w.
        if (ratio.first > ratio.second) {
            height = width
            width = width * ratio.first / ratio.second
        } else {
            height = width * ratio.second / ratio.first
        }

        val layoutParams = binding.groupPreview.layoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = height.toInt()
        // Reassigning layoutParams makes the view apply the new size; changing the fields alone
        // does not trigger a relayout.
        binding.groupPreview.layoutParams = layoutParams
    }
}
