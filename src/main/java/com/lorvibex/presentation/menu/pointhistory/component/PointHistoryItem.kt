/*
 * Draws one row of the point history, with the date on the left and a point icon and point count
 * at the right edge, then a divider underneath. The row gets its text already formatted from
 * PointHistoryItemUiModel and shows the strings exactly as given, so any number grouping or date
 * wording has to be done by whoever builds the model.
 */
package com.lorvibex.presentation.menu.pointhistory.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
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
import com.lorvibex.presentation.common.compose.component.PointIcon20
import com.lorvibex.presentation.menu.pointhistory.PointHistoryItemUiModel

@Composable
fun PointHistoryItem(
    uiModel: PointHistoryItemUiModel,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp, horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = uiModel.dateText,
                color = colorResource(id = R.color.gray_1),
                fontSize = 11.sp,
            )
            // The weighted spacer takes all spare width in the row, so the icon and count stay at
            // the right edge however long or short the date text is.
            Spacer(modifier = Modifier.weight(1f))
            PointIcon20()
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = uiModel.pointCountText,
                color = colorResource(id = R.color.gray_2),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        // The divider sits outside the padded Row, so it spans the full width under each item and
        // separates stacked rows in a list.
        Divider()
    }
}

@Preview
@Composable
private fun PreviewPointHistoryItem() {
    // The sample strings show the expected input shape: a grouped number and a written-out date,
    // both passed through unchanged.
    PointHistoryItem(
        uiModel = PointHistoryItemUiModel(
            pointCountText = "12,200",
            dateText = "2024年3月10日",
        ),
    )
}
