/*
 * Draws a one-line section header. A bold white title sits on the left. A small orange access
 * label appears on the right only when a click callback is given, and tapping the label invokes
 * it.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun StoreFeatureHeader(
    modifier: Modifier = Modifier,
    title: String,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the label leaves free, so a long title is cut
        // with an ellipsis rather than pushing the label out of the row. With no label, the title
        // spans the whole row.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = colorResource(id = R.color.white_ffffff),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // A null onClick drops the label entirely instead of showing one that does nothing.
        if (onClick != null) {
            Text(
                modifier = Modifier.clickable(
                    onClick = { onClick() },
                ),
                text = stringResource(id = R.string.store_feature_access_text),
                color = colorResource(id = R.color.orange_ff8508_end),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
        }
    }
}
