/*
 * Builds the feedback dialog in code: one data-bound row per reason, then a text field and a send
 * button, stacked in a padded vertical layout. A tap on a row, or a direct call to select, stores
 * that index, redraws every row's check state and enables send. The text field is enabled only
 * while the last reason is picked. Send hands the listener the index, the typed text and whether
 * that index is the last one, then dismisses. select and setText reach views built in onCreate, so
 * they must not run before the dialog is created.
 */
package com.ralretia.rate_feedback

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.ralretia.rate_feedback.databinding.ItemFeedbackBinding

/**
 * A list of feedback reasons (item_feedback rows), one to pick, and a text field for the last one
 * ("other"); send reports the reason's position, the text and whether the last reason was picked.
 */
class DialogFeedback(context: Context, private val listener: RateFeedbackListener) : Dialog(context) {
    private val reasons = listOf(
        R.string.feedback_hard_to_use,
        R.string.feedback_too_many_ads,
        R.string.feedback_not_enough_templates,
        R.string.feedback_slow_or_crashes,
        R.string.feedback_other
    )
    private val rows = ArrayList<ItemFeedbackBinding>()
    /**
     * Stays -1 until a row is picked; send is disabled until then, so the button never reports -1.
     */
    private var position = -1
    private lateinit var input: EditText
    private lateinit var send: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16 dp in pixels, e.g. 32 px at density 2.0.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        reasons.forEachIndexed { i, reason ->
            val row = ItemFeedbackBinding.inflate(LayoutInflater.from(context), root, true)
            row.title = context.getString(reason)
            row.isSelect = false
            row.root.setOnClickListener { select(i) }
            rows.add(row)
        }
        input = EditText(context).apply { isEnabled = false }
        send = Button(context).apply {
            text = context.getString(android.R.string.ok)
            isEnabled = false
            setOnClickListener {
                listener.onFeedback(position, input.text.toString(), position == reasons.lastIndex)
                dismiss()
            }
        }
        root.addView(input)
        root.addView(send)
        setContentView(root)
    }

    /** Picks the reason at position, as a tap on its row does. */
    fun select(position: Int) {
        this.position = position
        rows.forEachIndexed { i, row ->
            row.isSelect = i == position
            row.executePendingBindings()
        }
        // Leaving another reason disables the field but keeps its text, and send still reports
        // that text.
        input.isEnabled = position == reasons.lastIndex
        send.isEnabled = true
    }

    fun setText(text: String) {
        input.setText(text)
    }

    override fun show() {
        super.show()
        listener.onShowFeedback()
    }
}
