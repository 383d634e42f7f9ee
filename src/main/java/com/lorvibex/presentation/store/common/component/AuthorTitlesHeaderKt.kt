/*
 * Shows the author-titles section header with a localized title, inset 16dp at the start and 8dp
 * at the end through the modifier given to SectionHeader.
 */
package com.lorvibex.presentation.store.common.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.SectionHeader

@Composable
fun AuthorTitlesHeader() {
    SectionHeader(
        modifier = Modifier
            .padding(start = 16.dp, end = 8.dp),
        title = stringResource(id = R.string.store_work_detail_author_title),
    )
}
