/*
 * A flat-map step: for a success state, it re-emits the view model's resumed-state flow, mapped
 * through resumedTransform, into the downstream collector.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest

class ResumedFlatMapLambda(
    private val viewModel: FreemiumComicDetailViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = run {
        // The value must be a MainJobState.Success; any other value throws ClassCastException at
        // this cast.
        val (entity) = value as MainJobState.Success
        // Only react to resumes while the title offers premium tickets.
        return@run collector.emitAll(viewModel.resumedState.filter {
            // A resume passes only when it is true and the ticket model is present with premium
            // tickets available. mapLatest cancels a running transform when a newer resume
            // arrives.
            it && entity.ticketModel?.premiumTicketAvailable == true
        }.mapLatest(resumedTransform(viewModel)))
    }
}
