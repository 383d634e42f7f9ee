/*
 * Shows the ic_toolbar_shop_store drawable as a Material Icon tinted with the current content
 * color and laid out by the caller's Modifier.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun StoreIcon(
    modifier: Modifier = Modifier,
) {
    // Screen readers announce "StoreIcon", so the icon counts as content rather than decoration.
    Icon(
        modifier = modifier,
        painter = painterResource(R.drawable.ic_toolbar_shop_store),
        contentDescription = "StoreIcon",
    )
}
