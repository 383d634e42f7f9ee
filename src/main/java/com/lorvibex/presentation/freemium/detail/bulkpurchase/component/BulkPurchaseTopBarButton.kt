/*
 * Shows one of two top-bar actions, cancel choice or select all, and swaps between them on each
 * tap. The choice lives in remembered local state that starts at CANCEL and resets if this
 * composable leaves the composition, and the parent learns of taps only through the two callbacks.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember

@Composable
internal fun BulkPurchaseTopBarButton(
    onCancelChoiceButtonClicked: () -> Unit,
    onAllSelectButtonClicked: () -> Unit
) {
    // neverEqualPolicy makes every assignment count as a change, even when the new value equals
    // the current one.
    val topBarButtonTypeState = remember {
        mutableStateOf(
            BulkPurchaseTopBarButtonType.CANCEL,
            neverEqualPolicy()
        )
    }
    // Each click switches the bar to the other button
    when (topBarButtonTypeState.value) {
        // The state flips before the parent callback runs.
        BulkPurchaseTopBarButtonType.ALL_SELECT -> {
            AllSelectButton(
                onClick = {
                    topBarButtonTypeState.value = BulkPurchaseTopBarButtonType.CANCEL
                    onAllSelectButtonClicked()
                }
            )
        }
        BulkPurchaseTopBarButtonType.CANCEL -> {
            CancelChoiceButton(
                onCancelChoice = {
                    topBarButtonTypeState.value = BulkPurchaseTopBarButtonType.ALL_SELECT
                    onCancelChoiceButtonClicked()
                }
            )
        }
    }
}
