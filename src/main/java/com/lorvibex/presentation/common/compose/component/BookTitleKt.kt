/*
 * Shows a book title in one of three layouts: isNew wins over isUpdate, so a title flagged both
 * ways gets the new icon, and with neither flag it falls back to plain text that ellipsizes past
 * maxLines, one line by default.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun BookTitle(
    isNew: Boolean,
    isUpdate: Boolean,
    title: String,
    maxLines: Int = 1,
) {
    when {
        isNew -> TitleWithNewIcon(
            title = title,
            maxLines = maxLines,
        )
        isUpdate -> TitleWithUpdateIcon(
            title = title,
            maxLines = maxLines,
        )
        else -> Text(
            text = title,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = LorviBexTypography.bookTitle,
        )
    }
}
