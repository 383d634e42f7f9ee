/*
 * Renders the store button for paid content, styled like the free button but on a gold background,
 * showing either a purchased label or a coin icon followed by the price. hasPurchased picks what
 * goes inside the button, while onClicked fires in both states and the caller decides what a click
 * does.
 */
package com.lorvibex.presentation.freemium.detail.store.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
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
import com.lorvibex.presentation.common.compose.component.PaidCoinCountIcon

@Composable
fun PaidButton(
    modifier: Modifier = Modifier,
    coinCount: Int,
    hasPurchased: Boolean,
    onClicked: () -> Unit
) {
    Button(
        onClick = onClicked,
        modifier = modifier,
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.gold_D0A909),
            contentColor = colorResource(id = R.color.white_FFFFFF)
        ),
        contentPadding = PaddingValues(
            vertical = 3.dp
        )
    ) {
        // Once purchased, coinCount is not shown at all.
        if (hasPurchased) {
            Text(
                text = stringResource(id = R.string.detail_purchased),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
        } else {
            PaidCoinCountIcon()
            // Button content is laid out as a row, so this spacer leaves a 4dp gap between the
            // coin icon and the number.
            Spacer(Modifier.width(4.dp))
            // The count is shown raw through toString, so 30 becomes "30" with no grouping or
            // unit.
            Text(
                text = coinCount.toString(),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
