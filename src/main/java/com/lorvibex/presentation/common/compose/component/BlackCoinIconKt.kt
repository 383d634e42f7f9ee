/*
 * Renders the black coin drawable through Icon, forwarding the caller's modifier and passing no
 * content description.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun BlackCoinIcon(
    modifier: Modifier = Modifier,
) {
    val painter = painterResource(id = R.drawable.ic_coin_black)
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
    )
}
