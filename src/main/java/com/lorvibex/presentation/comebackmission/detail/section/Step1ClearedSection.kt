/*
 * Builds the step-one success content as a centered column: a decorative image, the recommended
 * titles card and fixed spacing. Both callbacks go to RecommendedTitlesSection unchanged.
 */
package com.lorvibex.presentation.comebackmission.detail.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun Step1ClearedSection(
    recommendedTitles: ImmutableList<ComebackMissionRecommendedTitle>,
    modifier: Modifier = Modifier,
    onImpression: () -> Unit = {},
    onClick: (position: Int, title: ComebackMissionRecommendedTitle) -> Unit,
) {
    // The caller's modifier applies to this column only, and the inner section gets its default
    // modifier.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FillWidth scales the image to the column width, capped at 480dp, and keeps its aspect
        // ratio so the height follows. A null description keeps it out of accessibility.
        Image(
            painter = painterResource(id = R.drawable.img_comeback_missio_success_step1),
            modifier = Modifier
                .widthIn(max = 480.dp)
                .fillMaxWidth(),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
        Spacer(modifier = Modifier.height(24.dp))
        RecommendedTitlesSection(
            recommendedTitles = recommendedTitles,
            onImpression = onImpression,
            onClick = onClick,
        )
        // Fixed 60dp gap after the card, inside the column's bounds.
        Spacer(modifier = Modifier.height(60.dp))
    }
}
