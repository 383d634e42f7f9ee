/*
 * Renders a small store button for free content whose only varying part is its label, where
 * hasPurchased picks a purchased string over a free-reading string. It holds no state, so the
 * caller must recompose it with a new hasPurchased after a purchase, and every click goes to
 * onClicked unchanged.
 */
package com.lorvibex.presentation.freemium.detail.store.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
fun FreeButton(
    modifier: Modifier = Modifier,
    hasPurchased: Boolean,
    onClicked: () -> Unit
) {
    Button(
        onClick = onClicked,
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.green_008A5C),
            contentColor = colorResource(id = R.color.white_FFFFFF)
        ),
        contentPadding = PaddingValues(
            vertical = 3.dp
        )
    ) {
        // Colors, shape and padding are the same in both states, so a purchased item differs from
        // an unpurchased one only by this text.
        Text(
            text = stringResource(
                id = if (hasPurchased) {
                    R.string.detail_purchased
                } else {
                    R.string.detail_free_reading
                }
            ),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
