/*
 * Draws one day of a reward track: the reward item on a surface-colored backdrop, a day-number dot
 * pinned above it, and, once achieved, a half-transparent overlay with a tilted clear label. The
 * outer Box stacks the overlay over the item column. The overlay emits its canvas and label
 * straight into that Box, so the Box's center alignment places the label. The dot lookup accepts
 * only days 1 to 7.
 */
package com.lorvibex.presentation.newusermission.detail.section

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Icon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.mission.component.ClearLabel
import com.lorvibex.presentation.mission.component.ClearLabelSize
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailUiState
import com.lorvibex.presentation.newusermission.detail.Reward
import com.lorvibex.presentation.newusermission.detail.component.RewardDayItem

@Composable
fun RewardDay(
  rewardDay: Reward,
  isAchieved: Boolean = false,
) {
  Box(contentAlignment = Alignment.Center) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Box(contentAlignment = Alignment.Center) {
        // Surface-colored backdrop behind the reward item
        Canvas(modifier = Modifier.width(100.dp)) {
          drawRect(color = SemanticColor.surface)
        }
        RewardDayItem(
          reward = rewardDay,
          size = 38.dp,
          textStyle = LorviBexTypography.NewUserMission.itemCount,
        )
        // The dot is aligned to the top center and moved up 12dp, so it sits partly above the
        // item.
        RewardDayBubble(
          modifier = Modifier
            .align(Alignment.TopCenter)
            .offset(y = (-12).dp),
          day = rewardDay.day,
        )
      }
    }
    if (isAchieved) {
      AchievedOverlay(
        modifier = Modifier
          .matchParentSize()
          .offset(y = (-12).dp),
      )
    }
  }
}

@Composable
private fun RewardDayBubble(
  modifier: Modifier = Modifier,
  day: Int,
) {
  // A day outside 1..7 throws during composition, so a Reward holding such a day fails the whole
  // screen.
  val res = when (day) {
    1 -> R.drawable.ic_dot_1
    2 -> R.drawable.ic_dot_2
    3 -> R.drawable.ic_dot_3
    4 -> R.drawable.ic_dot_4
    5 -> R.drawable.ic_dot_5
    6 -> R.drawable.ic_dot_6
    7 -> R.drawable.ic_dot_7
    else -> throw IllegalStateException("無効な日付: $day")
  }
  Box(
    modifier = modifier,
  ) {
    Icon(painter = painterResource(id = res), contentDescription = null)
  }
}

@Composable
private fun AchievedOverlay(modifier: Modifier = Modifier) {
  Canvas(modifier = modifier) {
    // Extend the overlay downward by the bubble offset
    drawRect(
      color = SemanticColor.backgroundVariant.copy(alpha = 0.5f),
      size = size.copy(height = size.height + 12.dp.toPx()),
    )
  }
  // The label is a sibling of the canvas, not drawn inside it. It gets none of the overlay's
  // offset and is placed by the caller's Box.
  ClearLabel(
    modifier = Modifier.rotate(-15f),
    size = ClearLabelSize.Medium,
  )
}

@Preview
@Composable
fun RewardDayPreview() {
  Column(verticalArrangement = Arrangement.Center) {
    val rewardList = NewUserMissionDetailUiState().rewardList
    // Index 3 needs the default state's rewardList to hold at least four entries.
    RewardDay(rewardDay = rewardList[3], isAchieved = true)
  }
}
