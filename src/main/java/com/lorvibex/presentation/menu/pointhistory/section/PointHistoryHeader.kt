/*
 * Shows the total points above the history list: a small localized label, then a point icon beside
 * the large total, with everything centered horizontally. Like the list rows, it receives the
 * total as a display-ready string, so formatting such as "12,200" has to be done before calling
 * it.
 */
package com.lorvibex.presentation.menu.pointhistory.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PointIcon32

@Composable
fun PointHistoryHeader(
    totalPointCountText: String,
) {
    // Padding comes before fillMaxWidth, so the 32dp is added as outer space above and below the
    // content, and the full width lets CenterHorizontally center the children across the screen.
    Column(
        modifier = Modifier
            .padding(vertical = 32.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.point_history_total_point),
            color = colorResource(id = R.color.gray_2),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The Row only wraps its content, so the icon and total are centered as one unit by the
        // Column rather than each being centered on its own.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PointIcon32()
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = totalPointCountText,
                color = colorResource(id = R.color.gray_2),
                fontSize = 32.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewPointHistoryHeader() {
    // This preview uses the same sample total as the item preview, which makes the two easy to
    // compare side by side.
    PointHistoryHeader(totalPointCountText = "12,200")
}
