/*
 * Shows a medal count as an icon followed by the number in bold 12 sp grey text, laid out in one
 * horizontal row.
 */
package com.lorvibex.presentation.freemium.common.footer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.SpMedalIcon

@Composable
fun SpMedalCount(
    modifier: Modifier = Modifier,
    count: Int
) {
    // The modifier from the caller is applied to the Row and not to its children, so any size or
    // padding covers the icon and number as one unit.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SpMedalIcon()

        // The text colour is read from the grey_100 resource at composition; the count has no
        // grouping separators, so 39508 prints as is.
        Text(
            text = count.toString(),
            color = colorResource(id = R.color.grey_100),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
@Preview(widthDp = 100, heightDp = 100)
fun SpMedalCountPreview() {
    LorviBexTheme {
        SpMedalCount(count = 39508)
    }
}
