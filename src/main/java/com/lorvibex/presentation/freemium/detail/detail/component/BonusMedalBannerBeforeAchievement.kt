/*
 * Draws the bonus medal banner for use before the achievement: the same painted, full-width
 * clickable row, holding only the medal icon and a text image. One onClick handles a tap anywhere
 * on it, and there is no receive button or canReceive flag. Unlike the version shown after the
 * achievement, the outer row also centres its content vertically. The two previews pass the same
 * arguments.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BlackBonusMedalIcon

@Composable
fun BonusMedalBannerBeforeAchievement(
    onClick: () -> Unit,
) {
    // As with the other banner, padding comes before paint, so the unscaled background and the
    // click area both stay inside the 8dp horizontal inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .paint(
                painter = painterResource(id = R.drawable.bg_bonus_medal_banner),
                contentScale = ContentScale.None,
            )
            .clickable {
                // The banner's only interaction; it fires for a tap anywhere inside the padded
                // row.
                onClick()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Groups the icon and the text image 8dp apart so that the outer row can centre them as a
        // single unit.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BlackBonusMedalIcon()
            // Marked decorative with a null description, so accessibility services skip it.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_text_ach1_no1_,
                ),
                contentDescription = null,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewBonusMedalBanner1() {
    BonusMedalBannerBeforeAchievement(
        onClick = {},
    )
}

/**
 * Renders the same arguments as the first preview, so both previews look the same.
 */
@Preview
@Composable
private fun PreviewBonusMedalBanner2() {
    BonusMedalBannerBeforeAchievement(
        onClick = {},
    )
}
