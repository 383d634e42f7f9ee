/*
 * Packs the order, the filter flag and two sync states into a Quadruple in that order.
 * SpecialFilterCollector reads the third and fourth slots as the sync states.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.domain.service.SyncState
import com.lorvibex.library.Tuple

internal suspend fun readComicsQuadruple(
    order: ReadingHistoryFreeBooksViewModel.State.Order,
    filterOnlyReadableComics: Boolean,
    syncState1: SyncState,
    syncState2: SyncState,
): Tuple.Quadruple<ReadingHistoryFreeBooksViewModel.State.Order, Boolean, SyncState, SyncState> {
    return Tuple.Quadruple(
        order,
        filterOnlyReadableComics,
        syncState1,
        syncState2,
    )
}
