/*
 * Shows the localized ranking title on a single line in the feature-title style, cutting off any
 * overflow with an ellipsis; the caller supplies spacing through the modifier.
 */
package com.lorvibex.presentation.home.toptenranking

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun TopTenRankingHeader(modifier: Modifier = Modifier) {
    val copy = stringResource(id = R.string.top_ten_ranking_title)

    Text(
        modifier = modifier,
        text = copy,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LorviBexTypography.featureTitle,
    )
}
