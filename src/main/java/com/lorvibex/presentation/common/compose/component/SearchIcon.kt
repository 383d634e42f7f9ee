/*
 * Shows the icon_search drawable through this package's Icon composable and passes the caller's
 * modifier along unchanged.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun SearchIcon(
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier = modifier,
        painter = painterResource(id = R.drawable.icon_search),
    )
}
