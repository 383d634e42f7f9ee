/*
 * Replaces each Unit signal with the current wall-clock time in milliseconds, read at emit time.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.FlowCollector

class FreemiumComicDetailStateMapCollector(private val collector: FlowCollector<Long>) : FlowCollector<Unit> {
    override suspend fun emit(unit: Unit) {
        collector.emit(System.currentTimeMillis())
    }
}
