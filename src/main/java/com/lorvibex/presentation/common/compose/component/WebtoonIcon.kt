/*
 * Shows the webtoon drawable through the shared Icon composable, passing the caller's modifier for
 * size and placement, with a fixed content description.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun WebtoonIcon(
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier = modifier,
        painter = painterResource(R.drawable.common_btn_webtoon_sp),
        contentDescription = "WebtoonIcon",
    )
}
