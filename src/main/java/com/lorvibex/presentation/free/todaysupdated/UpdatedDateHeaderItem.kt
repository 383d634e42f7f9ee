/*
 * Draws a date header row whose text comes from a string resource filled with the given month and
 * day, with two previews rendering sample dates.
 */
package com.lorvibex.presentation.free.todaysupdated

import com.lorvibex.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun UpdatedDateHeaderItem(month: String, day: String) {
    // Month and day are passed as format arguments in that order, so the resource decides how they
    // appear.
    val dateTitle = LocalContext.current.getString(
        R.string.fragment_updated_comics_date_header,
        month,
        day,
    )
    // The end padding is zero, so the full-width text can run to the row's right edge.
    Text(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 16.dp)
            .fillMaxWidth(),
        text = dateTitle,
        fontSize = 18.sp,
    )
}

@Preview(showBackground = true)
@Composable
fun UpdatedDateHeaderPreview0() {
    UpdatedDateHeaderItem("8", "1")
}

@Preview(showBackground = true)
@Composable
fun UpdatedDateHeaderPreview1() {
    UpdatedDateHeaderItem("10", "10")
}
