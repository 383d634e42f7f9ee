/*
 * Draws the heading of the recommended-titles section as a full-width row packed to the start and
 * centred vertically. Two medal icons of the same 27 dp size come first, followed by the localized
 * section title. The gaps between these pieces differ, so the two icons read as one group and the
 * title stands apart from them.
 */
package com.lorvibex.presentation.comebackmission.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.FreeMedalIcon
import com.lorvibex.presentation.common.compose.component.SpMedalIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun RecommendedTitlesSectionHeader(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FreeMedalIcon(Modifier.size(27.dp))
        // The narrow 4 dp gap keeps the two medals together as a visual pair.
        Spacer(Modifier.width(4.dp))
        SpMedalIcon(Modifier.size(27.dp))
        // The wider 8 dp gap separates the medal pair from the title text.
        Spacer(Modifier.width(8.dp))
        // Colour and typography come from the comeback mission design tokens rather than local
        // values.
        Text(
            text = stringResource(R.string.comeback_mission_step2_recommended_titles),
            color = SemanticColor.ComebackMission.recommendedTitle,
            style = LorviBexTypography.ComebackMissionDetail.recommendedHeader,
        )
    }
}
