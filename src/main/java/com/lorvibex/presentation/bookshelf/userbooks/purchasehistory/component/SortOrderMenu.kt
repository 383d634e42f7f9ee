/*
 * Hosts a button inflated from an XML layout inside Compose and labels it with the current sort
 * order. AndroidView runs the factory once and reruns update on recomposition. As a result, the
 * text and click listener follow the latest currentOrder and onButtonClicked.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.button.MaterialButton
import com.lorvibex.R
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryUiState

@Composable
fun SortOrderMenu(
    currentOrder: PurchaseHistoryUiState.Order,
    onButtonClicked: (MaterialButton) -> Unit,
) {
    val context = LocalContext.current
    // The layout's root view must be a MaterialButton, or the cast throws.
    AndroidView(
        factory = {
            LayoutInflater.from(it).inflate(R.layout.view_sort_order_button, null, false) as MaterialButton
        },
        update = { button ->
            button.text = context.getString(
                when (currentOrder) {
                    // Each Order value maps to its own string resource. The listener passes the
                    // button itself to the callback, so the caller gets the clicked view.
                    PurchaseHistoryUiState.Order.DESC -> R.string.sort_order_desc
                    PurchaseHistoryUiState.Order.ASC -> R.string.sort_order_asc
                }
            )
            button.setOnClickListener { onButtonClicked(button) }
        },
    )
}
