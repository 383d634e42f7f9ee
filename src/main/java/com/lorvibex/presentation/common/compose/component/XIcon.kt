/*
 * Draws the close drawable through the shared Icon composable and runs onClick when it is tapped.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun XIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Icon(
        modifier = modifier.clickable { onClick() },
        painter = painterResource(R.drawable.common_btn_close_sp),
        contentDescription = "X",
    )
}
