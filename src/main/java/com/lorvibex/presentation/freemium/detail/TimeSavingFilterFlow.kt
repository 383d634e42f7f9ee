/*
 * Wraps a Boolean flow so collectors get only true values, and only while the entity's ticket
 * model allows time saving; TimeSavingFilterCollector checks this for every value.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity

class TimeSavingFilterFlow(
    private val upstream: Flow<Boolean>,
    private val entity: FreemiumBookTitleDetailEntity,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            TimeSavingFilterCollector(
                collector = collector,
                entity = entity,
            )
        )
    }
}
