/*
 * Draws a fixed-color text button labelled with the purchase_coins string and forwards each tap to
 * onCoinPurchaseClicked. Its shape, padding and text style match AddItemButton, but its colors are
 * set here instead of being passed in.
 */
package com.lorvibex.fragments.menu.compose.item.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun CoinPurchaseButton(
    onCoinPurchaseClicked: () -> Unit,
) {
    TextButton(
        onClick = onCoinPurchaseClicked,
        shape = RoundedCornerShape(3),
        colors =
        ButtonDefaults.textButtonColors(
            containerColor = colorResource(R.color.dark_red),
            contentColor = colorResource(R.color.white_fff)
        ),
        contentPadding = PaddingValues(10.dp, 8.dp, 10.dp, 8.dp)
    ) {
        Text(
            text = stringResource(R.string.purchase_coins),
            fontSize = 12.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W500,
        )
    }
}
