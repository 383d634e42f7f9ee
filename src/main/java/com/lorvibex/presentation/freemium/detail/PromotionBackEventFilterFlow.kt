/*
 * Wraps a Boolean flow so collectors receive only the upstream's true values, each filtered by a
 * new PromotionBackEventFilterCollector.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromotionBackEventFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            PromotionBackEventFilterCollector(
                collector = collector,
            )
        )
    }
}
