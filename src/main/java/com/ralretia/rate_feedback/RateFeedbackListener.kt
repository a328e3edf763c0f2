package com.ralretia.rate_feedback

/** What the rate and feedback dialogs report. */
interface RateFeedbackListener {
    /** The stars given, 1 to 5. */
    fun onRate(start: Int)

    /** The reason picked by position; contentFeedback is the typed text, isLast when the last reason ("other") was picked. */
    fun onFeedback(position: Int, contentFeedback: String, isLast: Boolean)

    /**
     * Called right after the rate dialog is shown.
     */
    fun onShowRate()

    /**
     * Called right after the feedback dialog is shown.
     */
    fun onShowFeedback()
}
