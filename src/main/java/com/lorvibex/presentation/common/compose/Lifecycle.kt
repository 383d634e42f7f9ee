/*
 * Exposes a StateFlow to Compose as State, collecting only while the host lifecycle is at least
 * STARTED, so a stopped screen keeps its last value without receiving updates.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
public fun <T> rememberStateWithLifecycle(
    stateFlow: StateFlow<T>,
): State<T> {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val minLifecycleState = Lifecycle.State.STARTED
    // Reads the flow's current value once per flow instance, so the first composition shows real
    // data before collection begins.
    val initialValue = remember(stateFlow) {
        stateFlow.value
    }
    return produceState(
        initialValue = initialValue,
        stateFlow,
        lifecycle,
        minLifecycleState
    ) {
        lifecycle.repeatOnLifecycle(minLifecycleState) {
            stateFlow.collect { value = it }
        }
    }
}
