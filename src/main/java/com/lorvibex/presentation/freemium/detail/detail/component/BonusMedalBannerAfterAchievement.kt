/*
 * Draws the bonus medal banner for use after the achievement, with a receive button. A full-width
 * clickable row paints the banner drawable as its background and centres an inner row holding the
 * medal icon, a text image and the button. Two callbacks keep the banner tap apart from the button
 * tap. canReceive passes straight through to BonusMedalReceiveButton, and the two previews render
 * it false and true.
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
fun BonusMedalBannerAfterAchievement(
    canReceive: Boolean,
    onButtonClicked: () -> Unit,
    onBannerClicked: () -> Unit,
) {
    // Padding comes before paint and clickable, so the drawable and the tap area sit inside the
    // 8dp inset. ContentScale.None draws the drawable at its own size without stretching it to the
    // row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .paint(
                painter = painterResource(id = R.drawable.bg_bonus_medal_banner),
                contentScale = ContentScale.None,
            )
            .clickable {
                // Runs for taps anywhere on the banner background.
                onBannerClicked()
            },
        horizontalArrangement = Arrangement.Center,
    ) {
        // Spaces the three items 8dp apart and centres them vertically; the outer row's Center
        // arrangement centres this group across the full width.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BlackBonusMedalIcon()
            // A null contentDescription means screen readers skip this image, so the text it shows
            // is not read out.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_text_ach1_no1_,
                ),
                contentDescription = null,
            )
            // Positional arguments give the modifier, then the receive flag, then the button's
            // callback; reordering the parameters of BonusMedalReceiveButton would silently mix
            // them up if the types matched.
            BonusMedalReceiveButton(
                Modifier,
                canReceive,
                onButtonClicked,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewBonusMedalBannerAfterAchievement1() {
    BonusMedalBannerAfterAchievement(
        canReceive = false,
        onButtonClicked = {},
        onBannerClicked = {},
    )
}

@Preview
@Composable
private fun PreviewBonusMedalBannerAfterAchievement2() {
    BonusMedalBannerAfterAchievement(
        canReceive = true,
        onButtonClicked = {},
        onBannerClicked = {},
    )
}
