/*
 * Wraps a Boolean flow so that collecting it yields only the upstream's true values, each checked
 * by a fresh BooleanFilterCollector20.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow20(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            BooleanFilterCollector20(
                collector = collector,
            )
        )
    }
}
