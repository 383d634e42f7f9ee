/*
 * Renders the store book section of the comic detail screen: one StoreBookItem row per book, then
 * a button showing the total count, then a divider. Each click becomes a ViewEvent sent through
 * the one viewEvent callback, so the caller decides what every click does.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.freemium.detail.StoreBookContent
import com.lorvibex.presentation.freemium.detail.ViewEvent
import com.lorvibex.presentation.freemium.detail.detail.component.StoreBookCountButton
import com.lorvibex.presentation.freemium.detail.store.section.StoreBookItem

@Composable
fun FreemiumComicDetailStoreBookList(
    item: StoreBookContent,
    viewEvent: (ViewEvent) -> Unit,
) {
    Column(modifier = Modifier) {
        for (book in item.storeBookList) {
            // Keying by uniqueId ties each row's remembered state to its book rather than to its
            // position, so inserting or reordering books doesn't shift state between rows.
            key(book.uniqueId) {
                // Free-book click handler first, paid-book click handler second
                StoreBookItem(
                    book,
                    { viewEvent(ViewEvent.OnClickFreeStoreBook(book)) },
                    { viewEvent(ViewEvent.OnClickPaidStoreBook(book)) },
                )
            }
        }

        StoreBookCountButton(
            totalStoreBookCount = item.totalStoreBookCount,
            onAllStoreBookClicked = {
                viewEvent(ViewEvent.OnClickAllStoreBooks)
            }
        )

        Divider()
    }
}
