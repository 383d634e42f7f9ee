/*
 * Draws a one-line tappable section header: a title that takes the free width and an arrow icon
 * after it, both centred vertically, with a tap anywhere on the row reported through
 * onAllowClicked.
 */
package com.lorvibex.presentation.home.genrefeature.common.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun FeatureHeader(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
    title: String,
    textColor: Color,
    iconTint: Color,
    onAllowClicked: () -> Unit,
) {
    // Clickable comes before padding in the chain, so the touch target includes the padding; any
    // modifier from the caller is applied first.
    Row(
        modifier = modifier
            .clickable(
                onClick = { onAllowClicked() },
            )
            .padding(
                start = horizontalPadding,
                end = horizontalPadding,
                top = 20.dp,
                bottom = 16.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // weight(1f) gives the title all the width the icon leaves, so a long title is cut with an
        // ellipsis instead of pushing the arrow off the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            text = title,
            color = textColor,
            fontSize = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // With a null contentDescription, accessibility services treat the arrow as decorative and
        // announce only the title.
        Icon(
            modifier = Modifier.align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = null,
            tint = iconTint,
        )
    }
}
