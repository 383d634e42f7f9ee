/*
 * Draws one work card for the short-video screen: a fixed-width thumbnail on the left and, on the
 * right, a column with the revenue tag, a one-line title and two equal-width buttons. It keeps no
 * state: the favorite flag comes in as a parameter, and both button taps go straight to the
 * caller's lambdas. The right column has a fixed height, so the buttons sit at the card's bottom
 * edge.
 */
package com.lorvibex.presentation.shortvideo.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.domain.model.ShortVideo
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.freemium.detail.detail.component.RevenueModelTypeTag
import com.lorvibex.presentation.shortvideo.component.ShortVideoFavoriteButton
import com.lorvibex.presentation.shortvideo.component.ShortVideoFreeReadButton

/**
 * ショート動画の作品カード。
 *
 * 左にサムネイル、右に課金モデルタグとタイトル、その下に
 * 「マイリスト」「無料で読む」ボタンを等幅で横並びに配置する。
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShortVideoBookCard(
    video: ShortVideo,
    isFavorite: Boolean,
    onReadFreeClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because its elevation is above zero, shadow also clips by default. The background drawn
    // after it therefore takes the 6dp rounded corners, and the 12dp padding insets the content
    // inside that colored area.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .shadow(elevation = 2.dp, shape = RoundedCornerShape(6.dp))
                .background(SemanticColor.ShortVideo.cardBackground)
                .padding(all = 12.dp),
    ) {
        // aspectRatio divides the width by the ratio to get the height. 75dp / 0.72115386 gives
        // about 104dp, the same height as the text column beside it.
        Calligraphy(
            modifier =
                Modifier
                    .width(75.dp)
                    .aspectRatio(0.72115386f)
                    .border(width = 1.dp, color = SemanticColor.divider),
            imageUrl = video.imageUrl,
            null,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives this column all the width left after the thumbnail and the 16dp gap.
        // Its fixed 104dp height is what lets the weighted spacer below push the buttons down.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .height(104.dp),
        ) {
            Column {
                RevenueModelTypeTag(type = video.revenueType)
                Spacer(modifier = Modifier.height(4.dp))
                // The title is cut to one line with an ellipsis, so a long title never grows past
                // the column's fixed height.
                Text(
                    text = video.title,
                    style = LorviBexTypography.ShortVideo.bookTitle,
                    color = SemanticColor.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Takes whatever height the tag and title leave in the 104dp column, which pins the
            // button row to the bottom.
            Spacer(modifier = Modifier.weight(weight = 1f))
            // Turning off minimum interactive size enforcement stops Material from padding each
            // button out to its minimum touch target, so the row keeps its compact height inside
            // the fixed column.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Both buttons have weight 1f, so after the 6dp gap each gets exactly half of
                    // the row's width.
                    ShortVideoFavoriteButton(
                        modifier = Modifier.weight(1f),
                        isFavorite = isFavorite,
                        onFavoriteClicked = onFavoriteClick,
                    )
                    ShortVideoFreeReadButton(
                        modifier = Modifier.weight(1f),
                        onReadFreeClicked = onReadFreeClick,
                    )
                }
            }
        }
    }
}

/**
 * The title here is far longer than one line, so the preview shows the ellipsis.
 */
@Preview
@Composable
private fun ShortVideoBookCardPreview() {
    val video =
        ShortVideo(
            id = "video1",
            videoUrl = "",
            videoName = "video1",
            key = "",
            title = "作品タイトルが入ります作品タイトルが入ります作品タイトルが入ります",
            authorName = "著者名が入ります著者名が入ります",
            imageUrl = "",
            revenueType = RevenueModelType.MEDAL,
        )
    ShortVideoBookCard(
        video = video,
        isFavorite = false,
        onReadFreeClick = {},
        onFavoriteClick = {},
    )
}
