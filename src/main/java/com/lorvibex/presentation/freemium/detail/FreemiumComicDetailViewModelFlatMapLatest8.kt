/*
 * Re-emits the success state's first component into the collector each time the view model's
 * resumed state reports true. Because transformLatest cancels any unfinished block when a new true
 * value arrives, only the latest resume's emission runs, and the collection lasts as long as
 * resumedState keeps emitting.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal class FreemiumComicDetailViewModelFlatMapLatest8(
    private val viewModel: FreemiumComicDetailViewModel
) {
    suspend fun invoke(collector: FlowCollector<FreemiumBookTitleDetailEntity>, state: FreemiumComicDetailViewModel.MainJobState.Success) {
        val entity = state.component1()
        // False values are dropped, so pausing emits nothing, and every true value, repeated ones
        // included, triggers a fresh emission.
        viewModel.resumedState.filter { it }
            .transformLatest {
                emit(entity)
            }.collect(collector)
    }
}
