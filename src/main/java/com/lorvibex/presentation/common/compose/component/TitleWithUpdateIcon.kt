/*
 * Shows a book title with an update icon drawn inline before it, in the same Text that holds the
 * words. A key in the annotated string ties that text position to the map entry that sizes and
 * draws the icon.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun TitleWithUpdateIcon(
    title: String,
    maxLines: Int = 1,
) {
    val annotatedTitle = buildAnnotatedString {
        // This key must match the "updateIcon" entry in the map, or the slot gets no content.
        appendInlineContent("updateIcon")
        append(" ")
        append(title)
    }
    val inlineContent = mapOf(
        "updateIcon" to InlineTextContent(
            placeholder = Placeholder(
                width = 19.sp,
                height = 13.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
            ),
            children = {
                UpdateIcon()
            }
        )
    )
    Text(
        text = annotatedTitle,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        inlineContent = inlineContent,
        style = LorviBexTypography.bookTitle,
    )
}
