/*
 * Lays out every reward day except excludedDay as RewardDay items in two rows of up to three,
 * marking a day achieved when it is at or before achievedDay.
 */
package com.lorvibex.presentation.newusermission.detail.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.newusermission.detail.Reward
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RewardGrid(
    rewardList: ImmutableList<Reward>,
    excludedDay: Int,
    achievedDay: Int,
) {
    // Days 1..7 without the one shown as today's reward, laid out in two rows of three
    val days = (1..7).filterNot { it == excludedDay }
    Column(
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each day indexes rewardList by day - 1, so the list needs an entry for every day
            // shown. For excludedDay 3 and achievedDay 2, days is [1, 2, 4, 5, 6, 7], and this row
            // shows 1, 2 and 4, with only 1 and 2 achieved.
            days.take(3).forEach { day ->
                RewardDay(rewardList[day - 1], isAchieved = day <= achievedDay)
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // If excludedDay is outside 1..7, nothing is filtered out, so days keeps seven entries
            // and day 7 is cut off by take(3).
            days.drop(3).take(3).forEach { day ->
                RewardDay(rewardList[day - 1], isAchieved = day <= achievedDay)
            }
        }
    }
}
