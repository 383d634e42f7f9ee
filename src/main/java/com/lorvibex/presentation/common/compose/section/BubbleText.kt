/*
 * Draws a speech bubble: red text on a rounded background, with a triangular tail beneath it. With
 * blurred set, a black copy is drawn first in the same Box, blurred, at 30% opacity and one dp
 * lower. It shows as a soft shadow behind the real bubble. Both copies get the caller's modifier.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun BubbleText(
    modifier: Modifier = Modifier,
    text: String,
    blurred: Boolean = false,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        if (blurred) {
            Content(
                modifier = modifier
                    .offset(x = 0.dp, y = 1.dp)
                    .blur(12.dp)
                    .alpha(0.3f),
                text = text,
                color = Color.Black,
            )
        }
        // Box paints its children in declaration order, so this copy lands on top of the shadow.
        Content(
            modifier = modifier,
            text = text,
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.White,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text is always the red resource. Only the background and the tail take the color
        // parameter, which is how the shadow copy turns black.
        Text(
            text = text,
            modifier = Modifier
                .background(
                    color = color,
                    shape = RoundedCornerShape(4.dp),
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = colorResource(id = R.color.red),
            fontSize = 10.sp,
            fontWeight = FontWeight(500),
        )
        // The start padding shifts the tail 4 dp right, and the -1 dp offset pulls it up into the
        // bubble's bottom edge. Path coordinates are pixels, not dp, so the tail's on-screen size
        // depends on density.
        Canvas(
            modifier = Modifier
                .padding(start = 4.dp, bottom = 4.dp)
                .offset(y = (-1).dp),
        ) {
            // Downward-pointing triangle under the bubble
            val trianglePath = Path()
            trianglePath.apply {
                moveTo(0f, 0f)
                lineTo(32f, 0f)
                // Points (0,0), (32,0) and (16,12) make a tail 32 px wide and 12 px tall, with its
                // tip centred below.
                lineTo(16f, 12f)
            }
            drawPath(
                path = trianglePath,
                brush = SolidColor(value = color),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewBonusMedalTutorialBubble() {
    BubbleText(
        text = "テキスト",
        blurred = true,
    )
}
