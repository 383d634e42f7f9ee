/*
 * Shows a blocking loading dialog in which a full-screen box centers a dark gray 40dp spinner. The
 * dialog turns off dismissal by back press and by outside tap, so neither of those calls
 * onDismissRequest. The preview draws it inside the app theme in light and night modes.
 */
package com.lorvibex.presentation.common.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun Progress(
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = true) {},
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = Color.DarkGray,
            )
        }
    }
}

@Preview(name = "ライト", showBackground = true)
@Preview(name = "ダーク", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ProgressPreview() {
    LorviBexTheme {
        Progress(
            onDismissRequest = {},
        )
    }
}
