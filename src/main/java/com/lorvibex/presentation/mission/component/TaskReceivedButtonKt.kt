/*
 * Shows a non-interactive button that marks a reward as already received, with a highlight
 * background and light gray text.
 */
package com.lorvibex.presentation.mission.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

/**
 * There is no click callback parameter, so callers can only affect layout and size through the
 * modifier.
 */
@Composable
fun TaskReceivedButton(
    modifier: Modifier = Modifier,
) {
    // Always disabled; only the disabled colors are ever shown
    Button(
        onClick = {},
        modifier = modifier,
        enabled = false,
        colors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = colorResource(id = R.color.highlight_color),
            disabledContentColor = Color.LightGray,
        ),
        contentPadding = PaddingValues(vertical = 12.dp),
    ) {
        // The label is a hard-coded literal with an escaped surrogate pair, not a string resource.
        Text(text = "\uD83D\uDCC3報酬済みです")
    }
}
