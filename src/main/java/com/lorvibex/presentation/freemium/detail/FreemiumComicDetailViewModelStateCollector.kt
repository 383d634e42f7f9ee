/*
 * Sends exactly one Unit signal to the given collector, then returns.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector

internal class FreemiumComicDetailViewModelStateCollector {
    suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
