/*
 * Builds a small white progress box and a lambda that shows Progress with a cancel callback that
 * does nothing.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsProgressKt {
    /**
     * Background comes before size in the chain, and the size modifier fixes the element at 32 dp,
     * so the white rounded rectangle is drawn over that 32 dp square.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val modifier = Modifier
            .background(color = Color.White, RoundedCornerShape(4.dp))
            .size(32.dp)
        Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
            // The indicator is laid out inside the 32 dp column and is placed at its top by
            // Arrangement.Top.
            CircularProgressIndicator()
        }
    }

    internal val lambda_2: @Composable () -> Unit = {
        // No-op callback, remembered so the same instance is passed on every recomposition.
        val onCancel = remember { {} }

        Progress(onCancel)
    }
}
