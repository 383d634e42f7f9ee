/*
 * Draws a small speech-bubble label: text on a rounded, coloured box with a triangular tail
 * underneath, placed at the left, centre or right according to the direction. BubbleText stacks
 * one or two Content layers in a Box. Content lays out the text box above a Row holding the tail,
 * and Bubble draws that tail on a Canvas. When showSpacer is true, a blurred, shifted black copy
 * is composed first so that it sits beneath the coloured layer as a drop shadow.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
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

/**
 * textStyle is passed to Text as its fontWeight, so null leaves the default weight.
 */
@Composable
internal fun BubbleText(
    color: Color,
    text: String,
    textColor: Color,
    textStyle: FontWeight? = null,
    bubbleDirection: BubbleDirection,
    showSpacer: Boolean = false
) {
    Box {
        // The shadow must be composed before the main Content because a Box draws later children
        // on top. It leaves textColor unset, so its text takes Content's navyDark default before
        // the alpha fades it.
        if (showSpacer) {
            // Blurred, translucent black copy drawn underneath as a shadow
            Content(
                modifier = Modifier
                    .offset(y = 2.dp)
                    .blur(4.dp, BlurredEdgeTreatment.Unbounded)
                    .alpha(0.3f),
                color = Color.Black,
                text = text,
                direction = bubbleDirection
            )
        }
        Content(
            color = color,
            text = text,
            textColor = textColor,
            textStyle = textStyle,
            direction = bubbleDirection
        )
    }
}

/**
 * Both layers pass through here with the same text and direction, so the shadow has the same size
 * and outline as the bubble above it.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    color: Color,
    text: String,
    textColor: Color = colorResource(id = R.color.navyDark),
    textStyle: FontWeight? = null,
    direction: BubbleDirection,
) {
    // This alignment pins the text box and the tail row to the same edge, so the tail stays under
    // the chosen side however wide the text is.
    Column(
        modifier = modifier,
        horizontalAlignment =  when (direction) {
            BubbleDirection.LEFT -> Alignment.Start
            BubbleDirection.CENTER -> Alignment.CenterHorizontally
            BubbleDirection.RIGHT -> Alignment.End
        }
    ) {
        Text(
            text = text,
            modifier = Modifier
                .background(color, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            color = textColor,
            fontSize = 10.sp,
            fontWeight = textStyle
        )
        // The tail's apex sits at the Canvas's left edge. For LEFT, the 10dp spacer puts the apex
        // 10dp in from the start. For RIGHT, the 4dp canvas plus the 6dp spacer also leave it 10dp
        // from the end. CENTER has no spacer, so the apex lands 2dp left of the centre line.
        Row {
            when (direction) {
                BubbleDirection.LEFT -> {
                    Spacer(modifier = Modifier.width(10.dp))
                    Bubble(color)
                }
                BubbleDirection.CENTER -> {
                    Bubble(color)
                }
                BubbleDirection.RIGHT -> {
                    Bubble(color)
                    Spacer(modifier = Modifier.width(6.dp))
                }
            }
        }
    }
}

@Composable
private fun Bubble(
    color: Color
) {
    // The canvas is lifted 1dp so the tail overlaps the text box's lower edge.
    Canvas(
        modifier = Modifier
            .size(4.dp)
            .offset(y = (-1).dp),
        onDraw = {
            // Downward-pointing triangle below the text box
            val path = Path().apply {
                // Coordinates are pixels, not dp. The triangle is 32px wide and 12px tall, with
                // its apex at x = 0, so it spreads past the 4dp canvas and grows with density: at
                // density 2 it is 16dp by 6dp.
                moveTo(-16f, 0f)
                lineTo(16f, 0f)
                lineTo(0f, 12f)
            }
            drawPath(
                path = path,
                brush = SolidColor(color)
            )
        },
    )
}

@Preview
@Composable
private fun LeftBubbleTextPreview() {
    BubbleText(
        color = Color.White,
        text = "テキスト",
        textColor = colorResource(id = R.color.navyDark),
        bubbleDirection = BubbleDirection.LEFT,
        showSpacer = true
    )
}

@Preview
@Composable
private fun CenterBubbleTextPreview() {
    BubbleText(
        color = Color.White,
        text = "テキスト",
        textColor = colorResource(id = R.color.navyDark),
        bubbleDirection = BubbleDirection.CENTER,
        showSpacer = true
    )
}

@Preview
@Composable
private fun RightBubbleTextPreview() {
    BubbleText(
        color = Color.White,
        text = "テキスト",
        textColor = colorResource(id = R.color.navyDark),
        bubbleDirection = BubbleDirection.RIGHT,
        showSpacer = true
    )
}
