/*
 * Five lambdas each build a TakeoverUiState inline and pass it, along with a remembered no-op
 * handler, to TakeoverScreen, so the screen can be shown in several takeover statuses with no
 * other state holder. The lambdas differ only in the takeoverStatus argument; lambda_1 leaves it
 * at the constructor default.
 */
package com.lorvibex.presentation.menu.takeover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Shared composable lambdas that show [TakeoverScreen] with a fixed state
 * and an event handler that ignores every event.
 */
object ComposableSingletonsTakeoverScreen {

    /**
     * Screen with the default state.
     */
    @kotlin.jvm.JvmField
    internal val lambda_1: @Composable () -> Unit = { ->
        val uiState = TakeoverUiState()
        val eventHandler = remember<(TakeoverScreenEvent) -> Unit> { {} }
        TakeoverScreen(
            uiState = uiState,
            eventHandler = eventHandler
        )
    }

    /**
     * Shows the InProgress status; uiState is rebuilt on each recomposition, while remember keeps
     * the same handler instance.
     */
    @kotlin.jvm.JvmField
    internal val lambda_2: @Composable () -> Unit = { ->
        val uiState = TakeoverUiState(
            takeoverStatus = TakeoverStatus.InProgress
        )
        val eventHandler = remember<(TakeoverScreenEvent) -> Unit> { {} }
        TakeoverScreen(
            uiState = uiState,
            eventHandler = eventHandler
        )
    }

    /**
     * Shows the Completed status; because uiState is a plain local value, events sent to the empty
     * handler cannot change what is shown.
     */
    @kotlin.jvm.JvmField
    internal val lambda_3: @Composable () -> Unit = { ->
        val uiState = TakeoverUiState(
            takeoverStatus = TakeoverStatus.Completed
        )
        val eventHandler = remember<(TakeoverScreenEvent) -> Unit> { {} }
        TakeoverScreen(
            uiState = uiState,
            eventHandler = eventHandler
        )
    }

    /**
     * Same setup as lambda_3 but with PartialCompleted.
     */
    @kotlin.jvm.JvmField
    internal val lambda_4: @Composable () -> Unit = { ->
        val uiState = TakeoverUiState(
            takeoverStatus = TakeoverStatus.PartialCompleted
        )
        val eventHandler = remember<(TakeoverScreenEvent) -> Unit> { {} }
        TakeoverScreen(
            uiState = uiState,
            eventHandler = eventHandler
        )
    }

    /**
     * Shows the Error status with the same empty handler.
     */
    @kotlin.jvm.JvmField
    internal val lambda_5: @Composable () -> Unit = { ->
        val uiState = TakeoverUiState(
            takeoverStatus = TakeoverStatus.Error
        )
        val eventHandler = remember<(TakeoverScreenEvent) -> Unit> { {} }
        TakeoverScreen(
            uiState = uiState,
            eventHandler = eventHandler
        )
    }
}
