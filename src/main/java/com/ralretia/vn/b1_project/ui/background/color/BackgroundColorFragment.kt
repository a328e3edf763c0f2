/*
 * Shows a grid of background colors in an Epoxy list: an optional custom color first, then
 * thirteen preset colors, then an add-more tile that opens a color picker. Tapping a color tile
 * stores it in colorSelect, rebuilds the list so tiles equal to it show as selected, and passes it
 * to selectColorInt. A picked custom color goes into the view model and MMKVUtils, and the
 * customColor observer rebuilds the list again.
 */
package com.ralretia.vn.b1_project.ui.background.color

import android.graphics.Color
import androidx.fragment.app.viewModels
import com.ralretia.vn.b1_project.R
import com.ralretia.vn.b1_project.base.BaseFragment
import com.ralretia.vn.b1_project.databinding.FragmentBackgroundColorBinding
import com.ralretia.vn.b1_project.itemBackgroundColor
import com.ralretia.vn.b1_project.itemBackgroundColorAddMore
import com.ralretia.vn.b1_project.ui.dialog.DialogPickColor
import com.ralretia.vn.b1_project.utils.MMKVUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class BackgroundColorFragment :
    Hilt_BackgroundColorFragment<FragmentBackgroundColorBinding, BackgroundColorNavigation>() {
    val viewModel: BackgroundColorViewModel by viewModels()
    /**
     * Int.MIN_VALUE means nothing is selected yet, since no tile matches it unless a color equals
     * that value.
     */
    var colorSelect = Int.MIN_VALUE
    /**
     * The host sets this to receive each chosen color; by default it does nothing.
     */
    var selectColorInt: (Int) -> Unit = {}
    private var listColor = mutableListOf(
        Color.WHITE,
        Color.rgb(1, 1, 1),
        Color.parseColor("#CC0001"),
        Color.parseColor("#FF3301"),
        Color.parseColor("#FE6700"),
        Color.parseColor("#FE9900"),
        Color.parseColor("#FEFE00"),
        Color.parseColor("#03CA00"),
        Color.parseColor("#026701"),
        Color.parseColor("#009899"),
        Color.parseColor("#013298"),
        Color.parseColor("#6600CD"),
        Color.parseColor("#673398")
    )


    override fun getLayoutId(): Int = R.layout.fragment_background_color

    override val navigation = BackgroundColorNavigation(this)

    override fun observersData() {
        viewModel.customColor.observe(viewLifecycleOwner){
            binding.rvColor.requestModelBuild()
        }
    }

    override fun screenName(): String? = null

    override fun onViewReady() {
        initEpoxy()
    }

    private fun initEpoxy() {
        binding.rvColor.withModels {
            // The user's custom color, if any, comes before the preset colors
            val colorCustom = viewModel.customColor.value
            if (colorCustom != null) {
                itemBackgroundColor {
                    id("customColor")
                    isSelect(colorCustom == colorSelect)
                    color(colorCustom)
                    isCustom(true)
                    onClick {
                        // Reads the current value at click time instead of the colorCustom
                        // captured during this build.
                        viewModel.customColor.value?.let { it1 -> selectColor(it1) }
                    }
                }
            }

            listColor.forEach { color ->
                itemBackgroundColor {
                    // Ids come from the color's int value, so each preset needs a distinct color.
                    id("Color$color")
                    isSelect(color == colorSelect)
                    color(color)
                    isCustom(false)
                    onClick {
                        selectColor(color)
                    }
                }
            }

            itemBackgroundColorAddMore {
                id("addMore")
                onClick {
                    showDialogCustomColor()
                }
            }
        }
    }

    private fun showDialogCustomColor() {
        context?.let {
            DialogPickColor(it) { colorResult ->
                viewModel.customColor.value = colorResult
                MMKVUtils.colorBackgroundCustom = colorResult
                // A null result sets customColor to null, so the custom tile disappears on
                // rebuild, and the selection stays unchanged.
                colorResult?.let { selectColor(it) }
            }.show()
        }
    }

    private fun selectColor(color: Int) {
        this.colorSelect = color
        // The list is rebuilt before the callback so the highlight follows the new colorSelect.
        binding.rvColor.requestModelBuild()
        selectColorInt.invoke(color)
    }
}
