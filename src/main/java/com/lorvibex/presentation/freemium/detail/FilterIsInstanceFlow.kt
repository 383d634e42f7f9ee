/*
 * When collected, routes the upstream values through FilterIsInstanceCollector, so only
 * MainJobState.Success values reach the given collector.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(private val unsafeTransform: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        unsafeTransform.collect(FilterIsInstanceCollector(collector))
}
