/*
 * Draws a full-width, 26dp-tall blue strip holding one centered line of white, semi-bold 12sp text
 * taken from a string resource. The private preview shows the strip inside LorviBexTheme.
 */
package com.lorvibex.presentation.freemium.common.footer.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme

@Composable
fun BonusMedalLabel() {
    // The Row fills the parent's width at a fixed 26dp height. Center arrangement and
    // CenterVertically alignment place the single Text in the middle on both axes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.lorviBex_blue),
                shape = RectangleShape
            )
            .height(26.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // FontWeight(600) lies between Normal (400) and Bold (700) on Compose's 1–1000 weight
        // scale.
        Text(
            text = stringResource(id = R.string.free_comic_bonus_medal_label_text),
            fontSize = 12.sp,
            color = colorResource(id = R.color.white),
            fontWeight = FontWeight(600)
        )
    }
}

/**
 * showSystemUi draws the strip inside a device frame, under LorviBexTheme.
 */
@Preview(showSystemUi = true)
@Composable
private fun BonusMedalLabelPreview() {
    LorviBexTheme {
        BonusMedalLabel()
    }
}
