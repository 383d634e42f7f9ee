/*
 * Switches to a new paging flow whenever the order/flag tuple or the editing state changes,
 * passing the editing transition, the flag and whether the order is UPDATE; only the first two
 * tuple elements are read.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.library.Tuple
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.scan

@OptIn(ExperimentalCoroutinesApi::class)
internal fun <R> ReadingHistoryFreeBooksViewModel.specialFlatMapLatest1(
    upstream: Flow<Tuple.Quadruple<ReadingHistoryFreeBooksViewModel.State.Order, Boolean, *, *>>,
    pagingDataFlow: (editingState: Pair<Boolean, Boolean>, flag: Boolean, isUpdate: Boolean) -> Flow<R>,
): Flow<R> = upstream.flatMapLatest { quadruple ->
    val order = quadruple.component1()
    val flag = quadruple.component2()
    // True only for Order.UPDATE; any other order gives false.
    val isUpdate = order == ReadingHistoryFreeBooksViewModel.State.Order.UPDATE

    // The seed (false, false) is emitted first, so paging starts before any editing value; editing
    // values true then false give (false, true) then (true, false), and each new pair cancels the
    // previous paging flow.
    editingStateFlow
        // Pairs the previous editing state with the current one
        .scan(false to false) { previous, isEditing -> previous.second to isEditing }
        .flatMapLatest { editingState -> pagingDataFlow(editingState, flag, isUpdate) }
}
