/*
 * Wraps the ranking composable in a classic View so an XML layout can embed it. Both properties
 * are backed by Compose state, so assigning them after inflation recomposes Content with the new
 * list and callback. Content adds 24 dp of top padding and converts the list to an immutable list
 * on every composition.
 */
package com.lorvibex.presentation.home.toptenranking

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.toImmutableList

class TopTenRankingContainerComposeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attributeSet, defStyleAttr) {
    /**
     * Starts as an empty list until a binder assigns the real titles.
     */
    var bookTitles: List<BookTitle> by mutableStateOf(emptyList())
    /**
     * Defaults to a no-op lambda, so a tap before any callback is assigned does nothing.
     */
    var onItemClicked: (BookTitle) -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        TopTenRankingContainer(
            modifier = Modifier.padding(top = 24.dp),
            bookTitles = bookTitles.toImmutableList(),
            onItemClicked = onItemClicked,
        )
    }
}
