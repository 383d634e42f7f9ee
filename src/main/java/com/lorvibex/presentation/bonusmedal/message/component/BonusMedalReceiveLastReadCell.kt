/*
 * Puts a last-read label above a standard BonusMedalReceiveCell. Size, image, title, key and
 * callback are passed through unchanged, so a press reports the same title and key as a plain cell
 * would.
 */
package com.lorvibex.presentation.bonusmedal.message.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.presentation.bonusmedal.receive.component.LastReadComicLabel
import com.lorvibex.presentation.common.compose.LorviBexTheme

@Composable
fun BonusMedalReceiveLastReadCell(
    modifier: Modifier = Modifier,
    size: Dp = 98.dp,
    imageUrl: String,
    title: String,
    key: String,
    onReceiveClicked: (title: String, key: String) -> Unit,
) {
    // The modifier goes to this outer column, not to the inner cell. Horizontal centring keeps the
    // label and the cell on one vertical axis when their widths differ.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LastReadComicLabel(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
        BonusMedalReceiveCell(
            size = size,
            imageUrl = imageUrl,
            title = title,
            key = key,
            onReceiveClicked = onReceiveClicked,
        )
    }
}

/**
 * Previews the label-and-cell layout with empty image, title and key values.
 */
@Preview
@Composable
private fun BonusMedalReceiveLastReadCellPreview() {
    LorviBexTheme {
        BonusMedalReceiveLastReadCell(
            imageUrl = "",
            title = "",
            key = "",
            onReceiveClicked = { _, _ -> },
        )
    }
}
