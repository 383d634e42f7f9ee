/*
 * Forwards only Success states from a MainJobState stream to the wrapped downstream collector.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFilterCollector6(
    private val downstream: FlowCollector<FreemiumComicDetailViewModel.MainJobState.Success>
): FlowCollector<FreemiumComicDetailViewModel.MainJobState> {
    override suspend fun emit(value: FreemiumComicDetailViewModel.MainJobState) {
        // Other states return without emitting; the smart cast lets value pass on as Success.
        if (value is FreemiumComicDetailViewModel.MainJobState.Success) {
            downstream.emit(value)
        }
    }
}
