/*
 * Wraps an upstream flow of job states so that collecting it yields only Success values, by
 * routing upstream emissions through DescriptionFilterCollector.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
private class DescriptionFilterFlow(
    private val upstream: Flow<MainJobState?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(DescriptionFilterCollector(collector))
    }
}
