/*
 * Flow adapter that, on collect, subscribes to the upstream job-state flow through
 * EntityFilterCollector, so the caller receives only Success states.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
private class EntityFilterFlow(
    private val upstream: Flow<MainJobState?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(EntityFilterCollector(collector))
    }
}
