/*
 * Shows a recovery status as a label and, while charging, a remaining-time text. The view hides
 * itself when the status is Invisible or null. setStatus keeps the last status and returns early
 * when the new one is equal, so repeated identical updates do no view work.
 */
package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lorvibex.R

class RecoveryStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val statusText: TextView
    private val remainingTimeText: TextView
    private var status: RecoveryViewStatus? = null

    init {
        inflate(context, R.layout.view_recovery_status, this)

        statusText = findViewById(R.id.text_recovery_status)
        remainingTimeText = findViewById(R.id.text_remaining_recovery_time)
    }

    fun setStatus(status: RecoveryViewStatus?) {
        // Charging is a data class, so a new instance with the same text and ratio also counts as
        // equal and is skipped.
        if (this.status == status) return
        this.status = status

        if (status == RecoveryViewStatus.Charged) {
            visibility = View.VISIBLE
            statusText.setText(R.string.reading_history_charged)
            remainingTimeText.visibility = View.GONE
        } else if (status is RecoveryViewStatus.Charging) {
            visibility = View.VISIBLE
            statusText.setText(R.string.reading_history_charging)
            remainingTimeText.visibility = View.VISIBLE
            remainingTimeText.text = status.remainTimeText
        } else if (status == RecoveryViewStatus.Invisible || status == null) {
            // The children are left as they were, because hiding the whole view covers them.
            visibility = View.GONE
        }
    }
}
