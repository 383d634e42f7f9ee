/*
 * Draws a horizontal badge that pairs the medal episode icon with a bold "count/4" label. The
 * caller passes the count and, optionally, a modifier for placement, and the preview shows it
 * inside the app theme.
 */
package com.lorvibex.presentation.freemium.common.footer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.MedalEpisodeIcon
import androidx.compose.ui.text.font.FontWeight

@Composable
fun FreeMedalCount(
    modifier: Modifier = Modifier,
    freeMedalCount: Int,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier,
    ) {
        MedalEpisodeIcon()

        Text(
            text = "$freeMedalCount/4",
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(
                id = R.color.appColorTextMedalCo,
            ),
        )
    }
}

@Preview
@Composable
fun FreeMedalCountPreview() {
    LorviBexTheme {
        // Renders the full state, "4/4".
        FreeMedalCount(
            freeMedalCount = 4,
        )
    }
}
