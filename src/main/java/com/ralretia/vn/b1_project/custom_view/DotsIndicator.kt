package com.ralretia.vn.b1_project.custom_view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralretia.vn.b1_project.R

/**
 * One dot per page of a ViewPager2; the current page's dot is highlighted.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dotSize = resources.getDimensionPixelSize(R.dimen._24sdp) / 3

    init {
        orientation = HORIZONTAL
    }

    fun attachTo(viewPager: ViewPager2) {
        val adapter = viewPager.adapter ?: return
        val refresh = { buildDots(adapter.itemCount, viewPager.currentItem) }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = refresh()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
        })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        refresh()
    }

    private fun buildDots(count: Int, current: Int) {
        removeAllViews()
        repeat(count) {
            addView(View(context).apply {
                layoutParams = LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, 0, dotSize / 2, 0) }
            })
        }
        select(current)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            val color = if (i == position) R.color.Color_3 else R.color.Black_05
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, color))
            }
        }
    }
}
