/*
 * Same mapping as ReadingHistoryFreeBooksViewModelSpecialInlinedMap1: each ReadComicsSortType from
 * upstream is translated by Collector2 into the matching State.Order and emitted downstream in the
 * same order.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.domain.value.ReadComicsSortType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadingHistoryFreeBooksViewModelSpecialInlinedMap2(
    private val upstream: Flow<ReadComicsSortType>,
) : Flow<ReadingHistoryFreeBooksViewModel.State.Order> {

    /**
     * Each collect creates a new Collector2 around the given downstream, so separate collectors
     * share no state.
     */
    override suspend fun collect(downstream: FlowCollector<ReadingHistoryFreeBooksViewModel.State.Order>) {
        upstream.collect(
            collector = Collector2(downstream),
        )
    }

    class Collector2(
        private val downstream: FlowCollector<ReadingHistoryFreeBooksViewModel.State.Order>,
    ) : FlowCollector<ReadComicsSortType> {

        /**
         * Exhaustive when without else: a new ReadComicsSortType constant needs a branch here
         * before this compiles.
         */
        override suspend fun emit(value: ReadComicsSortType) {
            downstream.emit(
                value = when (value) {
                    ReadComicsSortType.UPDATE -> ReadingHistoryFreeBooksViewModel.State.Order.UPDATE
                    ReadComicsSortType.READ -> ReadingHistoryFreeBooksViewModel.State.Order.READ
                },
            )
        }
    }
}
