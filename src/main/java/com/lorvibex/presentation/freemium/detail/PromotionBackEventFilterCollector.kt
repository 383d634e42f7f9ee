/*
 * Passes only true values to the wrapped collector and drops false ones; every value must be a
 * Boolean.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector

class PromotionBackEventFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            collector.emit(value)
        }
    }
}
