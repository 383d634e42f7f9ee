/*
 * Shows a description cut to two lines, with a "show more" link always placed at its bottom-right
 * corner. The Text reports its pixel size and whether it was cut off through onTextLayout, and
 * these two remembered states decide whether a white fade is laid over the text's lower half, and
 * how large it is. Because the states are written from the layout callback, the fade only appears
 * on the recomposition after the first layout. Box stacks its children in order, so the link is
 * drawn above both the text and the fade.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun Description(
    description: String,
    onDetailButtonClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Pixel size of the laid-out text, IntSize.Zero until the first layout; it gives the fade
        // both its size and its gradient bounds.
        var textLayoutSize by remember {
            mutableStateOf(IntSize.Zero)
        }
        // Stays false when the whole description fits in two lines, so short text gets no fade.
        var isOverflowing by remember {
            mutableStateOf(false)
        }

        // maxLines = 2 cuts longer text and sets didOverflowHeight, which switches on the fade.
        Text(
            text = description,
            modifier = Modifier
                .align(Alignment.BottomStart),
            color = colorResource(id = R.color.black_text),
            fontSize = 12.sp,
            maxLines = 2,
            onTextLayout = { textLayoutResult ->
                textLayoutSize = textLayoutResult.size
                isOverflowing = textLayoutResult.didOverflowHeight
            },
        )
        if (isOverflowing) {
            // Fades out the lower half of the truncated text towards its end
            val density = LocalDensity.current
            // Full text width, half its height: a 600x80 px layout at density 2 gives a 300dp by
            // 20dp box, transparent up to x = 300 px, semi-white at 450 px and fully white at 600
            // px.
            Box(
                modifier = Modifier
                    .size(
                        width = with(density) { textLayoutSize.width.toDp() },
                        height = with(density) { textLayoutSize.height.toDp() } / 2,
                    )
                    .align(Alignment.BottomEnd)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color(0xA0FFFFFF),
                                Color.White,
                            ),
                            startX = textLayoutSize.width * 0.5f,
                            endX = textLayoutSize.width.toFloat(),
                        ),
                    ),
            )
        }
        // The link shares the fade's corner and is drawn after it, so it sits on the whitened
        // area. Taps anywhere on the Row, icon included, call onDetailButtonClicked, even when
        // nothing overflows.
        Row(
            modifier = Modifier
                .clickable(onClick = onDetailButtonClicked)
                .align(Alignment.BottomEnd),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DetailButton()
            Spacer(
                modifier = Modifier
                    .width(4.dp),
            )
            Text(
                text = stringResource(id = R.string.info_show_more),
                color = colorResource(id = R.color.black_text),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(textDecoration = TextDecoration.Underline),
            )
        }
    }
}
