/*
 * Renders a point balance row: the point icon, a 12 dp gap, and the count drawn through the shared
 * count text, vertically centered. The caller's modifier applies only to the outer row.
 */
package com.lorvibex.fragments.menu.compose.item.section

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.fragments.menu.compose.item.component.ItemCountText
import com.lorvibex.presentation.common.compose.component.PointIcon20

@Composable
fun PointSection(
    modifier: Modifier = Modifier,
    count: Int
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PointIcon20()
        Spacer(modifier = Modifier.width(12.dp))
        ItemCountText(count = count)
    }
}

@Composable
@Preview
private fun PreviewPointSection() {
    // Preview sample with a five-digit count, for checking how a large value fits beside the icon.
    PointSection(count = 10000)
}
