/*
 * Wraps a source flow of analytics params so that each collector receives only MEDAL or TICKET
 * values, by routing them through MedalTicketFilter.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MedalTicketFlow(
    private val source: Flow<AnalyticsParams>,
) : Flow<AnalyticsParams> {
    override suspend fun collect(collector: FlowCollector<AnalyticsParams>) {
        source.collect(MedalTicketFilter(collector))
    }
}
