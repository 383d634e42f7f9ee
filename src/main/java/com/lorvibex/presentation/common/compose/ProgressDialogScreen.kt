/*
 * Shows a blocking loading overlay: a black full-screen backdrop hosts a dialog with a spinner and
 * an optional caption on a white card. The dialog ignores back presses, outside taps and its own
 * dismiss requests. The caller's onDismissRequest runs only when the top-end button is clicked,
 * and the dialog stays up as long as this composable is composed.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R

@Composable
fun ProgressDialog(
    text: String? = "",
    onDismissRequest: () -> Unit,
) {
    // Full screen black background
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.black)),
    ) {
        // The empty onDismissRequest lambda means system dismiss events do nothing. With
        // usePlatformDefaultWidth set to false, the card sizes to its content instead of the
        // platform dialog width.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
        ) {
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.white),
                    ),
            ) {
                Column(
                    modifier = Modifier.padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(color = colorResource(id = R.color.gray_969696))
                    Spacer(modifier = Modifier.size(8.dp))
                    // A null text renders as an empty string, the same as the default, so only the
                    // spinner is visible.
                    Text(text = text ?: "")
                }
                // 終了ボタン
                IconButton(
                    onClick = { onDismissRequest() },
                    modifier = Modifier.align(Alignment.TopEnd),
                    content = {},
                )
            }
        }
    }
}

@Composable
fun PreviewLoadingScreen() {
    LorviBexTheme {
        // Uses the default empty caption and a no-op dismiss callback, so only the spinner
        // appears.
        ProgressDialog(onDismissRequest = {})
    }
}
