/*
 * Renders the other-volume list as a titled carousel through StoreContentCarouselContainer, where
 * book clicks report a String key.
 */
package com.lorvibex.presentation.store.detail.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.store.common.BookModel
import com.lorvibex.presentation.store.common.section.StoreContentCarouselContainer
import kotlinx.collections.immutable.ImmutableList

@Composable
fun OtherVolume(
    books: ImmutableList<BookModel>,
    onBookClicked: ((String) -> Unit)?,
    onShowAllClicked: (() -> Unit)?,
) {
    // The show-all callback is passed as onHeaderClicked, so tapping the header is what triggers
    // it.
    StoreContentCarouselContainer(
        title = stringResource(id = R.string.store_content_detail_item_other_volume),
        books = books,
        onBookClicked = onBookClicked,
        onHeaderClicked = onShowAllClicked,
    )
}
