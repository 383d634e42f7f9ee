/*
 * Same filter as the description collector: each upstream value reaches the downstream collector
 * only if it is Success; null and other states emit nothing.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState.Success
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
internal class EntityFilterCollector<T : MainJobState?>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is Success) {
            downstream.emit(value)
        }
    }
}
