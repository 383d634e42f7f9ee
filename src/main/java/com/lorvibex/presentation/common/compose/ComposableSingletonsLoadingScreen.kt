/*
 * Holds one stored composable lambda that shows LoadingScreen with its default arguments.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoadingScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        LoadingScreen()
    }
}
