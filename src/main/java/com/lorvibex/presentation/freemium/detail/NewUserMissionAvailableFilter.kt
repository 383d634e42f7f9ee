/*
 * Wraps a Boolean flow so collectors receive only true values; each collection subscribes upstream
 * through a filtering collector.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewUserMissionAvailableFilter(
    private val upstream: Flow<Boolean>,
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NewUserMissionAvailableFilterCollector(collector))
    }
}
