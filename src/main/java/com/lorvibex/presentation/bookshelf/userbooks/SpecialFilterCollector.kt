/*
 * A collector that passes a quadruple downstream only when both of its sync states have synced;
 * any other quadruple is dropped, not held back.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.domain.service.SyncState
import com.lorvibex.library.Tuple
import kotlinx.coroutines.flow.FlowCollector

class SpecialFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes the third and fourth slots hold SyncState values.
        val arg = value as Tuple.Quadruple<*, *, SyncState, SyncState>
        val isSynced = arg.third.hasSynced && arg.fourth.hasSynced
        if (isSynced) {
            downstream.emit(value)
        }
    }
}
