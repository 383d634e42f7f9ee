/*
 * Renders one row of a recommendation list from a single
 * FreemiumViewerLastPageForMedalLastEpisodeUiModel. A fixed-size book cover sits on the left, and
 * a column beside it holds a badge row, the title, the summary and the tag text. The whole row is
 * one click target that hands the same model back to the caller, so the caller decides what a tap
 * does. Only RankingIcon reads from the model, taking its position.
 */
package com.lorvibex.presentation.freemium.viewer.page.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexBookImage
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerLastPageForMedalLastEpisodeUiModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RecommendationComicItem(
    uiModel: FreemiumViewerLastPageForMedalLastEpisodeUiModel,
    onItemClicked: (FreemiumViewerLastPageForMedalLastEpisodeUiModel) -> Unit,
) {
    // A tap anywhere in the row, on the cover or the text, passes this item's uiModel to
    // onItemClicked.
    Row(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .clickable(
                onClick = { onItemClicked(uiModel) },
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The cover has a fixed size of 80 by 116dp, so rows line up whatever the image's own
        // size.
        LorviBexBookImage(
            modifier = Modifier
                .size(80.dp, 116.dp),
            imageUrl = uiModel.imageUrl,
        )
        // The 20dp start padding separates the text from the cover, and fillMaxWidth gives the
        // column the rest of the row.
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The badges sit 4dp apart and are top-aligned, so icons of different heights share a
            // top edge.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                RankingIcon(rank = uiModel.position)
                MedalTag()
                BeginningEpisodeFreeTag()
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The title is cut to one line with an ellipsis, so a long title never pushes the
            // summary down.
            Text(
                text = uiModel.title,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold, // obfuscated FontWeight.l; guess
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The summary gets up to three lines and the tag text below it up to two. Both use
            // 11sp text_gray_dark and end in an ellipsis when cut.
            Text(
                text = uiModel.summary,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                color = colorResource(R.color.text_gray_dark),
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = uiModel.tagText,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                color = colorResource(R.color.text_gray_dark),
            )
        }
    }
}
