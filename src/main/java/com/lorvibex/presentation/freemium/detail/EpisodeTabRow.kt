/*
 * Emits one leading-icon tab for each EpisodePageType entry, in declaration order, straight into
 * the caller's layout. The tab whose position equals screenState.pageType's ordinal is marked
 * selected, and that flag also sets the title's weight.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LeadingIconTab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EpisodeTabRow(
    screenState: FreemiumComicDetailScreenState,
    book: EpisodeWithStoreBook,
    content: StoreBookContent,
) {
    // The loop index is what the click action stores, so the tab order here must match the order
    // of EpisodePageType.values().
    EpisodePageType.values().forEachIndexed { index, type ->
        val selected = screenState.pageType.ordinal == index
        LeadingIconTab(
            selected = selected,
            onClick = remember(screenState, index) { EpisodePageTypeSelectAction(screenState, index) },
            modifier = Modifier.height(48.dp),
            text = { EpisodeTabTitle(type, book, content, selected) },
            icon = { EpisodeTabIcon(type) },
            unselectedContentColor = colorResource(R.color.gray_aaaaaa),
        )
    }
}
