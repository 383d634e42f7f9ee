/*
 * Shows an alert telling the user a mission has expired, with a single OK button. The dialog holds
 * no state of its own and stays visible only while the caller keeps composing it.
 */
package com.lorvibex.presentation.mission

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.lorvibex.presentation.common.compose.LorviBexAlertDialog

@Composable
fun MissionExpiredDialog(onDismiss: () -> Unit) {
    LorviBexAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onDismiss.invoke()
                }
            ) {
                Text(
                    text = stringResource(id = com.lorvibex.strings.R.string.common_ok)
                )
            }
        },
        title = {
            Text(
                text = stringResource(id = com.lorvibex.strings.R.string.mission_expired_title),
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    )
}
