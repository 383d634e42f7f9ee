/*
 * Lays out books as two rows of receive cells whose width comes from the width the parent allows.
 * The first three books form the top row and all later books form the bottom row. A top-row book
 * marked as last read gets the last-read cell instead of the plain one. Every cell receives the
 * same callback, along with the book's key and title.
 */
package com.lorvibex.presentation.bonusmedal.message.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.bonusmedal.message.Book
import com.lorvibex.presentation.bonusmedal.message.component.BonusMedalReceiveCell
import com.lorvibex.presentation.bonusmedal.message.component.BonusMedalReceiveLastReadCell
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PortraitBonusMedalReceiveBooks(
    books: ImmutableList<Book>,
    onReceiveClicked: (key: String, title: String) -> Unit,
) {
    // BoxWithConstraints supplies maxWidth, the parent's width, which the cell size below is
    // derived from.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        val padding = 16.dp
        // With two gaps and padding on both sides, a 360dp width gives (360 - 16 - 32) / 3 = 104dp
        // per cell.
        val spacing = 8.dp
        // Three cells per row, sized to fit the available width.
        val cellWidth = (maxWidth - spacing * 2 - padding * 2) / 3
        // An empty list leaves both rows empty, and fewer than three books leave the top row short
        // and the bottom row empty.
        val books1 = books.take(3)
        // drop(3) keeps every book after the third, so the bottom row holds all of them.
        val books2 = books.drop(3)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(padding),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = padding),
                verticalAlignment = Alignment.Top,
            ) {
                // Only this row checks isLastRead, so bottom-row books always use the plain cell.
                books1.forEachIndexed { index, book ->
                    if (book.isLastRead) {
                        // Aligning to Bottom overrides the row's Top alignment, so cells of
                        // different heights share a bottom edge.
                        BonusMedalReceiveLastReadCell(
                            modifier = Modifier.align(Alignment.Bottom),
                            size = cellWidth,
                            imageUrl = book.imageUrl,
                            title = book.title,
                            key = book.key,
                            onReceiveClicked = onReceiveClicked,
                        )
                    } else {
                        BonusMedalReceiveCell(
                            modifier = Modifier.align(Alignment.Bottom),
                            size = cellWidth,
                            imageUrl = book.imageUrl,
                            title = book.title,
                            key = book.key,
                            onReceiveClicked = onReceiveClicked,
                        )
                    }
                    if (index < 3) {
                        Spacer(modifier = Modifier.width(spacing))
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = padding),
                verticalAlignment = Alignment.Top,
            ) {
                books2.forEachIndexed { index, book ->
                    BonusMedalReceiveCell(
                        modifier = Modifier.align(Alignment.Bottom),
                        size = cellWidth,
                        imageUrl = book.imageUrl,
                        title = book.title,
                        key = book.key,
                        onReceiveClicked = onReceiveClicked,
                    )
                    if (index < 3) {
                        Spacer(modifier = Modifier.width(spacing))
                    }
                }
            }
        }
    }
}
