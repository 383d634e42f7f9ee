/*
 * A flow that maps pairs of Booleans to States by collecting the upstream with a
 * ReadComicsMapCollector. Each collect starts a new upstream collection. The filter and order stay
 * fixed for the flow's lifetime.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadComicsMapFlow(
    private val upstream: Flow<Pair<Boolean, Boolean>>,
    private val viewModel: ReadingHistoryFreeBooksViewModel,
    private val filterOnlyReadableComics: Boolean,
    private val order: ReadingHistoryFreeBooksViewModel.State.Order,
) : Flow<ReadingHistoryFreeBooksViewModel.State> {
    override suspend fun collect(collector: FlowCollector<ReadingHistoryFreeBooksViewModel.State>) {
        upstream.collect(
            ReadComicsMapCollector(
                collector,
                viewModel,
                filterOnlyReadableComics,
                order,
            )
        )
    }
}
