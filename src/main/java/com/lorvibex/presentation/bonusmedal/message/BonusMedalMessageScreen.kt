/*
 * Shows a bonus medal message that hides itself when tapped or after a five-second timer, and
 * calls onDismiss when it hides.
 */
package com.lorvibex.presentation.bonusmedal.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.lorvibex.presentation.bonusmedal.message.section.BonusMedalMessage
import kotlinx.coroutines.delay

@Composable
fun BonusMedalMessageScreen(
    onDismiss: () -> Unit,
) {
    // Saved across recreation, so a dismissed message stays hidden and its timer does not restart.
    val isVisible = rememberSaveable { mutableStateOf(true) }
    if (isVisible.value) {
        // Hide the message automatically after five seconds
        LaunchedEffect(key1 = Unit) {
            delay(5000)
            isVisible.value = false
            onDismiss()
        }
        // Hiding removes the LaunchedEffect from composition, which cancels the pending timer.
        BonusMedalMessage(
            onClick = {
                isVisible.value = false
                onDismiss()
            }
        )
    }
}

@Composable
private fun BonusMedalMessageScreenPreview() {
    BonusMedalMessageScreen(
        onDismiss = {},
    )
}
