/*
 * Draws the purple bulk-purchase button with a basket icon and label side by side. The caller
 * supplies the modifier and enabled, and enabled drives both the grey disabled colors and which
 * basket drawable is shown, so icon and button state stay in step.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
internal fun BulkPurchaseButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Only the resting elevation is set to zero; pressed and other elevations keep the library
    // defaults.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(
            contentColor = colorResource(id = R.color.albinoWhite),
            backgroundColor = colorResource(id = R.color.royalPurple),
            disabledBackgroundColor = colorResource(id = R.color.grey),
            disabledContentColor = colorResource(id = R.color.darkGrayv2)
        )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription makes screen readers skip the icon and read only the
            // label.
            Image(
                painter = if (enabled) {
                    painterResource(R.drawable.ic_bulk_purchase_basket_on)
                } else {
                    painterResource(R.drawable.ic_bulk_purchase_basket_off)
                },
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            // Fixed 4dp gap between the 18dp icon and the label.
            Spacer(modifier = Modifier.width(4.dp))
            // No color is given, so the text follows the button's content color and switches to
            // the disabled shade when enabled is false.
            Text(
                stringResource(id = R.string.freemium_bulk_purchase_bulk_purchase_button),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
