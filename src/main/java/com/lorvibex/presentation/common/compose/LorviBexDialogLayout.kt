package com.lorvibex.presentation.common.compose

import androidx.compose.runtime.Composable

/**
 * Draws content and, while dialogEvent is non-null, the dialog that dialogContent makes for it
 * on top. dialogContent opens its own window (Dialog) and calls onDismissRequest to close it.
 */
@Composable
fun <T : LorviBexDialogUiState> LorviBexDialogLayout(
    dialogEvent: T?,
    onDismissRequest: () -> Unit,
    dialogContent: @Composable (T) -> Unit,
    content: @Composable () -> Unit,
) {
    content()
    // the dialog's own window handles back/outside dismissal through onDismissRequest
    if (dialogEvent != null) {
        dialogContent(dialogEvent)
    }
}
