/*
 * Exposes only the Success states of an upstream MainJobState flow by collecting it through
 * SuccessFilterCollector1.
 */
package com.lorvibex.presentation.freemium.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * MainJobStateのSuccessのみ抽出するFlow
 */
private class SuccessFilterFlow1(
    private val upstream: Flow<FreemiumComicDetailViewModel.MainJobState>,
): Flow<FreemiumComicDetailViewModel.MainJobState.Success> {
    override suspend fun collect(collector: FlowCollector<FreemiumComicDetailViewModel.MainJobState.Success>) {
        // Each collect call wraps the caller's collector anew and suspends until upstream
        // completes or throws.
        upstream.collect(
            SuccessFilterCollector1(
                collector
            )
        )
    }
}
