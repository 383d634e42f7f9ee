/*
 * Draws a tappable row: the given text in caption bold style, a 6 dp gap, then an arrow drawable,
 * all centred vertically; a tap on the row calls onClicked.
 */
package com.lorvibex.presentation.home.shortcut.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.Icon
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun ShortcutButton(
    modifier: Modifier = Modifier,
    text: String,
    onClicked: () -> Unit,
) {
    // Because clickable comes before padding in the chain, the 12 dp top and 4 dp bottom padding
    // sit inside the touch area, so taps there also fire onClicked; the caller's modifier is
    // applied ahead of both.
    Row(
        modifier = modifier
            .clickable {
                onClicked()
            }
            .padding(top = 12.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = LorviBexTypography.captionRegularBold,
        )
        Spacer(
            modifier = Modifier.width(6.dp),
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow),
        )
    }
}
