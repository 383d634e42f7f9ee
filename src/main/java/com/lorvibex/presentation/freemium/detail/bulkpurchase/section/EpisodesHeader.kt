package com.lorvibex.presentation.freemium.detail.bulkpurchase.section

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.detail.EpisodesOrder

/**
 * The episode count and the two order buttons above an episode list. The button of the current
 * order is disabled, so the state shows; the other one hands its order to onEpisodesOrderChanged.
 * (written from the callers; layout and sizes are a plain guess.)
 */
@Composable
fun EpisodesHeader(
    totalEpisodeCount: Int,
    episodesOrderState: EpisodesOrder,
    onEpisodesOrderChanged: (EpisodesOrder) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.freemium_detail_total_episode_count, totalEpisodeCount),
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.primary_text),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
        TextButton(
            onClick = { onEpisodesOrderChanged(EpisodesOrder.ASC) },
            enabled = episodesOrderState != EpisodesOrder.ASC,
        ) {
            Text(
                text = stringResource(id = R.string.freemium_detail_episodes_order_by_asc),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        TextButton(
            onClick = { onEpisodesOrderChanged(EpisodesOrder.DESC) },
            enabled = episodesOrderState != EpisodesOrder.DESC,
        ) {
            Text(
                text = stringResource(id = R.string.freemium_detail_episodes_order_by_desc),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
