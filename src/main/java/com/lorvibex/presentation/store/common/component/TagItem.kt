/*
 * Renders a short text label as a small tag. The caller's modifier gets an optional border, a
 * rounded background and inner padding, and the result is applied to one Text in the caption bold
 * style.
 */
package com.lorvibex.presentation.store.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.utils.ifTrue

@Composable
fun TagItem(
    modifier: Modifier = Modifier,
    paddingValue: PaddingValues,
    text: String,
    showBorder: Boolean,
    backgroundColor: Color,
    textColor: Color,
) {
    // Padding comes after background in the chain, so the background covers the padded area around
    // the text as well as the glyphs.
    Text(
        text = text,
        modifier = modifier
            .ifTrue(showBorder) {
                // This is passed to ifTrue along with showBorder. It uses the same 2.dp corner
                // radius as the background so the outline matches the filled shape.
                Modifier.border(
                    width = 1.dp,
                    color = SemanticColor.border,
                    shape = RoundedCornerShape(2.dp),
                )
            }
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(2.dp),
            )
            .padding(paddingValue),
        color = textColor,
        style = LorviBexTypography.captionRegularBold,
    )
}
