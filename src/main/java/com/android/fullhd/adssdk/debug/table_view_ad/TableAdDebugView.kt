/*
 * Shows a debug table of ad spaces, listing each one's ids, type, status, state and cached group.
 * The rows live in a map keyed by space name. updateListAdModelFromConfig rebuilds the map from
 * AdsSDK, and updateStateAdModel patches single entries. Each change submits a snapshot of the map
 * to ListAdapterAdDebug. While the view is attached, a coroutine resubmits that snapshot on the
 * main thread, and detaching cancels it.
 */
package com.android.fullhd.adssdk.debug.table_view_ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.fullhd.adssdk.AdsSDK
import com.android.fullhd.adssdk.databinding.LayoutTableAdDebugViewAdsSdkBinding
import com.android.fullhd.adssdk.debug.model.AdDebugModel
import com.android.fullhd.adssdk.model.AdModel
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.extension.setPreventDoubleClick
import com.android.fullhd.adssdk.utils.extension.ads_extension.getCachedBySpace
import com.android.fullhd.adssdk.utils.extension.ads_extension.getStatusBySpace
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TableAdDebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var jobUpdateAd: Job? = null


    private var mOnClickItem: (AdDebugModel) -> Unit = {
    }

    private var mOnClickAdInspector: () -> Unit = {
    }


    /**
     * The first lambda reads mOnClickItem when a row is clicked, so a handler set later through
     * setOnClickItem still takes effect.
     */
    internal val listAdapterAd = ListAdapterAdDebug(
        {
            mOnClickItem(it)
        },
        {

        }
    )

    fun setOnClickItem(onClickItem: (AdDebugModel) -> Unit) {
        mOnClickItem = onClickItem
    }

    fun setOnClickAdInspector(mOnClickAdInspector: () -> Unit) {
        this.mOnClickAdInspector = mOnClickAdInspector
    }

    /**
     * Logs any uncaught exception from the refresh coroutine under TAG.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.error(TAG, "${exception}")
        }
    }

    /**
     * The linked map keeps rows in insertion order, which is the iteration order of
     * AdsSDK.currentMapAdsModel. Keying by spaceName means two models with the same space name
     * collapse into one row, and the later one wins.
     */
    internal val mapAdDebug: MutableMap<String, AdDebugModel> = linkedMapOf()

    /**
     * A null model returns without resubmitting. A space name not already in the map changes
     * nothing, but the list is still resubmitted.
     */
    fun updateStateAdModel(adModel: AdModel?) {
        if (adModel == null) return
        if (mapAdDebug.keys.contains(adModel.spaceName)) {
            mapAdDebug[adModel.spaceName]?.let {
                // The copy keeps ids and types and refreshes status, state and cached group. A
                // missing cached group becomes an empty string.
                val newAdModel = it.copy(
                    status = adModel.status,
                    state = AdsSDK.getStatusBySpace(adModel.spaceName),
                    groupNameCached = AdsSDK.getCachedBySpace(adModel.spaceName).orEmpty()
                )
                mapAdDebug[adModel.spaceName] = newAdModel
            }
        }
        listAdapterAd.submitList(mapAdDebug.values.toList())
    }

    @Synchronized
    fun updateListAdModelFromConfig() {
        val currentMapAdsModel = AdsSDK.currentMapAdsModel
        mapAdDebug.clear()
        for ((k, v: AdModel) in currentMapAdsModel) {
            val adDebugModel = AdDebugModel(
                spaceName = v.spaceName,
                idReal = v.ids.joinToString(",\n"),
                idTest = v.type.idTest,
                adType = v.adsType,
                type = v.type,
                status = v.status,
                state = AdsSDK.getStatusBySpace(v.spaceName),
                groupNameCached = AdsSDK.getCachedBySpace(v.spaceName).orEmpty()
            )
            mapAdDebug[v.spaceName] = adDebugModel
        }
        // submitList receives a fresh list rather than the live map values.
        listAdapterAd.submitList(mapAdDebug.values.toList())
    }

    /**
     * Property initializers and init run in declaration order, so binding exists before init uses
     * it.
     */
    private val binding: LayoutTableAdDebugViewAdsSdkBinding =
        LayoutTableAdDebugViewAdsSdkBinding.inflate(LayoutInflater.from(context), this, true)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling first keeps reattaching from running two loops.
        jobUpdateAd?.cancel()
        jobUpdateAd = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            while (isActive) {
                delay(3000L)
                withContext(Dispatchers.Main) {
                    // The view may detach between the delay and this main-thread switch.
                    if (this@TableAdDebugView.isAttachedToWindow) {
                        listAdapterAd.submitList(mapAdDebug.values.toList())
                    }
                    // Mỗi 3 giây cập nhật lại danh sách.
                }

            }
        }
    }

    override fun onDetachedFromWindow() {
        jobUpdateAd?.cancel()
        super.onDetachedFromWindow()
    }

    init {
        binding.recyclerViewAd.adapter = listAdapterAd
        // Turning off the item animator lets the periodic resubmissions redraw rows without change
        // animations.
        binding.recyclerViewAd.itemAnimator = null
        binding.ivAdInspector.setPreventDoubleClick {
            mOnClickAdInspector()
        }
    }
}

private const val TAG = "TableAdView"
