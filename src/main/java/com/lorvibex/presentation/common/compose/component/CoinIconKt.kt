/*
 * Hands the ic_coin painter to this package's Icon composable, with no modifier or other argument.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun CoinIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_coin),
    )
}
