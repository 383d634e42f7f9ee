/*
 * Maps each pager index to a page type and passes it downstream.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.State
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPageType
import kotlinx.coroutines.flow.FlowCollector

internal class PageTypeCollector(
    private val downstream: FlowCollector<FreemiumViewerPageType>,
    private val viewerState: FreemiumViewerState,
    private val uiStateDelegate: State<FreemiumViewerUiState>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The UI state and display mode are read when the index arrives, so a later change to
        // either does not cause a new lookup.
        val pageType = uiStateDelegate.value.pagesCollection.getCurrentPageType(
            value,
            viewerState.currentDisplayMode
        )
        downstream.emit(pageType)
    }
}
