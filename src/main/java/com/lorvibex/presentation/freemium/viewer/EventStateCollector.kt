/*
 * Collector that stores each emitted OpenCommentParams in the view model's event state, replacing
 * openComment and keeping all other state fields.
 */
package com.lorvibex.presentation.freemium.viewer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

@Suppress("unused")
internal class EventStateCollector<T>(
    private val viewModel: FreemiumViewerViewModel,
) : FlowCollector<OpenCommentParams> by (
    FlowCollector {
        viewModel._eventState.update { state -> state.copy(openComment = it) }
    }
    )
