/*
 * Emits the success state's first component when the view model first reports a resumed state of
 * true. Because filter leaves only true values, distinctUntilChanged then passes just the first
 * one. As a result, the entity reaches the collector at most once per invoke call, however often
 * resumption recurs.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal class FreemiumComicDetailViewModelFlatMapLatest9(
    private val viewModel: FreemiumComicDetailViewModel
) {
    suspend fun invoke(collector: FlowCollector<FreemiumBookTitleDetailEntity>, state: FreemiumComicDetailViewModel.MainJobState.Success) {
        val entity = state.component1()
        viewModel.resumedState.filter { it }
            .distinctUntilChanged()
            .transformLatest {
                emit(entity)
            }.collect(collector)
    }
}
