/*
 * Wraps the book carousel section in a classic Android View so view-based layouts can embed it.
 * Each property is backed by Compose state, so setting the title, books or callbacks from view
 * code recomposes Content with the new values. By default the title is empty, the list is empty
 * and there are no callbacks.
 */
package com.lorvibex.presentation.store.common.section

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
 * JvmOverloads creates the usual View constructors, so the view can be inflated from XML or built
 * in code.
 */
class StoreTitleCarouselContainerComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var title by mutableStateOf("")
    /**
     * Kept as a plain List for view callers, and Content turns it into an ImmutableList on each
     * recomposition.
     */
    var books by mutableStateOf(listOf<BookModel>())
    var onBookClicked by mutableStateOf<((Int) -> Unit)?>(null)
    var onShowAllClicked by mutableStateOf<(() -> Unit)?>(null)

    @Composable
    override fun Content() {
        StoreTitleCarouselContainer(
            title = title,
            books = books.toImmutableList(),
            onBookClicked = onBookClicked,
            onShowAllClicked = onShowAllClicked,
        )
    }
}
