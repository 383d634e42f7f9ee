/*
 * Draws the add-coin drawable tinted with a yellow color resource, with no content description, so
 * accessibility services treat it as decorative.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun AddCoinIcon() {
    Icon(
        painter = painterResource(id = R.drawable.icon_comic_detail_add),
        contentDescription = null,
        tint = colorResource(id = R.color.yellow_ffc300)
    )
}
