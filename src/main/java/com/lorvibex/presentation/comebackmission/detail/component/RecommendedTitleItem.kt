/*
 * Renders one recommended title as a tappable cover image, with its rank badge overlapping the
 * lower-left corner and a single-line title below. Only the image box handles clicks, so tapping
 * the text does nothing. onClick takes no arguments, so the caller must capture which title it
 * belongs to.
 */
package com.lorvibex.presentation.comebackmission.detail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvibex.domain.model.ComebackMissionRecommendedTitle
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

/**
 * RecommendedTitleItem: one recommended title.
 *
 * Layout:
 *  - clickable calligraphy image, full width, aspect ratio 0.7058824
 *  - [RankBadge] at the bottom start of the image, offset by (-4, 10) dp
 *  - title text, one line with ellipsis
 */
@Composable
fun RecommendedTitleItem(
    title: ComebackMissionRecommendedTitle,
    rank: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Box(modifier = Modifier.clickable { onClick() }) {
            // The height is the width divided by 0.7058824. For example, a 120 dp wide item gets
            // an image 170 dp tall.
            Calligraphy(
                modifier = Modifier.fillMaxWidth().aspectRatio(0.7058824f),
                imageUrl = title.imageUrl,
                null,
            )
            // The offset moves the badge 4 dp left and 10 dp down past the image corner. Offset
            // does not change layout size, so the badge can overlap the spacer and title.
            RankBadge(
                rank = rank,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = (-4).dp, y = 10.dp),
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = title.title,
            modifier = Modifier.fillMaxWidth(),
            color = SemanticColor.labelPrimary,
            style = LorviBexTypography.ComebackMissionDetail.recommendedTitle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
