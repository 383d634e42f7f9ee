/*
 * Drops false values so downstream sees only true signals, and repeated trues are each forwarded
 * without deduplication.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector

class FreemiumComicDetailTicketRecoveryFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    // Passes on only true values
    override suspend fun emit(bool: Boolean) {
        if (bool) {
            collector.emit(bool)
        }
    }
}
