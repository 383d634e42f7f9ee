/*
 * Wraps a Unit flow so each upstream signal arrives downstream as a millisecond timestamp taken
 * when that signal is emitted.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreemiumComicDetailStateMapFlow(private val upstream: Flow<Unit>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(FreemiumComicDetailStateMapCollector(collector))
    }
}
