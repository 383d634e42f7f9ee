/*
 * Shows a green button with a fixed label and invokes the supplied callback when it is tapped.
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

@Composable
fun TaskCompleteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Content padding is only vertical, so the label has no horizontal inset and the width comes
    // from the modifier or the label itself.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.extended_green300),
            contentColor = Color.LightGray,
        ),
        contentPadding = PaddingValues(vertical = 12.dp),
    ) {
        // The label is a hard-coded literal that includes an escaped surrogate pair, not a string
        // resource.
        Text(text = "\uD83D\uDCC3クリアOk！")
    }
}
