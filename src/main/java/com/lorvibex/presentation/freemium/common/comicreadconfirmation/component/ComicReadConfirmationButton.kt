/*
 * Draws the shared full-width, 48dp-tall tappable bar for the comic read confirmation, with
 * centred 14sp text. Callers supply the colours, the label and an optional weight, and the tap
 * goes through safeClickable to the caller's onClick. CommentButton and ReadBonusMedalButton both
 * build on it.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorvibex.R
import com.lorvibex.presentation.common.compose.safeClickable

/**
 * A null fontWeight passes straight to Text, so the label keeps the weight from the text style in
 * effect rather than forcing one.
 */
@Composable
internal fun ComicReadConfirmationButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    text: String,
    textColor: Color,
    fontWeight: FontWeight?,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so padding or offsets it adds sit outside the fixed 48dp
    // height. Background and the click handler come after fillMaxWidth in the chain, so they cover
    // the full width and not just the text.
    Box(
        modifier = modifier
            .height(48.dp)
            .background(
                color = backgroundColor,
                shape = RectangleShape,
            )
            .fillMaxWidth()
            .safeClickable(
                onClick = { onClick() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Size and alignment are fixed here, and only colour and weight vary between callers.
        Text(
            text = text,
            fontSize = 14.sp,
            color = textColor,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xCCCCCC)
@Composable
private fun PreviewComicReadConfirmationButton() {
    // Uses the same white background, grey text and default weight as CommentButton, so it can be
    // checked in the preview.
    ComicReadConfirmationButton(
        onClick = { },
        backgroundColor = colorResource(id = R.color.white),
        text = "コメントを見る",
        textColor = colorResource(id = R.color.gray_444444),
        fontWeight = null,
    )
}
