/*
 * Lays out a bonus-medal bookmark icon followed by a localized last-read label in one row. Font
 * size and weight come from the caller so the label can match its surroundings, while the text
 * color and spacing are fixed here.
 */
package com.lorvibex.presentation.bonusmedal.receive.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BonusMedalBookmarkIcon

@Composable
fun LastReadComicLabel(
    fontSize: TextUnit,
    fontWeight: FontWeight,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BonusMedalBookmarkIcon()
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            modifier = Modifier.padding(
                vertical = 4.dp,
            ),
            text = stringResource(R.string.last_read_comic_label),
            color = colorResource(R.color.common_gray_six),
            fontSize = fontSize,
            fontWeight = fontWeight,
        )
    }
}
