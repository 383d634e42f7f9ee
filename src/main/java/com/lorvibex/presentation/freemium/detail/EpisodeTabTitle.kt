/*
 * Builds a tab label from the type's string resource followed by a title in full-width
 * parentheses. EPISODE uses the episode's title and STORE_BOOK uses the content's title. Selected
 * tabs are bold.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun EpisodeTabTitle(
    type: EpisodePageType,
    book: EpisodeWithStoreBook,
    content: StoreBookContent,
    selected: Boolean,
) {
    // This when is an expression, so it must cover every EpisodePageType entry, and a new entry
    // will not compile until it gets a case here.
    val title = when (type) {
        EpisodePageType.EPISODE -> "${stringResource(type.titleResId)}（${book.episode.title}）"
        EpisodePageType.STORE_BOOK -> "${stringResource(type.titleResId)}（${content.title}）"
    }
    Text(
        text = title,
        fontSize = 15.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
