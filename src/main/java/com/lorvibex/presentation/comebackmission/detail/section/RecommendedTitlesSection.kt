/*
 * Shows a white elevated card with the recommended titles header and grid, and reports one
 * impression once the card first overlaps the hosting view vertically. A layout callback updates
 * the visibility state, and an effect keyed on that state calls onImpression and sets the tracked
 * flag.
 */
package com.lorvibex.presentation.comebackmission.detail.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.presentation.comebackmission.detail.component.RecommendedTitlesGrid
import com.lorvibex.presentation.comebackmission.detail.component.RecommendedTitlesSectionHeader
import com.lorvibex.presentation.common.compose.LorviBexTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RecommendedTitlesSection(
    recommendedTitles: ImmutableList<ComebackMissionRecommendedTitle>,
    modifier: Modifier = Modifier,
    onImpression: () -> Unit = {},
    onClick: (position: Int, title: ComebackMissionRecommendedTitle) -> Unit,
) {
    // Both flags are remembered, so they survive recomposition but reset if the section leaves
    // composition, which lets an impression be reported again.
    var isVisible by remember { mutableStateOf(false) }
    var hasTrackedImpression by remember { mutableStateOf(false) }

    // Pixel height of the view hosting this composition, compared against window-relative bounds.
    val screenHeight = LocalView.current.height.toFloat()

    // Restarts on each isVisible change; the flag is set before the callback, so a later true
    // value does not report twice.
    LaunchedEffect(isVisible) {
        if (isVisible && !hasTrackedImpression) {
            hasTrackedImpression = true
            onImpression()
        }
    }

    // widthIn caps the box at 528dp before padding removes 24dp per side, so the card is at most
    // 480dp wide and positioning is measured on that padded area.
    Surface(
        modifier = modifier
            .widthIn(max = 528.dp)
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .onGloballyPositioned { layoutCoordinates ->
                // Visibility is only tracked until the impression has been reported once
                if (!hasTrackedImpression) {
                    val bounds = layoutCoordinates.boundsInWindow()
                    // Any vertical overlap counts: with a 2000px view, bounds 1990 to 2300 are
                    // visible, a top of 2000 is not.
                    isVisible = bounds.top < screenHeight && bounds.bottom > 0
                }
            },
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            RecommendedTitlesSectionHeader()
            Spacer(modifier = Modifier.height(12.dp))
            RecommendedTitlesGrid(
                recommendedTitles = recommendedTitles,
                onClick = onClick,
            )
        }
    }
}

@Preview
@Composable
private fun RecommendedTitlesSectionPreview() {
    LorviBexTheme {
    }
}
