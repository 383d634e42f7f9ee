/*
 * Draws a tutorial speech bubble for the bonus medal feature: a filled triangle pointer above a
 * two-part card, a coloured title strip over a white body. The pointer and the title strip share
 * one background colour, so the pointer reads as part of the header, and the shared 230dp width
 * keeps all three edges aligned.
 */
package com.lorvibex.presentation.bonusmedal.tutorial.section

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun BonusMedalTutorialBubble(modifier: Modifier = Modifier) {
    // Read once and used for both the triangle fill and the title strip background, so the two
    // always match.
    val backgroundColor = colorResource(id = R.color.pippin)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 204dp start padding pushes the drawing area to the right end of the 230dp strip,
        // leaving about 26dp for the pointer.
        Canvas(
            modifier = Modifier
                .width(230.dp)
                .height(16.dp)
                .padding(start = 204.dp),
            onDraw = {
                val shape = Path()
                shape.apply {
                    // ここの座標で三角形の頂点を指定できる
                    moveTo(25f, 10f) // 中央の位置
                    // Canvas coordinates are pixels, not dp, so this 50 by 40 pixel triangle looks
                    // smaller on denser screens; the apex at x 25 sits centred over a base running
                    // from x 0 to 50.
                    lineTo(50f, 50f)
                    // The path is left open, and drawPath's default Fill style closes it back to
                    // the apex when filling.
                    lineTo(0f, 50f)
                }

                drawPath(shape, SolidColor(backgroundColor))
            }
        )
        // Only the top corners are rounded, so the strip sits flush on the body row below.
        Row(
            modifier = Modifier
                .width(230.dp)
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                )
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.bonus_medal_tutorial_title1),
                color = colorResource(id = R.color.biscay),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
            )
        }
        // Rounds only the bottom corners to finish the card, with smaller, lighter text than the
        // title.
        Row(
            modifier = Modifier
                .width(230.dp)
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.bonus_medal_tutorial_title2),
                color = colorResource(id = R.color.biscay),
                fontSize = 13.sp,
                fontWeight = FontWeight(300),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewBonusMedalTutorialBubble() {
    BonusMedalTutorialBubble()
}
