/*
 * Draws a text label inside a filled speech-balloon shape whose arrow sits below the body, with an
 * optional drop shadow and border. BalloonText builds one BalloonShape and shares it across the
 * background, the border and the private bottomShadow helper, so all three follow the same
 * outline. Shadow and border are added only when their sizes are above zero, and the three
 * previews render the plain, bordered and shadowed variants.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun BalloonText(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = SemanticColor.primary,
    textColor: Color = SemanticColor.onPrimary,
    cornerRadius: Dp = 10.dp,
    arrowHeight: Dp = 6.dp,
    shadowColor: Color = Color.Black.copy(alpha = 0.25F),
    shadowRadius: Dp = 0.dp,
    shadowOffset: Dp = 2.dp,
    textStyle: TextStyle = LorviBexTypography.captionRegularBold,
    padding: PaddingValues = PaddingValues(
        start = 12.dp,
        top = 6.dp,
        end = 12.dp,
        bottom = 6.dp,
    ),
    borderWidth: Dp = 0.dp,
    borderColor: Color = Color.Transparent,
) {
    // The arrow width reuses cornerRadius, so with the defaults the arrow is 10dp wide and 6dp
    // tall.
    val balloonShape = BalloonShape(
        arrowWidth = cornerRadius,
        arrowHeight = arrowHeight,
    )
    // With the default shadowRadius of 0dp no shadow is drawn and shadowOffset has no effect.
    val shadowModifier = if (shadowRadius > 0.dp) {
        bottomShadow(
            modifier = Modifier,
            shape = balloonShape,
            color = shadowColor,
            blurRadius = shadowRadius,
            offset = shadowOffset,
        )
    } else {
        Modifier
    }
    val borderModifier = if (borderWidth > 0.dp) {
        Modifier.border(borderWidth, borderColor, balloonShape)
    } else {
        Modifier
    }
    // The shadow modifier comes before background in the chain, so its drawBehind paints first and
    // the fill covers it, leaving only the blurred, offset edge visible; with default padding the
    // text sits 12dp above the bottom edge (6dp arrow plus 6dp padding).
    Box(
        modifier = modifier
            .then(shadowModifier)
            .background(backgroundColor, balloonShape)
            .then(borderModifier)
            // keeps the text clear of the arrow drawn below the body
            .padding(bottom = arrowHeight)
            .padding(padding),
    ) {
        Text(
            text = text,
            color = textColor,
            style = textStyle,
        )
    }
}

private fun bottomShadow(
    modifier: Modifier,
    shape: BalloonShape,
    color: Color,
    blurRadius: Dp,
    offset: Dp,
): Modifier {
    return modifier.drawBehind {
        val outline = shape.createOutline(size, layoutDirection, this)
        // The cast requires the shape to yield a path-based Outline.Generic; any other outline
        // type throws ClassCastException at draw time.
        val path = (outline as Outline.Generic).path

        val paint = Paint()
        paint.color = color
        // The shadow blurs by blurRadius and shifts straight down by offset, for example a 6dp
        // blur moved 2dp down in the shadow preview, and it uses the same color as the fill.
        paint.asFrameworkPaint().setShadowLayer(
            /* radius = */
            blurRadius.toPx(),
            /* dx = */
            0f,
            /* dy = */
            offset.toPx(),
            /* shadowColor = */
            color.toArgb(),
        )
        this.drawContext.canvas.drawPath(path, paint)
    }
}

@Preview
@Composable
private fun BalloonTextPreview() = LorviBexTheme {
    BalloonText(text = "Balloon")
}

@Preview
@Composable
private fun BalloonTextWithBorderPreview() = LorviBexTheme {
    BalloonText(text = "Balloon", borderWidth = 1.dp)
}

@Preview
@Composable
private fun BalloonTextWithShadowPreview() = LorviBexTheme {
    BalloonText(text = "Balloon", shadowRadius = 6.dp)
}
