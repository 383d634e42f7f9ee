/*
 * Draws a fixed-label call-to-action button for the mission dialog and passes taps straight to the
 * caller's onClick, holding no state of its own.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun JoinButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.colorOnSurface),
            contentColor = colorResource(R.color.colorOrange)
        ),
        contentPadding = PaddingValues(
            start = 46.dp,
            top = 16.dp,
            bottom = 16.dp,
            end = 46.dp
        )
    ) {
        Text(
            text = stringResource(R.string.mission_dialog_get),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp
        )
    }
}
