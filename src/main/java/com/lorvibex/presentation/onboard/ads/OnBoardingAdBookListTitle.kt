/*
 * Shows the ad book list heading from the on_boarding_ad_book_list string resource, in bold 18 sp
 * text colored with the gray_444444 resource.
 */
package com.lorvibex.presentation.onboard.ads

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun OnBoardingAdBookListTitle() {
    Text(
        text = stringResource(id = R.string.on_boarding_ad_book_list),
        color = colorResource(id = R.color.gray_444444),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )
}
