/*
 * Lays out book cells in one row whose widths come from the space the parent gives. The book
 * flagged isLastRead gets the last-read cell and every other book gets the regular cell. Both
 * kinds receive the same size, image, title, key and receive callback. The width formula and the
 * gap rule both assume exactly six books.
 */
package com.lorvibex.presentation.bonusmedal.message.section

import androidx.compose.foundation.layout.BoxWithConstraints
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
fun LandScapeBonusMedalReceiveBooks(
    books: ImmutableList<Book>,
    onReceiveClicked: (isbn: String, ruleCode: String) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val horizontalPadding = 16.dp
        // Both values feed the width formula and the Row padding and spacers, so they must change
        // together. For example, 640dp gives (640 − 40 − 32) / 6 ≈ 94.7dp per cell.
        val paddingBetweenItems = 8.dp
        // Six cells share the width left after the gaps and the side padding
        val itemWidth =
            (maxWidth - paddingBetweenItems * 5 - horizontalPadding * 2) /
                    6
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
        ) {
            // Bottom alignment lines the cells up along their lower edges, whatever height each
            // variant has.
            val elementModifier = Modifier.align(Alignment.Bottom)
            books.forEachIndexed { index, item ->
                if (item.isLastRead) {
                    BonusMedalReceiveLastReadCell(
                        modifier = elementModifier,
                        size = itemWidth,
                        imageUrl = item.imageUrl,
                        title = item.title,
                        key = item.key,
                        onReceiveClicked = onReceiveClicked
                    )
                } else {
                    BonusMedalReceiveCell(
                        modifier = elementModifier,
                        size = itemWidth,
                        imageUrl = item.imageUrl,
                        title = item.title,
                        key = item.key,
                        onReceiveClicked = onReceiveClicked
                    )
                }
                // Only indexes 0 to 4 get a trailing gap, which matches the five gaps in the
                // formula. With fewer than six books, unused space is left at the end.
                if (index < 5) {
                    Spacer(
                        modifier = Modifier.width(paddingBetweenItems)
                    )
                }
            }
        }
    }
}
