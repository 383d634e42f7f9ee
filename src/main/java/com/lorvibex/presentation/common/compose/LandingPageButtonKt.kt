/*
 * Renders a full-width strip holding one centred button with a single-line label. The strip is
 * painted with backgroundColor, while the button is filled with textColor. The button's content
 * colour comes from the landing-page semantic colour rather than from any parameter. The click is
 * forwarded unchanged to the caller.
 */
@file:JvmName("LandingPageButtonKt")

package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun LandingPageButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    textColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so anything it adds applies outside the fill, the
    // rectangular background and the 16dp horizontal and 12dp vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The button keeps its own content width inside the centred row rather than stretching.
        Button(
            onClick = { onClick() },
            modifier = Modifier,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = textColor,
                contentColor = SemanticColor.LandingPage.buttonText,
            ),
        ) {
            // Labels too long for the button are cut to one line and end in an ellipsis.
            Text(
                text = buttonText,
                modifier = Modifier.padding(vertical = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LorviBexTypography.LandingPage.buttonText,
            )
        }
    }
}
