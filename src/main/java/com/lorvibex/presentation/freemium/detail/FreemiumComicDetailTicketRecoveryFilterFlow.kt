/*
 * Forwards only the true values of a Boolean upstream by collecting it through the filter
 * collector, and completes when upstream does.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreemiumComicDetailTicketRecoveryFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FreemiumComicDetailTicketRecoveryFilterCollector(collector))
    }
}
