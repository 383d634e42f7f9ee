/*
 * Renders a keyword as a pill-shaped, bordered text chip that calls onClick when tapped. The whole
 * look comes from one modifier chain on a single Text, so the order of that chain decides what is
 * clipped, drawn and tappable.
 */
package com.lorvibex.presentation.free.search.top.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun KeywordChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // 50% corner radius gives a pill shape
    val shape = RoundedCornerShape(50)
    // Modifiers apply outside-in: clip comes before clickable so the press ripple stays inside the
    // pill, border precedes background so the outline draws over the fill, and padding is last so
    // the 12 dp and 8 dp inset sits inside both and is still tappable.
    Text(
        text = text,
        modifier = modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = SemanticColor.border,
                shape = shape,
            )
            .background(
                color = SemanticColor.surface,
                shape = shape,
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        style = LorviBexTypography.bodyRegular,
        color = SemanticColor.labelPrimary,
    )
}
