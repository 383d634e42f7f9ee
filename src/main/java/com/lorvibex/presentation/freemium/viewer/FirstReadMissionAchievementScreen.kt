/*
 * Shows a centered, self-hiding panel with a ticket icon, a fixed "１" beside a reward label, and a
 * mission-clear label followed by the given count. A saveable flag drives visibility: a keyed-once
 * effect waits five seconds and flips it, after which the composable emits nothing. No callback
 * reports the hiding, so the caller cannot tell from this code when the panel has gone.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import kotlinx.coroutines.delay
import com.lorvibex.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * ミッションクリア時
 */
@Composable
fun FirstReadMissionAchievementScreen(count: Int = 0) {
    // The flag is saved across activity recreation, so once hidden the panel stays hidden; while
    // it is still visible, recreation restarts the effect and therefore the full five-second wait,
    // because the elapsed delay itself is not saved.
    var isVisible by rememberSaveable { mutableStateOf(true) }
    if (isVisible) {
        // 表示から5秒後に自動的に閉じる
        LaunchedEffect(Unit) {
            delay(5000L)
            // Flipping the flag recomposes this function into the empty branch and disposes the
            // effect; keyed on Unit, the effect starts only when this branch enters composition,
            // not on each recomposition.
            isVisible = false
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Padding comes before background, so the panel colour is inset 16dp from the screen
            // edges instead of filling the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .background(
                        color = colorResource(id = R.color.screenBackground),
                        shape = RoundedCornerShape(2.dp),
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_ticket),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp)
                    )
                    // A fixed literal, unrelated to count.
                    Text(
                        text = "１",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = stringResource(R.string.viewer_mission_reward_ck),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
                Row(
                    modifier = Modifier.padding(bottom = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.viewer_mission_clear),
                        color = Color.White,
                        fontSize = 13.sp
                    )
                    // Rendered as plain decimal text: the default of 0 shows "0", and the
                    // preview's count of 1 shows "1".
                    Text(
                        text = count.toString(),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
@Preview
@Composable
fun FirstReadMissionAchievementScreenPreview() {
    FirstReadMissionAchievementScreen(count = 1)
}
