/*
 * Renders a white, rounded card that holds a header and a grid of recommended titles. It calls
 * onImpression once, when the card first overlaps the window vertically. Position updates from
 * onGloballyPositioned set a visibility flag, and a LaunchedEffect keyed on that flag turns it
 * into the callback. Click events pass straight through to the grid.
 */
package com.lorvibex.presentation.comebackmission.detail.section

import androidx.compose.foundation.layout.Arrangement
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
import com.lorvibex.presentation.comebackmission.detail.component.RecommendedOriginalTitlesSectionHeader
import com.lorvibex.presentation.comebackmission.detail.component.RecommendedTitlesGrid
import com.lorvibex.presentation.common.compose.LorviBexTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun RecommendedOriginalTitlesSection(
    recommendedTitles: ImmutableList<ComebackMissionRecommendedTitle>,
    modifier: Modifier = Modifier,
    onImpression: () -> Unit = {},
    onClick: (Int, ComebackMissionRecommendedTitle) -> Unit,
) {
    // Lives only as long as this composition instance; if the section leaves composition and
    // returns, remember starts it at false again and the impression can fire again.
    var hasTrackedImpression by remember { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(false) }
    val view = LocalView.current
    // Read as a plain value on each recomposition, in pixels, and used as the lower edge for the
    // overlap test below.
    val viewHeight = view.height.toFloat()

    // Report the impression only once, the first time the section becomes visible
    LaunchedEffect(isVisible) {
        // The effect also relaunches when isVisible turns false, so this check keeps that case
        // from doing anything.
        if (isVisible && !hasTrackedImpression) {
            hasTrackedImpression = true
            onImpression.invoke()
        }
    }

    Surface(
        modifier = modifier
            .widthIn(max = 528.dp)
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .onGloballyPositioned { coordinates ->
                if (!hasTrackedImpression) {
                    val bounds = coordinates.boundsInWindow()
                    // Any partial overlap counts; with viewHeight 2000, bounds 1900..2300 are
                    // visible, while a top of 2000 or a bottom of 0 are not.
                    isVisible = bounds.top < viewHeight && bounds.bottom > 0f
                }
            },
        shape = RoundedCornerShape(8.dp),
        color = Color.White
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            RecommendedOriginalTitlesSectionHeader()
            Spacer(modifier = Modifier.height(12.dp))
            RecommendedTitlesGrid(
                recommendedTitles = recommendedTitles,
                onClick = onClick,
            )
        }
    }
}

@Composable
@Preview
private fun RecommendedOriginalTitlesSectionPreview() {
    LorviBexTheme {
        // An empty list previews the header above an empty grid, with the default no-op impression
        // callback.
        RecommendedOriginalTitlesSection(
            recommendedTitles = persistentListOf(),
            onClick = { _, _ -> },
        )
    }
}
