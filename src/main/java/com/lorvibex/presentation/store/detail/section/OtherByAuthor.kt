/*
 * Renders the author's other books as a titled carousel through StoreTitleCarouselContainer,
 * passing the list and click callback through unchanged.
 */
package com.lorvibex.presentation.store.detail.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.store.common.BookModel
import com.lorvibex.presentation.store.common.section.StoreTitleCarouselContainer
import kotlinx.collections.immutable.ImmutableList

@Composable
fun OtherByAuthor(
    books: ImmutableList<BookModel>,
    onBookClicked: ((Int) -> Unit)?,
) {
    // The show-all action is always null here, and book clicks report an Int key.
    StoreTitleCarouselContainer(
        title = stringResource(id = R.string.store_content_detail_item_other_by_author),
        books = books,
        onBookClicked = onBookClicked,
        onShowAllClicked = null,
    )
}
