/*
 * Forwards job states to a downstream collector only when they are Success, so null and all other
 * states are dropped and downstream never receives them.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
internal class DescriptionFilterCollector<T : MainJobState?>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is Success) {
            downstream.emit(value)
        }
    }
}
