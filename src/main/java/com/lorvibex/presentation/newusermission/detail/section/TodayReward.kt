/*
 * Draws today's reward as a 110dp surface circle holding a 46dp RewardDayItem, with a TodayBubble
 * raised above it. When isAchieved is true, a translucent cover and a tilted large ClearLabel are
 * drawn on top. AchievedOverlay emits two separate children, so both land in TodayReward's Box:
 * the Canvas follows the modifier passed in, while the ClearLabel is centred by the Box's
 * contentAlignment.
 */
package com.lorvibex.presentation.newusermission.detail.section

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.mission.component.ClearLabel
import com.lorvibex.presentation.mission.component.ClearLabelSize
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailUiState
import com.lorvibex.presentation.newusermission.detail.Reward
import com.lorvibex.presentation.newusermission.detail.component.RewardDayItem
import com.lorvibex.presentation.newusermission.detail.component.TodayBubble

@Composable
private fun AchievedOverlay(
    modifier: Modifier = Modifier,
) {
    // The caller shifts this Canvas up by 24dp. Drawing it 24dp taller than its size lets the
    // half-transparent rect cover the raised bubble and still reach down to the Box's bottom.
    Canvas(
        modifier = modifier,
    ) {
        // Extend the overlay downwards by 24dp to also cover the area below the item
        drawRect(
            color = SemanticColor.backgroundVariant.copy(alpha = 0.5f),
            size = size.copy(height = size.height + 24.dp.toPx()),
        )
    }
    ClearLabel(
        modifier = Modifier.rotate(-15f),
        size = ClearLabelSize.Large,
    )
}

@Composable
fun TodayReward(
    reward: Reward,
    isAchieved: Boolean = false,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            Canvas(
                modifier = Modifier.size(110.dp),
            ) { drawCircle(color = SemanticColor.surface) }
            RewardDayItem(
                reward = reward,
                size = 46.dp,
                textStyle = LorviBexTypography.NewUserMission.todayItemCount,
            )
            // The -24dp offset lifts the bubble above the circle's top edge. Offset moves only
            // where the bubble is drawn, not the space it takes in the layout.
            TodayBubble(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-24).dp),
                day = reward.day,
            )

            // Emitted last so the overlay draws over the circle, the item and the bubble.
            if (isAchieved) {
                AchievedOverlay(
                    modifier = Modifier
                        .matchParentSize()
                        .offset(y = (-24).dp),
                )
            }
        }
    }
}

@Composable
@Preview
fun TodayRewardPreview() {
    Column(
        verticalArrangement = Arrangement.Center,
    ) {
        // Shows the fourth entry of the default UI state's rewardList, with isAchieved left at
        // false.
        TodayReward(NewUserMissionDetailUiState().rewardList[3])
    }
}
