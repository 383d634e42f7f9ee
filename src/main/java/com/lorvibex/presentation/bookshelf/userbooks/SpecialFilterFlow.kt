/*
 * A flow that keeps only the quadruples in which both sync states report hasSynced, by wrapping
 * each downstream collector in a SpecialFilterCollector. The order and filter flag pass through
 * unchanged. Each collect starts a new upstream collection.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.domain.service.SyncState
import com.lorvibex.library.Tuple
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterFlow(
    private val upstream: Flow<Tuple.Quadruple<ReadingHistoryFreeBooksViewModel.State.Order, Boolean, SyncState, SyncState>>,
) : Flow<Tuple.Quadruple<ReadingHistoryFreeBooksViewModel.State.Order, Boolean, SyncState, SyncState>> {
    override suspend fun collect(collector: FlowCollector<Tuple.Quadruple<ReadingHistoryFreeBooksViewModel.State.Order, Boolean, SyncState, SyncState>>) {
        upstream.collect(
            SpecialFilterCollector<Tuple.Quadruple<ReadingHistoryFreeBooksViewModel.State.Order, Boolean, SyncState, SyncState>>(
                collector,
            )
        )
    }
}
