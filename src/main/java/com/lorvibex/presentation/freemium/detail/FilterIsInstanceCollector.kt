/*
 * Wraps a downstream collector and forwards only MainJobState.Success values, dropping every other
 * emitted value without error.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector<T>(private val unsafeFlow: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        if (value is MainJobState.Success) unsafeFlow.emit(value) else Unit
}
