/*
 * Draws the paid coin count drawable as an untinted image with no accessibility description, at
 * its own size.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun PaidCoinCountIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_paid_coin_count),
        contentDescription = null,
    )
}
