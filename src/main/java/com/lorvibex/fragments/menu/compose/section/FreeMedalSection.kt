/*
 * Lays out one full-width row with a free medal icon and its count, and a fixed recovery-time
 * label at the far end. The count arrives as a string, so the caller decides how it is formatted.
 * The row has no clickable parts.
 */
package com.lorvibex.fragments.menu.compose.section

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.FreeMedalIcon

@Composable
fun FreeMedalSection(
    freeMedalCount: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FreeMedalIcon()
        Spacer(Modifier.width(8.dp))
        // The count is shown exactly as passed in, with no number formatting here, unlike the
        // integer coin and point rows.
        Text(
            text = freeMedalCount,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
        // The weighted spacer pushes the recovery-time label to the end edge.
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(id = R.string.menu_fragment_free_medal_recovery_time),
            modifier = Modifier.width(84.dp),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}
