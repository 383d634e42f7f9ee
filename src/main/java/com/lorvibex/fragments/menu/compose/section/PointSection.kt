/*
 * Lays out one full-width row with a small point icon and the point total. There is no spacer or
 * trailing element, so both items sit at the start edge.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.presentation.common.compose.component.PointIcon20

@Composable
fun PointSection(
    pointCount: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PointIcon20()
        Spacer(Modifier.width(8.dp))
        Text(
            text = "%,d".format(pointCount),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }
}
