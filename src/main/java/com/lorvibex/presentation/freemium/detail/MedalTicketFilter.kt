/*
 * Forwards an analytics params value to the downstream collector only when its revenue model is
 * MEDAL or TICKET; SELL and a null revenue model emit nothing.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.RevenueModelType
import kotlinx.coroutines.flow.FlowCollector

internal class MedalTicketFilter(
    private val downstream: FlowCollector<AnalyticsParams>,
) : FlowCollector<AnalyticsParams> {
    override suspend fun emit(value: AnalyticsParams) {
        when (value.revenueModelType) {
            RevenueModelType.MEDAL, RevenueModelType.TICKET -> {
                downstream.emit(value)
            }
            else -> Unit
        }
    }
}
