/*
 * Builds the reward area: today's reward on top, then a divider, then the other days in
 * RewardGrid, with a completion badge laid over the middle once achievedDay reaches 7. today picks
 * both the highlighted reward and the day RewardGrid leaves out. achievedDay drives the grid's
 * marks and the badge, while isAchieved is passed only to TodayReward.
 */
package com.lorvibex.presentation.newusermission.detail.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.newusermission.detail.Reward
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RewardSection(
    rewardList: ImmutableList<Reward>,
    today: Int,
    achievedDay: Int,
    isAchieved: Boolean,
) {
    // The Box stacks the badge on top of the column, and contentAlignment Center places it over
    // the centre of the whole section.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // today is 1-based, so it must lie between 1 and the size of rewardList.
            TodayReward(rewardList[today - 1], isAchieved)
            Spacer(Modifier.height(20.dp))
            Divider(Modifier.padding(horizontal = 16.dp))
            Spacer(Modifier.height(32.dp))
            RewardGrid(
                rewardList = rewardList,
                excludedDay = today,
                achievedDay = achievedDay,
            )
        }
        // The badge appears only when achievedDay equals exactly 7.
        if (achievedDay == 7) {
            Text(
                modifier = Modifier
                    .background(
                        color = SemanticColor.onSurface,
                        shape = RoundedCornerShape(50),
                    )
                    .padding(horizontal = 20.dp, vertical = 4.dp),
                text = stringResource(R.string.hc_new_user_mission_complete_cta),
                color = SemanticColor.surface,
                style = LorviBexTypography.NewUserMission.complete,
            )
        }
    }
}
