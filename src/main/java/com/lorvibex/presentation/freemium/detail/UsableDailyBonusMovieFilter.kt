/*
 * Wraps an upstream Boolean flow so that each collection subscribes upstream through a
 * UsableDailyBonusMovieFilterCollector, which checks each value against the entity's ticket model
 * before passing it to the caller's collector.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity

class UsableDailyBonusMovieFilter(
    private val upstream: Flow<Boolean>,
    private val entity: FreemiumBookTitleDetailEntity,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        upstream.collect(
            UsableDailyBonusMovieFilterCollector(
                downstream = collector,
                entity = entity,
            )
        )
    }
}
