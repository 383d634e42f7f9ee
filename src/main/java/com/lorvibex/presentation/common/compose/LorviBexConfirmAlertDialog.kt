/*
 * Shows a Material AlertDialog whose body is the message string resource. A tap on the button and
 * a dismissal by back press or outside tap reach the caller through separate callbacks.
 */
package com.lorvibex.presentation.common.compose

import androidx.annotation.StringRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A message with a single OK button; the OK label is the committed singleton lambda.
 */
@Composable
fun LorviBexConfirmAlertDialog(
    @StringRes message: Int,
    onConfirmButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // No title or dismiss button is passed.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onConfirmButtonClick,
                content = ComposableSingletonsLorviBexConfirmAlertDialogKt.lambda_1,
            )
        },
        text = { Text(text = stringResource(id = message)) },
    )
}
