/*
 * Shows either a scrolling list of PointHistoryItem rows or a centered message when there are no
 * entries. Both the rows and the message come from the caller: the rows as an ImmutableList of UI
 * models and the message as a string resource ID. Because of this, the same component can show
 * different histories, each with its own empty-state text.
 */
package com.lorvibex.presentation.menu.pointhistory.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.menu.pointhistory.PointHistoryItemUiModel
import com.lorvibex.presentation.menu.pointhistory.component.PointHistoryItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PointHistoryList(
    uiModels: ImmutableList<PointHistoryItemUiModel>,
    emptyTextRes: Int,
) {
    // emptyTextRes is only resolved in the else branch, so a non-empty list never reads it; that
    // is why the first preview can pass 0.
    if (uiModels.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // No key is supplied, so each row is identified by its position, and inserting entries
            // at the top shifts which model each position shows.
            items(
                items = uiModels,
            ) { model ->
                PointHistoryItem(uiModel = model)
            }
        }
    } else {
        // The Box fills the space the parent gives it, so the message is centered in that area,
        // and the 20dp padding keeps wrapped localized text away from the edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = emptyTextRes),
                color = colorResource(id = R.color.gray_7),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewPointHistoryList() {
    PointHistoryList(
        uiModels = listOf(
            PointHistoryItemUiModel(
                pointCountText = "12,200",
                dateText = "2024年3月10日",
            ),
            PointHistoryItemUiModel(
                pointCountText = "200",
                dateText = "2023年12月10日",
            ),
        ).toImmutableList(),
        emptyTextRes = 0,
    )
}

@Preview
@Composable
private fun PreviewPointHistoryListEmpty() {
    // This preview runs the empty branch with a real string resource, since here the ID is
    // actually resolved.
    PointHistoryList(
        uiModels = emptyList<PointHistoryItemUiModel>().toImmutableList(),
        emptyTextRes = R.string.point_history_empty_point,
    )
}
