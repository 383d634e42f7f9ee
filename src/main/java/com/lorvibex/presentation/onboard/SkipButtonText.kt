/*
 * Shows the skip label from string resources at 16 sp.
 */
package com.lorvibex.presentation.onboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.lorvibex.R

/**
 * As a RowScope extension, it can only be called inside a row's content, such as a button's.
 */
@Composable
fun RowScope.SkipButtonText() {
    Text(
        text = stringResource(id = R.string.on_boarding_from_launch_ad_book_list_skip),
        fontSize = 16.sp,
    )
}
