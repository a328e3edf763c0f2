/*
 * Shows the rate and feedback dialogs for one screen and logs their opening and answers to
 * Tracking, tagged with screenName. One listener serves both dialogs. showRate records whether the
 * dialog came from settings, which decides whether a rating turns off MMKVUtils.isShowRate.
 */
package com.ralretia.vn.b1_project.utils

import android.content.Context
import com.ralretia.rate_feedback.DialogFeedback
import com.ralretia.rate_feedback.DialogRate
import com.ralretia.rate_feedback.RateFeedbackListener
import com.ralretia.vn.b1_project.utils.tracking.Tracking

class RateFeedbackUtils(private val screenName: String) {
    private var context: Context? = null
    private var isShowSetting = false
    private val rateFeedbackListener = object : RateFeedbackListener {
        override fun onRate(start: Int) {
            Tracking.logParams("hit_100_1"){
                param("star", start.toString())
            }
            // A rating from a prompt opened with isSetting = false clears the flag; when opened
            // from settings (the default), the flag stays as it was.
            if (!isShowSetting) MMKVUtils.isShowRate = false
        }

        override fun onFeedback(position: Int, contentFeedback: String, isLast: Boolean) {
            Tracking.logParams("hit_101_1"){
                param("option", position.toString())
                // Only the last option's text is logged; other options send the literal string
                // "null".
                param("feedback_text", if(isLast) contentFeedback else "null")
            }
        }

        override fun onShowRate() {
            Tracking.logParams("open_dialog_100"){
                param("current_screen", screenName)
            }
        }

        override fun onShowFeedback() {
        }
    }

    fun showRate(context: Context?, isSetting: Boolean = true) {
        this.context = context
        this.isShowSetting = isSetting
        // With a null context, nothing is logged or shown.
        this.context?.let {
            Tracking.logParams("open_dialog_100"){
                param("current_screen", screenName)
            }
            DialogRate(it, rateFeedbackListener).show()
        }
    }

    fun showFeedback(context: Context?) {
        this.context = context
        this.context?.let {
            Tracking.logParams("open_dialog_101"){
                param("current_screen", screenName)
            }
            DialogFeedback(it, rateFeedbackListener).show()
        }
    }
}
