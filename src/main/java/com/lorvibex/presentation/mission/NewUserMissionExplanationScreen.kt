package com.lorvibex.presentation.mission

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexAlertDialog

/**
 * Explains the new-user mission: shows the free-reading limit text (the mission's deadline) with
 * one OK button. Written from its callers, HomeFragment and FreemiumComicDetailDialogScreen.
 */
@Composable
fun NewUserMissionExplanationScreen(
    thisIsFreeLimitJudgementText: String,
    onDismissRequest: () -> Unit,
) {
    LorviBexAlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(id = R.string.label_ok))
            }
        },
        text = { Text(text = thisIsFreeLimitJudgementText) },
    )
}
