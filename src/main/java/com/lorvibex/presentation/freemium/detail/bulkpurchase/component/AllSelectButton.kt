/*
 * Renders the top bar's select-all action as a sky-blue text label that calls onClick when tapped;
 * it holds no state, so swapping to the cancel action is left to the caller.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun AllSelectButton(
    onClick: () -> Unit
) {
    // Padding comes before clickable in the chain, so the 16dp strip to the right of the text does
    // not react to taps.
    Text(
        text = stringResource(id = R.string.freemium_bulk_purchase_screen_all_select_button),
        fontSize = 18.sp,
        fontWeight = FontWeight.W400,
        color = colorResource(id = R.color.skyBlue),
        modifier = Modifier
            .padding(end = 16.dp)
            .clickable(
                onClick = onClick
            )
    )
}
