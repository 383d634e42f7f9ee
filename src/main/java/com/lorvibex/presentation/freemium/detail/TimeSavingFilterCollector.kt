/*
 * Forwards a value only when it is true and the entity's ticket model reports time saving as
 * available; a null ticket model drops every value.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity

class TimeSavingFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val entity: FreemiumBookTitleDetailEntity,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean && entity.ticketModel?.timeSavingAvailable == true) {
            collector.emit(value)
        }
    }
}
