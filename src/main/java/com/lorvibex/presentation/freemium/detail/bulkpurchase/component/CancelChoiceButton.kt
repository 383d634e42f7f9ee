/*
 * Renders the bulk-purchase cancel label as black 18sp text that calls back when tapped. It keeps
 * no state, so the caller decides what cancelling a choice clears.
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
fun CancelChoiceButton(
    onCancelChoice: () -> Unit,
) {
    // Padding comes before clickable, so the 16dp end gap lies outside the tap area and taps there
    // do nothing.
    Text(
        text = stringResource(R.string.bulk_purchase_all_select_cancel),
        modifier = Modifier
            .padding(end = 16.dp)
            .clickable { onCancelChoice() },
        color = colorResource(id = R.color.black),
        fontSize = 18.sp,
        fontWeight = FontWeight.W400,
    )
}
