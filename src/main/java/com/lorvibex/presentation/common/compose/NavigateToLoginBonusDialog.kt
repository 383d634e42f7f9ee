/*
 * Shows an OK/cancel alert dialog about going on to the login bonus, built on LorviBexAlertDialog,
 * plus a preview wrapped in LorviBexTheme. Only OK calls onClickOkButton.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun NavigateToLoginBonusDialog(
    onClickOkButton: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    LorviBexAlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = onClickOkButton,
            ) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest,
            ) {
                // Cancel reuses onDismissRequest, so the caller cannot tell a cancel tap apart
                // from an outside dismissal.
                Text("キャンセル")
            }
        },
        text = {
            Text(
                "喜んでマンガのつづきを読むので、ログイン報酬まで頂けるのですか？",
            )
        },
    )
}

@Composable
@Preview
private fun NavigateToLoginBonusDialogPreview() {
    LorviBexTheme {
        NavigateToLoginBonusDialog(
            onClickOkButton = {},
            onDismissRequest = {},
        )
    }
}
