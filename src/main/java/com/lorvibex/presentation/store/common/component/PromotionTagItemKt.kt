/*
 * Gives every promotion tag one look by passing TagItem fixed padding and colours.
 */
package com.lorvibex.presentation.store.common.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

@Composable
fun PromotionTagItem(text: String) {
    // Only the label varies; padding is 4dp horizontal and 2dp vertical, with white text on red.
    TagItem(
        Modifier,
        PaddingValues(horizontal = 4.dp, vertical = 2.dp),
        text,
        false,
        backgroundColor = SemanticColor.backgroundRed,
        textColor = SemanticColor.textWhite,
    )
}
