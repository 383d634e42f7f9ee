/*
 * Draws a full-width bar of fixed height, on the app background color, that holds the sort-order
 * menu for purchase history. It keeps no state of its own and passes the current order and the
 * button callback straight to SortOrderMenu.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.google.android.material.button.MaterialButton
import com.lorvibex.R
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryUiState
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component.SortOrderMenu

@Composable
fun PurchaseHistoryHeader(
  currentOrder: PurchaseHistoryUiState.Order,
  onButtonClicked: (MaterialButton) -> Unit,
) {
  // Background is applied before padding, so the color also fills the horizontal margin. The
  // height stays at 44dp whatever the menu's content.
  Row(
    modifier = Modifier
      .height(44.dp)
      .fillMaxWidth()
      .background(colorResource(id = R.color.background))
      .padding(horizontal = dimensionResource(id = R.dimen.margin_medium)),
  ) {
    // The callback hands the caller a MaterialButton rather than an order value, so turning a
    // click into an order happens outside this header.
    SortOrderMenu(
      currentOrder = currentOrder,
      onButtonClicked = onButtonClicked,
    )
  }
}
