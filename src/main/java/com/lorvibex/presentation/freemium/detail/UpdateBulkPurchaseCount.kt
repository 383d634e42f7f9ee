/*
 * Copies the receiver into the count of the view model's bulk-purchase screen state, keeping its
 * other fields.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreenUiState
import kotlinx.coroutines.flow.update

@Suppress("unused")
private class UpdateBulkPurchaseCount(
    private val model: FreemiumComicDetailViewModel,
) {
    suspend operator fun Int?.invoke() {
        model._bulkPurchaseScreenUiState.update {
            // The receiver must be non-null; a null receiver throws NullPointerException.
            it.copy(count = this!!)
        }
    }
}
