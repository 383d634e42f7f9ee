/*
 * Draws a full-width outlined button, 44dp high with fixed padding, whose label shows the total
 * episode count. Clicks go straight to onAllEpisodesClicked, and the button holds no state of its
 * own.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun EpisodeCountButton(
    totalEpisodeCount: Int,
    onAllEpisodesClicked: () -> Unit,
) = OutlinedButton(
    onClick = onAllEpisodesClicked,
    modifier = Modifier
        .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 12.dp)
        .height(44.dp)
        .fillMaxWidth(),
) {
    // totalEpisodeCount is passed as the format argument of info_episode_read_all, so a count of
    // 12 appears wherever that string's placeholder sits.
    Text(
        text = stringResource(
            id = R.string.info_episode_read_all,
            totalEpisodeCount,
        ),
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        color = colorResource(id = R.color.red_red00),
    )
}
