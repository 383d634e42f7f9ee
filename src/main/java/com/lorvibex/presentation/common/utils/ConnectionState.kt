/*
 * Contract that exposes loading and error flags as observable booleans, plus a retry handler.
 */
package com.lorvibex.presentation.common.utils

import androidx.databinding.ObservableBoolean

interface ConnectionState {
    val showLoading: ObservableBoolean
    val showError: ObservableBoolean

    fun onRetryButtonClicked()
}
