/*
 * Maps each editing transition, with the latest order and flag, through the suspending transform;
 * a new order/flag pair cancels the current chain and restarts pairing from (false, false).
 */
package com.lorvibex.presentation.bookshelf.userbooks

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

/**
 * Unlike specialFlatMapLatest1, the order is passed unchanged and transform runs in map, so a slow
 * transform is cancelled only by a new upstream pair, not by a later editing value.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <R> ReadingHistoryFreeBooksViewModel.specialFlatMapLatest2(
    upstream: Flow<Pair<ReadingHistoryFreeBooksViewModel.State.Order, Boolean>>,
    transform: suspend (
        editingState: Pair<Boolean, Boolean>,
        flag: Boolean,
        order: ReadingHistoryFreeBooksViewModel.State.Order,
    ) -> R,
): Flow<R> = upstream.flatMapLatest { (order, flag) ->
    editingStateFlow
        // Pairs the previous editing state with the current one
        .scan(false to false) { previous, isEditing -> previous.second to isEditing }
        .map { editingState -> transform(editingState, flag, order) }
}
