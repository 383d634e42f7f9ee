/*
 * Renders a SectionHeader titled with the home_ranking_title string and passes the caller's
 * Modifier and optional click handler through unchanged.
 */
package com.lorvibex.presentation.common.compose.component

import com.lorvibex.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun StoreRankingHeader(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // onClick defaults to null and is passed on as it is, so SectionHeader decides how a missing
    // handler behaves.
    SectionHeader(
        modifier = modifier,
        title = stringResource(R.string.home_ranking_title),
        onClick = onClick,
    )
}
