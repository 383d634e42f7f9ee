/*
 * Shows the ad label from string resources as semibold 16 sp text with 8 dp of padding above and
 * below.
 */
package com.lorvibex.presentation.onboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

/**
 * As a private RowScope extension, it can only be called inside a row's content and only from this
 * file.
 */
@Composable
private fun RowScope.OnBoardingAdBookListSecondLambda() {
    Text(
        text = stringResource(id = R.string.on_boarding_from_launch_ad_book_list_ad_text),
        modifier = Modifier.padding(vertical = 8.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
    )
}
