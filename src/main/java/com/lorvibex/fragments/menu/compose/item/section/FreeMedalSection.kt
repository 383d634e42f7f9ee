/*
 * Shows a free-medal row: the medal icon, the medal count in bold 16 sp, and a short localized
 * description, all vertically centered with 8 dp gaps.
 */
package com.lorvibex.fragments.menu.compose.item.section

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
fun FreeMedalSection(freeMedalCount: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        FreeMedalIcon()
        Spacer(modifier = Modifier.width(8.dp))
        // The count arrives as a String and is shown unchanged, so any digit grouping or
        // formatting has to be done by the caller.
        Text(
            text = freeMedalCount,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Fixed at 84 dp wide and centered, so a longer translated description wraps onto extra
        // lines instead of widening the row.
        Text(
            modifier = Modifier.width(84.dp),
            text = stringResource(id = R.string.free_medal_description),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    }
}
