/*
 * Stacks a fixed image above the recommended original titles list, centered horizontally in a
 * column with fixed gaps. The callback wiring matches the step 2 section: onAction becomes the
 * list's onImpression, and onClick passes through with the list's own index and title.
 */
package com.lorvibex.presentation.comebackmission.detail.section

import androidx.compose.foundation.Image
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
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun Step3ClearedSection(
    recommendedTitles: ImmutableList<ComebackMissionRecommendedTitle>,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    onClick: (tappedIndex: Int, title: ComebackMissionRecommendedTitle) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // widthIn comes before fillMaxWidth, so the image fills the available width but stops
        // growing past 480dp on wide screens. FillBounds then stretches it to that box without
        // keeping its aspect ratio. The null description means accessibility services do not
        // announce it.
        Image(
            painter = painterResource(id = R.drawable.img_step3_cleared),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = 480.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )

        Spacer(modifier = Modifier.height(24.dp))

        RecommendedOriginalTitlesSection(
            recommendedTitles = recommendedTitles,
            onClick = onClick,
            onImpression = onAction,
        )

        // The 60dp bottom gap matches the step 2 section.
        Spacer(modifier = Modifier.height(60.dp))
    }
}
