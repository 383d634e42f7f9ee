/*
 * Passes every argument unchanged to the Material 3 AlertDialog, so the app's dialogs share one
 * entry point. Null title, text or dismissButton slots are not shown. onDismissRequest runs on
 * back press or an outside tap unless properties turn those off.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/**
 * The app's alert dialog: the Material 3 AlertDialog with the slots its callers fill.
 */
@Composable
fun LorviBexAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(),
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        title = title,
        text = text,
        properties = properties,
    )
}
