/*
 * Backs a debug list of ad log detail entries, with each row showing the entry's formatted time,
 * callback name and message. Rows change through the base adapter using the model's diffUtil, and
 * each view holder reads the adapter's currentList to decide which connector lines to draw.
 */
package com.android.fullhd.adssdk.debug.table_view_log_detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.fullhd.adssdk.databinding.LayoutItemAdLogDetailDebugViewAdsSdkBinding
import com.android.fullhd.adssdk.debug.base.BaseAdapter
import com.android.fullhd.adssdk.debug.base.BaseViewHolder
import com.android.fullhd.adssdk.debug.model.AdDebugLogDetailModel
import com.android.fullhd.adssdk.model.AdStatus
import com.android.fullhd.adssdk.utils.TimeUtils

private const val TAG = "ListAdapterLogDetailAdDebug"
class ListAdapterLogDetailAdDebug : BaseAdapter<AdDebugLogDetailModel,ListAdapterLogDetailAdDebug.AdLogDetailDebugViewHolder>(AdDebugLogDetailModel.diffUtil){
    private val mapColorStatus: MutableMap<Boolean, Int> = mutableMapOf(true to Color.GREEN, false to Color.RED)
    private val mapColorState: MutableMap<AdStatus?, Int> = mutableMapOf(
        AdStatus.LOADING to Color.YELLOW,
        AdStatus.LOADED to Color.GREEN,
        AdStatus.SHOWED to Color.GRAY,
        AdStatus.ERROR to Color.RED,
        AdStatus.DESTROYED to Color.BLACK,
        null to Color.BLACK,
    )



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdLogDetailDebugViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        return AdLogDetailDebugViewHolder( LayoutItemAdLogDetailDebugViewAdsSdkBinding.inflate(LayoutInflater.from(parent.context),parent,false) )
    }

    /**
     * Declared inner so binView can read the enclosing adapter's currentList.
     */
    inner class AdLogDetailDebugViewHolder(val binding: LayoutItemAdLogDetailDebugViewAdsSdkBinding) : BaseViewHolder<AdDebugLogDetailModel>(binding){
        override fun binView(item: AdDebugLogDetailModel) {
            super.binView(item)
            binding.tvTitleCallbackAd.text = "Callback"
            binding.tvTitleMessageAd.text = "Message"
            binding.tvTitleTimeAt.text = "TimeAt"

            binding.apply {
                tvTimeAt.text = TimeUtils.formatTime(item.timeAt)
                tvMessageAd.text = item.message
                tvCallbackNameAd.text = item.callbackName
                // An empty message hides its title, text and dot together, so the row shows only
                // time and callback.
                tvTitleMessageAd.visibility = if (item.message.isNotEmpty()) View.VISIBLE else View.GONE
                tvMessageAd.visibility = if (item.message.isNotEmpty()) View.VISIBLE else View.GONE
                tvDotMessage.visibility = if (item.message.isNotEmpty()) View.VISIBLE else View.GONE

                // Both connectors are reset first because recycled holders keep the visibility
                // from their previous item, and this is what stays shown when currentList is
                // empty.
                viewTop.visibility = View.VISIBLE
                viewBottom.visibility = View.VISIBLE

                // Hide the connector above the first entry and below the last one
                if (currentList.isNotEmpty()){
                    // Matching uses equality, not position, so an entry equal to the first or last
                    // entry also loses its connector, and a single-entry list shows neither
                    // connector.
                    viewTop.visibility = if (currentList.first() == item ) View.GONE else View.VISIBLE
                    viewBottom.visibility = if (currentList.last() == item ) View.GONE else View.VISIBLE
                }
            }

        }
    }
}
