package com.ralretia.rate_feedback

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A list of feedback reasons, one to pick, and a text field for the last one ("other"); send
 * reports the reason's position, the text and whether the last reason was picked.
 */
class DialogFeedback(context: Context, private val listener: RateFeedbackListener) : Dialog(context) {
    private val reasons = listOf(
        "The app is hard to use",
        "Too many ads",
        "Not enough templates",
        "The app is slow or crashes",
        "Other"
    )
    private lateinit var group: RadioGroup
    private lateinit var input: EditText
    private lateinit var send: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        group = RadioGroup(context)
        reasons.forEachIndexed { i, reason ->
            group.addView(RadioButton(context).apply {
                id = i + 1
                text = reason
            })
        }
        input = EditText(context).apply { isEnabled = false }
        send = Button(context).apply {
            text = context.getString(android.R.string.ok)
            isEnabled = false
            setOnClickListener {
                val position = group.checkedRadioButtonId - 1
                listener.onFeedback(position, input.text.toString(), position == reasons.lastIndex)
                dismiss()
            }
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            input.isEnabled = checkedId - 1 == reasons.lastIndex
            send.isEnabled = checkedId > 0
        }
        root.addView(group)
        root.addView(input)
        root.addView(send)
        setContentView(root)
    }

    /** Picks the reason at position, as a tap on it does. */
    fun select(position: Int) {
        group.check(position + 1)
    }

    fun setText(text: String) {
        input.setText(text)
    }

    override fun show() {
        super.show()
        listener.onShowFeedback()
    }
}
