/*
 * Copies a Compose MutableState<Boolean> into a MutableStateFlow<Boolean>. snapshotFlow observes
 * the state through CloseStateReader, and CloseStateWriter writes each emission into the flow, so
 * code outside Compose, such as CloseClickHandler, sees the latest close permission.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun collectCloseState(
    canCloseState: MutableState<Boolean>,
    canCloseFlow: MutableStateFlow<Boolean>
) {
    // Suspends until the calling coroutine is cancelled. snapshotFlow emits the current value
    // first and afterwards only values that differ from the previous one.
    snapshotFlow(CloseStateReader(canCloseState))
        .collect(CloseStateWriter(canCloseFlow))
}

internal class CloseStateReader(
    private val canCloseState: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = canCloseState.value
}

internal class CloseStateWriter(
    private val canCloseFlow: MutableStateFlow<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        canCloseFlow.value = value
    }
}
