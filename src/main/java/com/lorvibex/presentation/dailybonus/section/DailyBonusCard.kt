/*
 * Builds the daily bonus card: a gradient-filled rounded column of capped width that stacks a
 * header, a subtitle, optional reward info, and then either the watch button or its completed
 * form, chosen by the remaining count. The card holds no state. The caller owns both parameters
 * and the click handler, and the card only forwards them. Three previews render three cases:
 * reward info with the button, the button alone, and the completed state.
 */
package com.lorvibex.presentation.dailybonus.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.dailybonus.component.DailyBonusCardHeader
import com.lorvibex.presentation.dailybonus.component.DailyBonusRewardInfo
import com.lorvibex.presentation.dailybonus.component.DailyBonusWatchCmButton
import com.lorvibex.presentation.dailybonus.component.DailyBonusWatchCmButtonComplete

/**
 * 日替わりボーナス
 */
@Composable
fun DailyBonusCard(
    showRewardInfo: Boolean,
    watchCmCount: Int,
    onWatchCmClicked: () -> Unit,
) {
    val colors = SemanticColor.DailyBonus
    // Modifier order matters here. widthIn(max = 400) comes before fillMaxWidth, so the card is
    // capped: on a 600dp-wide screen it is 400dp wide. The 16dp horizontal padding comes before
    // shadow and background, so both are inset from the edges. The last padding sits inside the
    // gradient and spaces the content from its top and bottom.
    Column(
        modifier = Modifier.widthIn(max = 400.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(12.dp))
            .background(
                Brush.horizontalGradient(
                    listOf(
                        colors.cardGradientStart,
                        colors.cardGradientEnd
                    )
                ),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                top = 20.dp,
                bottom = 24.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        DailyBonusCardHeader()

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(R.string.daily_bonus_card_watch_content),
            style = LorviBexTypography.DailyBonus.cardSubtitle,
            color = colors.cardText
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Reward info and its trailing 16dp gap are added or dropped together, so hiding it leaves
        // no extra space above the button.
        if (showRewardInfo) {
            DailyBonusRewardInfo()
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Any count above zero shows the active button with that count and the reward flag. Zero
        // or a negative count switches to the completed button, which takes no callback, so clicks
        // are no longer delivered.
        if (watchCmCount > 0) {
            DailyBonusWatchCmButton(
                showRewardInfo,
                watchCmCount,
                onWatchCmClicked
            )
        } else {
            DailyBonusWatchCmButtonComplete()
        }
    }
}

@Preview
@Composable
private fun PreviewDailyBonusCard() {
    DailyBonusCard(
        showRewardInfo = true,
        watchCmCount = 5,
        onWatchCmClicked = {}
    )
}

@Preview
@Composable
private fun PreviewDailyBonusCard2() {
    DailyBonusCard(
        showRewardInfo = false,
        watchCmCount = 4,
        onWatchCmClicked = {}
    )
}

@Preview
@Composable
private fun PreviewDailyBonusCard3() {
    DailyBonusCard(
        showRewardInfo = false,
        watchCmCount = 0,
        onWatchCmClicked = {}
    )
}
