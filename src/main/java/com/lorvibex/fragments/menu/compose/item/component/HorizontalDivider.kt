/*
 * Draws a 1dp full-width line as a Spacer filled with the item_list_background_color resource.
 */
package com.lorvibex.fragments.menu.compose.item.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
) {
    Spacer(
        modifier =
        modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.item_list_background_color), RectangleShape)
    )
}
