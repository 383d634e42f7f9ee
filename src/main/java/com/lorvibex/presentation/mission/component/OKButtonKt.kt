/*
 * Draws a flat, rounded button in the secondary background color with a fixed OK label, and passes
 * each tap straight to the caller's callback.
 */
package com.lorvibex.presentation.mission.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

/**
 * modifier has no default value, so every caller must pass one, unlike the task buttons in this
 * package.
 */
@Composable
fun OKButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Setting defaultElevation to 0 removes the resting shadow only; the pressed and other
    // elevations keep the ButtonDefaults values.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(
                id = R.color.background_secondary,
            ),
            contentColor = colorResource(
                id = R.color.text_medium_emphasized,
            ),
        ),
        contentPadding = PaddingValues(12.dp),
    ) {
        // The label is a literal rather than a string resource, so resource configuration never
        // changes it.
        Text(text = "OK")
    }
}
