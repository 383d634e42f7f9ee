/*
 * Hosts StoreContentCarouselContainer inside a classic View hierarchy. Callers set the four public
 * properties, and Content reads them when composing, passing onShowAllClicked on as the header
 * click handler.
 */
package com.lorvibex.presentation.store.common.section

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.lorvibex.presentation.store.common.BookModel
import kotlinx.collections.immutable.toImmutableList

class StoreContentCarouselContainerComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Each property uses neverEqualPolicy, so every assignment triggers recomposition even when
     * the new value equals the old one, for example reassigning the same list.
     */
    var title: String by mutableStateOf("", neverEqualPolicy())
    var books: List<BookModel> by mutableStateOf(emptyList(), neverEqualPolicy())
    var onBookClicked: ((String) -> Unit)? by mutableStateOf(null, neverEqualPolicy())
    var onShowAllClicked: (() -> Unit)? by mutableStateOf(null, neverEqualPolicy())

    @Composable
    override fun Content() {
        // books is converted to an immutable list on each recomposition of Content.
        StoreContentCarouselContainer(
            title = title,
            books = books.toImmutableList(),
            onBookClicked = onBookClicked,
            onHeaderClicked = onShowAllClicked,
        )
    }
}
