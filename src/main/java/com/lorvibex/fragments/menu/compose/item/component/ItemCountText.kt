/*
 * Shows a count as light-weight text with grouping separators.
 */
package com.lorvibex.fragments.menu.compose.item.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun ItemCountText(count: Int) {
    Text(
        text = "%,d".format(count),
        fontSize = if (count >= 100000) 14.sp else 16.sp,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Light
    )
}
