/*
 * Custom ConstraintLayout that inflates a merge layout with a retry button, error text and a
 * progress bar, then shows or hides them from two flags. setShowError and setShowLoading each
 * store their own flag and recompute the container's visibility from both. The container is shown
 * when either flag is true and hidden only when both are false. Because of this, the setters can
 * be called in any order.
 */
package com.lorvibex.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorvibex.R

class ConnectionStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val retryButton: Button
    private val errorMessageTextView: TextView
    private val progressBar: ProgressBar

    private var showLoading: Boolean = false
    private var showError: Boolean = false

    /**
     * Inflation must happen before findViewById, because the children come from the merged layout
     * attached to this view.
     */
    init {
        inflate(context, R.layout.merge_connection_state, this)
        retryButton = findViewById(R.id.connection_state_retry_button)
        errorMessageTextView = findViewById(R.id.connection_state_error_text)
        progressBar = findViewById(R.id.connection_state_progress)
    }

    /**
     * Passing null clears the click listener instead of wrapping a missing action.
     */
    fun setOnRetryButtonClicked(action: Runnable?) {
        if (action != null) {
            retryButton.setOnClickListener { action.run() }
        } else {
            retryButton.setOnClickListener(null)
        }
    }

    fun setShowError(showError: Boolean) {
        this.showError = showError
        // Same as showError || showLoading. For example, error false while loading is true keeps
        // the view visible with only the progress bar shown.
        isVisible = !(!showError && !showLoading)
        retryButton.isVisible = showError
        errorMessageTextView.isVisible = showError
    }

    fun setShowLoading(showLoading: Boolean) {
        this.showLoading = showLoading
        isVisible = !(!showError && !showLoading)
        progressBar.isVisible = showLoading
    }
}
