/*
 * Hosts the recommendation feature composable inside a classic View hierarchy. Callers set the
 * three properties from View code, and Content reads them, so each assignment schedules a
 * recomposition with the new values.
 */
package com.lorvibex.presentation.store.top.section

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

class StoreHomeRecommendationFeatureComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * neverEqualPolicy makes every assignment count as a change, so reassigning an equal value
     * still recomposes Content.
     */
    var isBookDetail: Boolean by mutableStateOf(
        value = true,
        policy = neverEqualPolicy(),
    )
    var books: List<BookModel> by mutableStateOf(
        value = emptyList(),
        policy = neverEqualPolicy(),
    )
    var onBookClicked: ((bookId: String) -> Unit)? by mutableStateOf(
        value = null,
        policy = neverEqualPolicy(),
    )

    @Composable
    override fun Content() {
        // books is stored as a plain List and copied into an ImmutableList on each recomposition.
        StoreHomeRecommendationFeature(
            isBookDetail = isBookDetail,
            books = books.toImmutableList(),
            onBookClicked = onBookClicked,
        )
    }
}
