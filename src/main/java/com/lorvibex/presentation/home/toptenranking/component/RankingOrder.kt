/*
 * Renders a ranking number as large extra-bold text with a drop shadow and a white 2dp outline,
 * and hands the outline drawing to OutlinedText.
 */
package com.lorvibex.presentation.home.toptenranking.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import com.lorvibex.R

@Composable
fun RankingOrder(
    modifier: Modifier,
    index: Int,
) {
    // Plain decimal with no padding: 1 becomes "1" and 10 becomes "10".
    val text = index.toString()
    val textStyle = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        color = colorResource(id = R.color.mb_text_ec8b8b),
        fontSize = 40.sp,
        shadow = Shadow(
            color = colorResource(id = R.color.ranking_order_shadow),
            offset = Offset(0f, 4f),
            blurRadius = 3f,
        ),
    )
    val density = LocalDensity.current
    // Stroke width is in pixels, so 2dp is converted first; at density 3 this gives 6f.
    val strokeWidth = with(density) { 2.dp.toPx() }
    OutlinedText(
        text = text,
        modifier = modifier,
        textStyle = textStyle,
        stroke = Stroke(width = strokeWidth),
        color = colorResource(id = R.color.white),
    )
}
