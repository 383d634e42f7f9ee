/*
 * Shows a bonus medal icon beside a bold count out of a fixed total of four, laid out in one
 * vertically centered row.
 */
package com.lorvibex.presentation.freemium.common.footer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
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
import com.lorvibex.presentation.common.compose.component.BlackBonusMedalIcon

/**
 * The caller's modifier applies to the whole row, while the icon keeps its own fixed 18dp size.
 */
@Composable
fun BonusMedalCount(
    modifier: Modifier = Modifier,
    medalCount: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BlackBonusMedalIcon(
            modifier = Modifier.size(18.dp),
        )
        // The denominator is part of the string, so whatever Int is passed is printed as given: 3
        // renders "3/4" and 0 renders "0/4".
        Text(
            text = "$medalCount/4",
            color = colorResource(id = R.color.primary),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Renders the zero-medal state inside the app theme.
 */
@Preview
@Composable
fun BonusMedalCountPreview() {
    LorviBexTheme {
        BonusMedalCount(
            medalCount = 0,
        )
    }
}
