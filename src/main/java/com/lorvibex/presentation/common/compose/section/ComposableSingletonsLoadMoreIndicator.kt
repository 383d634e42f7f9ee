/*
 * Stores composable lambdas that call LoadMoreIndicator with no-op callbacks.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.runtime.Composable

object ComposableSingletonsLoadMoreIndicatorKt {

    internal val lambda1: @Composable () -> Unit = {
        LoadMoreIndicator(false, {}) {}
    }

    /**
     * Same call as lambda1, but with the leading boolean set to true.
     */
    internal val lambda2: @Composable () -> Unit = {
        LoadMoreIndicator(true, {}) {}
    }
}
