/*
 * Hosts the StoreFreeFeature composable inside a classic view hierarchy. Callers set the four
 * public properties, and Content reads them, so any change recomposes the view.
 * StoreFreeFeatureBody sets all four on each bind.
 */
package com.lorvibex.presentation.home.storefeature

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kotlinx.collections.immutable.toImmutableList

class StoreFreeFeatureContainerComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * With neverEqualPolicy, every assignment counts as a change, so reassigning an equal title,
     * list or lambda still triggers recomposition. The defaults are an empty title, an empty list
     * and do-nothing handlers.
     */
    var title: String by mutableStateOf("", neverEqualPolicy())
    var storeBooks: List<StoreBook> by mutableStateOf(emptyList(), neverEqualPolicy())
    var onHeaderClicked: () -> Unit by mutableStateOf({}, neverEqualPolicy())
    var onItemClicked: (StoreBook) -> Unit by mutableStateOf({}, neverEqualPolicy())

    @Composable
    override fun Content() {
        StoreFreeFeature(
            title = title,
            storeBooks = storeBooks.toImmutableList(),
            onHeaderClicked = onHeaderClicked,
            onItemClicked = onItemClicked,
        )
    }
}
