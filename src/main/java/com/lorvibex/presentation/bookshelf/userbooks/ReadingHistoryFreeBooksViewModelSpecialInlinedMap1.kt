/*
 * Converts a flow of ReadComicsSortType into State.Order values: collect hands the downstream
 * collector to a Collector2, whose emit translates each sort type to the matching order and
 * forwards it.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.domain.value.ReadComicsSortType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadingHistoryFreeBooksViewModelSpecialInlinedMap1(
    private val upstream: Flow<ReadComicsSortType>,
) : Flow<ReadingHistoryFreeBooksViewModel.State.Order> {

    /**
     * Each collect starts its own collection of upstream with a fresh Collector2, so nothing is
     * kept between collections.
     */
    override suspend fun collect(downstream: FlowCollector<ReadingHistoryFreeBooksViewModel.State.Order>) {
        upstream.collect(
            collector = Collector2(downstream),
        )
    }

    class Collector2(
        private val downstream: FlowCollector<ReadingHistoryFreeBooksViewModel.State.Order>,
    ) : FlowCollector<ReadComicsSortType> {

        override suspend fun emit(value: ReadComicsSortType) {
            // The when is used as a value and has no else branch, so any constant added to
            // ReadComicsSortType needs a branch here; UPDATE becomes UPDATE and READ becomes READ.
            downstream.emit(
                value = when (value) {
                    ReadComicsSortType.UPDATE -> ReadingHistoryFreeBooksViewModel.State.Order.UPDATE
                    ReadComicsSortType.READ -> ReadingHistoryFreeBooksViewModel.State.Order.READ
                },
            )
        }
    }
}
