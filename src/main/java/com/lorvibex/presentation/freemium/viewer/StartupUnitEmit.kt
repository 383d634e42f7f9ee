/*
 * Emits a single Unit value to the collector as a bare signal.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitUnit() = emit(Unit)
