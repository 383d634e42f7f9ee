/*
 * Shows a point count as an icon followed by the number in bold 12 sp grey text, laid out in one
 * horizontal row.
 */
package com.lorvibex.presentation.freemium.common.footer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.PointIcon

@Composable
fun PointCount(
    modifier: Modifier = Modifier,
    pointCount: Int
) {
    // The caller's modifier is applied to this Row alone, so outside padding or sizing covers the
    // icon and number together, with a 4 dp gap between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PointIcon()

        // Int.toString gives plain digits with no grouping, so 39508 is drawn as 39508 and a
        // negative count keeps its minus sign.
        Text(
            text = pointCount.toString(),
            color = colorResource(id = R.color.grey_100),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
@Preview(widthDp = 100, heightDp = 100)
fun PointCountPreview() {
    LorviBexTheme {
        PointCount(pointCount = 39508)
    }
}
