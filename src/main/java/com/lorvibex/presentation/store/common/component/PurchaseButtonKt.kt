/*
 * Renders a flat coin-coloured purchase button that shows either a purchased label or a coin icon
 * followed by the price, with padding and modifier supplied by the caller.
 */
package com.lorvibex.presentation.store.common.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PaidCoinCountIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun PurchaseButton(
    modifier: Modifier = Modifier,
    price: Int,
    hasPurchased: Boolean,
    contentPadding: PaddingValues = PaddingValues(),
    onClicked: () -> Unit,
) {
    // Neither Text sets a colour, so both take the surface content colour set here; the empty
    // default padding lets callers size the button.
    Button(
        onClick = onClicked,
        modifier = modifier,
        elevation = null,
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = SemanticColor.coin,
            contentColor = SemanticColor.surface,
        ),
        contentPadding = contentPadding,
    ) {
        // When purchased, price is ignored and only the purchased label shows.
        if (hasPurchased) {
            Text(
                text = stringResource(id = R.string.button_text_has_purchased),
                style = LorviBexTypography.StoreTitleDetail.price,
            )
        } else {
            // Button content lays out as a row, so the icon, a 4dp gap and the price sit side by
            // side; for example, a price of 120 shows as the icon followed by 120.
            PaidCoinCountIcon()
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = price.toString(),
                style = LorviBexTypography.StoreTitleDetail.price,
            )
        }
    }
}
