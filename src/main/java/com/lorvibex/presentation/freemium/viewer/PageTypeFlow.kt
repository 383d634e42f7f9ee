/*
 * Flow of page types built from a flow of pager indices: every collect call collects the source
 * again, routing each index through a PageTypeCollector that looks up the type from the current UI
 * state and display mode.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.State
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PageTypeFlow(
    private val source: Flow<Int>,
    private val viewerState: FreemiumViewerState,
    private val uiStateDelegate: State<FreemiumViewerUiState>
) : Flow<FreemiumViewerPageType> {
    override suspend fun collect(collector: FlowCollector<FreemiumViewerPageType>) {
        source.collect(
            collector = PageTypeCollector(
                downstream = collector,
                viewerState = viewerState,
                uiStateDelegate = uiStateDelegate
            )
        )
    }
}
