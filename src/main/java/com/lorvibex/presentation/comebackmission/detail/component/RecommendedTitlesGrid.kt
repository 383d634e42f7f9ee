/*
 * Lays out up to three recommended titles side by side in one full-width row, each ranked from
 * one, and reports clicks with that rank and the title. Titles and padding spacers all take weight
 * 1, so the row always splits into three equal columns.
 */
package com.lorvibex.presentation.comebackmission.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RecommendedTitlesGrid(
    recommendedTitles: ImmutableList<ComebackMissionRecommendedTitle>,
    modifier: Modifier = Modifier,
    onClick: (Int, ComebackMissionRecommendedTitle) -> Unit,
) {
    // Only the first three titles are used; an empty list yields three empty slots.
    val items = recommendedTitles.take(3)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(13.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Rank is the index plus one, so the second title shows rank 2 and also reports 2 on
        // click.
        items.forEachIndexed { idx, title ->
            RecommendedTitleItem(
                title = title,
                rank = idx + 1,
                modifier = Modifier.weight(1f),
                onClick = { onClick(idx + 1, title) },
            )
        }
        // Pad the row with empty slots so items keep the same width when fewer than three are shown
        repeat(3 - items.size) {
            Spacer(Modifier.weight(1f))
        }
    }
}
