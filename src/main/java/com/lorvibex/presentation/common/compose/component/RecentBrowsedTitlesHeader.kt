/*
 * Renders a SectionHeader titled with the menu_recent_browsed_attention string, with 16dp padding
 * at the start and 8dp at the end.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R

@Composable
fun RecentBrowsedTitlesHeader() {
    SectionHeader(
        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
        title = stringResource(id = R.string.menu_recent_browsed_attention),
        onClick = null
    )
}
