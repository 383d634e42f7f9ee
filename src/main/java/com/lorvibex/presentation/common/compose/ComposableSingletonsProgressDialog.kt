/*
 * Holds one lambda that shows ProgressDialog with a fixed text literal and an inline empty dismiss
 * callback.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProgressDialogKt {
    internal val lambda_1: @Composable () -> Unit = {
        ProgressDialog(text = "通信中...", onDismissRequest = {})
    }
}
