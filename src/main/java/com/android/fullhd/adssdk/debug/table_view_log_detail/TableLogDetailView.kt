/*
 * Shows the ad log entries of one named space in a list, with back, clear and save buttons that
 * pass the current space name to callbacks set by the caller. setSpaceName must be called before
 * any list loads, because updateListLog ignores empty or different names. While the view is
 * attached, a coroutine reloads the list from StorageLogAdUtil every 1500 ms on the IO dispatcher,
 * and detaching cancels it.
 */
package com.android.fullhd.adssdk.debug.table_view_log_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.fullhd.adssdk.databinding.LayoutTableLogDetailDebugViewAdsSdkBinding
import com.android.fullhd.adssdk.utils.LogUtils
import com.android.fullhd.adssdk.utils.extension.setPreventDoubleClick
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private const val TAG = "TableLogDetailView"

class TableLogDetailView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val listAdapterLogAd = ListAdapterLogDetailAdDebug()
    private val binding = LayoutTableLogDetailDebugViewAdsSdkBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * The callbacks default to no-ops, so taps made before the setters are called do nothing.
     */
    private var mOnClickBack = {}
    private var mOnClickSaveLog: (String) -> Unit = {}
    private var mOnClickClear: (String) -> Unit = {}
    /**
     * Stays empty until setSpaceName is called, and while it is empty neither updateListLog nor
     * the polling loop loads anything.
     */
    private var mSpaceName = ""
    private var jobUpdateLog: Job? = null
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogUtils.error(TAG, throwable.toString())
    }

    init {
        binding.recyclerLogAd.adapter = listAdapterLogAd
        binding.ivBack.setPreventDoubleClick {
            mOnClickBack()
        }

        binding.ivClear.setPreventDoubleClick {
            mOnClickClear(mSpaceName)
        }

        binding.ivSaveLog.setPreventDoubleClick {
            mOnClickSaveLog(mSpaceName)
        }
    }

    fun setOnClickBack(onClickBack: () -> Unit) {
        mOnClickBack = onClickBack
    }

    fun setOnClickSaveLog(onClickSaveLog: (String) -> Unit) {
        mOnClickSaveLog = onClickSaveLog
    }

    fun setOnClickClear(onClickClear: (String) -> Unit) {
        mOnClickClear = onClickClear
    }

    fun setSpaceName(spaceName: String) {
        mSpaceName = spaceName
        binding.tvTitle.text = mSpaceName
    }

    fun updateListLog(spaceName: String) {
        // Only the space now shown is loaded, so a refresh request for any other space is dropped.
        if(spaceName != mSpaceName || spaceName.isEmpty()) return
        val logBySpace = StorageLogAdUtil.getLogBySpace(spaceName)
        listAdapterLogAd.submitList(
            logBySpace.map {
                // First and last are found by equality, so an entry equal to the first one is also
                // flagged first, and a single entry is flagged both first and last.
                it.copy(
                    isFirst = it == logBySpace.first(),
                    isLast = it == logBySpace.last()
                )
            }.toMutableList()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancels a loop left from an earlier attach, so each view runs one polling loop at a
        // time.
        jobUpdateLog?.cancel()
        // Refresh the log list periodically while the view is attached
        jobUpdateLog = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            while (isActive) {
                delay(1500)
                if(mSpaceName.isNotEmpty() && this@TableLogDetailView.isAttachedToWindow) {
                    updateListLog(mSpaceName)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        jobUpdateLog?.cancel()
        super.onDetachedFromWindow()
    }
}
