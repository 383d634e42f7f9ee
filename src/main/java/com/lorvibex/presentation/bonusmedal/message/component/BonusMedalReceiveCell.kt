/*
 * Renders one book as a fixed-width column: a cover image over a browser-icon button. Pressing the
 * button reports that book's title and key through onReceiveClicked. The image and the button
 * share the same width, size, so they line up; BonusMedalReceiveLastReadCell reuses this cell
 * beneath a label.
 */
package com.lorvibex.presentation.bonusmedal.message.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.Calligraphy
import com.lorvibex.presentation.common.compose.component.RoundedCornerButton

@Composable
fun BonusMedalReceiveCell(
    modifier: Modifier = Modifier,
    size: Dp = 98.dp,
    imageUrl: String,
    title: String,
    key: String,
    onReceiveClicked: (title: String, key: String) -> Unit,
) {
    // width(size) is appended after the caller's modifier, so a call without a modifier still
    // yields a column exactly size wide (98dp by default).
    Column(
        modifier = modifier.width(size),
    ) {
        // No width is set on the image, so it fills the column's width and aspectRatio(2f / 3f)
        // derives its height. For example, at the default 98dp width the image is 147dp tall.
        Calligraphy(
            modifier = Modifier
                .aspectRatio(2f / 3f),
            imageUrl = imageUrl,
            contentDescription = null,
        )
        Spacer(
            modifier = Modifier
                .height(8.dp),
        )
        // The button gets width(size) explicitly to match the image width. Its click lambda
        // captures this cell's own title and key, so each cell in a list reports only its own
        // book.
        RoundedCornerButton(
            modifier = Modifier.width(size),
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.receiveButtonBackground),
                contentColor = colorResource(id = R.color.textColorPrimary),
            ),
            icon = { iconModifier ->
                Icon(
                    painter = painterResource(id = R.drawable.ic_open_in_browser),
                    contentDescription = null,
                    modifier = iconModifier,
                )
            },
            text = stringResource(id = R.string.receive_bonus_medal_with_web_browser),
            textStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal),
            onClick = { onReceiveClicked(title, key) },
        )
    }
}

/**
 * The fixed 160 by 240 dp frame leaves room for the default 98dp-wide cell and its 147dp image
 * plus the button below it.
 */
@Preview(widthDp = 160, heightDp = 240)
@Composable
private fun BonusMedalCellPreview() {
    LorviBexTheme {
        BonusMedalReceiveCell(
            imageUrl = "",
            title =  "四月は君の嘘",
            key = "",
            onReceiveClicked = { _, _ -> }
        )
    }
}
