/*
 * Draws the coin_icon drawable recolored with bg2, and since it takes no modifier, callers cannot
 * size or clip it directly.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun PurchaseCoinIcon() {
    Image(
        painter = painterResource(id = R.drawable.coin_icon),
        contentDescription = "PurchaseCoinIcon",
        colorFilter = ColorFilter.tint(color = colorResource(R.color.bg2))
    )
}
