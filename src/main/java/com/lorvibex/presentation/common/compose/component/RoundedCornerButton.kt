/*
 * Draws a pill-shaped button as a Row holding an optional icon and a text label, with background,
 * label color and icon dimming all driven by the enabled flag. Colors come from the caller's
 * ButtonColors, read for the current enabled state, and onClick can only be reached through the
 * click modifier tied to that same flag. The two previews render the text-only variant and the
 * icon variant.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.utils.ifTrue

@Composable
fun RoundedCornerButton(
    modifier: Modifier = Modifier,
    buttonColors: ButtonColors,
    // Receives a modifier that dims the icon while the button is disabled.
    icon: (@Composable (Modifier) -> Unit)? = null,
    text: String,
    textStyle: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight(600),
    ),
    enabled: Boolean = true,
    iconAlpha: Float = 0.35F,
    onClick: () -> Unit,
) {
    // backgroundColor returns a State, and reading its value during composition makes this
    // composable recompose when the color for the current enabled state changes.
    val color = buttonColors.backgroundColor(enabled).value

    // Modifier order matters here: the 50 percent corner shape gives fully rounded ends, and
    // background and click handling come before padding, so both also cover the 8dp by 4dp inset
    // area.
    Row(
        modifier = modifier
            .background(
                color = color,
                shape = RoundedCornerShape(50),
            )
            .ifTrue(enabled) { Modifier.clickable { onClick() } }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The icon gets alpha iconAlpha, 0.35 by default, only while disabled; when enabled it
            // gets the plain Modifier.
            icon(
                if (!enabled) {
                    Modifier.alpha(iconAlpha)
                } else {
                    Modifier
                }
            )
            // The 2dp gap between icon and label is added only when an icon exists.
            Spacer(modifier = Modifier.width(2.dp))
        }
        Text(
            text = text,
            color = buttonColors.contentColor(enabled).value,
            style = textStyle,
        )
    }
}

@Preview
@Composable
private fun RoundedCornerButtonPreview() {
    RoundedCornerButton(
        buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White,
            contentColor = Color.Black,
        ),
        text = "RoundedCornerButton",
        textStyle = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        ),
        onClick = {},
    )
}

@Preview
@Composable
private fun RoundedCornerIconButtonPreview() {
    RoundedCornerButton(
        buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White,
            contentColor = Color.Black,
        ),
        icon = { ForwardArrow(modifier = it, onClick = {}) },
        text = "RoundedCornerButton",
        textStyle = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        ),
        onClick = {},
    )
}
