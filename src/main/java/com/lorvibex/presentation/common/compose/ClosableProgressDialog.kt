/*
 * Shows a modal progress dialog with a spinner, a message and a close button, over a box tinted
 * with ds_gray_10. The dialog never dismisses itself on back press or outside taps. The only way
 * out is the close button, which calls onDismissRequest, so the caller must stop composing this
 * function at that point to hide it.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R

@Composable
fun ClosableProgressDialog(
    message: String = "",
    onDismissRequest: () -> Unit,
) {
    // The Box fills all the space the caller gives it, so the gray tint covers that area behind
    // the dialog for as long as it is shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.ds_gray_10),
                shape = RectangleShape
            )
    ) {
        /* Back press and outside taps are ignored; only the close button dismisses */
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            // This Box takes its size from the Column, so the close button, aligned to its top-end
            // corner, sits over the Column's top-end area instead of taking a row of its own.
            Box(
                modifier = Modifier
                    .background(
                        colorResource(id = R.color.base_background),
                        shape = RectangleShape
                    )
            ) {
                Column(
                    modifier = Modifier
                        .padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        color = colorResource(
                            id = R.color.se_circular_background
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // With the default empty message, the Text and the 8dp spacer above it still
                    // take part in the layout.
                    Text(text = message)
                }
                IconButton(
                    onClick = { onDismissRequest() },
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    // The contentDescription is null, so the close button carries no spoken label.
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
private fun PreviewClosableProgressDialog() {
    LorviBexTheme {

    }
}
