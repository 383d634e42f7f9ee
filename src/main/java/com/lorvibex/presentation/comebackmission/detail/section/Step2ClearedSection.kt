/*
 * Stacks a header image that shows the deadline label above the recommended titles list, centering
 * both horizontally in a column separated by fixed gaps. The caller's onAction is handed down as
 * the list's onImpression callback, and onClick passes through unchanged, so the tapped index and
 * title come from the list itself.
 */
package com.lorvibex.presentation.comebackmission.detail.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.domain.value.DeadlineLabel
import com.lorvibex.presentation.comebackmission.detail.component.Step2ClearedHeaderImage
import kotlinx.collections.immutable.ImmutableList

@Composable
fun Step2ClearedSection(
    recommendedTitles: ImmutableList<ComebackMissionRecommendedTitle>,
    deadlineLabel: DeadlineLabel,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    onClick: (tappedIndex: Int, title: ComebackMissionRecommendedTitle) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Step2ClearedHeaderImage(
            deadlineLabel = deadlineLabel,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // onAction defaults to a no-op, so impressions are ignored unless the caller supplies one.
        RecommendedTitlesSection(
            recommendedTitles = recommendedTitles,
            onClick = onClick,
            onImpression = onAction,
        )

        Spacer(modifier = Modifier.height(60.dp))
    }
}
