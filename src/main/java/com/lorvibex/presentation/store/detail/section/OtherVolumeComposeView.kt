/*
 * Hosts OtherVolume in a classic Android view; callers set the books and the two callbacks as
 * properties, and Compose redraws on each change.
 */
package com.lorvibex.presentation.store.detail.section

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.lorvibex.presentation.store.common.BookModel
import kotlinx.collections.immutable.toImmutableList

class OtherVolumeComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state: each new assignment recomposes Content with the list converted to an
     * ImmutableList.
     */
    var books by mutableStateOf(emptyList<BookModel>())

    var onBookClicked by mutableStateOf<((String) -> Unit)?>(null)

    /**
     * Forwarded as the carousel's header click; both callbacks start as null.
     */
    var onShowAllClicked by mutableStateOf<(() -> Unit)?>(null)

    @Composable
    override fun Content() {
        OtherVolume(
            books = books.toImmutableList(),
            onBookClicked = onBookClicked,
            onShowAllClicked = onShowAllClicked,
        )
    }
}
