/*
 * Hosts OtherByAuthor inside a classic Android view, so view-based screens can set the books and
 * the click callback as plain properties.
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

/**
 * 作者の他の作品(ComposeView)
 */
class OtherByAuthorComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so assigning a new list recomposes Content; the list starts empty.
     */
    var books by mutableStateOf(emptyList<BookModel>())

    var onBookClicked by mutableStateOf<((Int) -> Unit)?>(null)

    @Composable
    override fun Content() {
        // On each recomposition the plain list is converted to an ImmutableList for the
        // composable.
        OtherByAuthor(
            books = books.toImmutableList(),
            onBookClicked = onBookClicked,
        )
    }
}
