/*
 * Draws a ranking section's header row. The title text comes from the string resource held by the
 * given RankingType, and a ForwardArrow at the row's end forwards taps to onAllRankingClick.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.ForwardArrow
import com.lorvibex.presentation.freemium.detail.detail.section.RankingType

@Composable
fun RankingHeader(
    type: RankingType,
    onAllRankingClick: () -> Unit,
) {
    // The end padding is half the start padding; the 40dp arrow sits at that end.
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text all the width the arrow leaves, which pushes the arrow to the
        // right edge. Each child's own CenterVertically alignment overrides the row's Top
        // alignment.
        Text(
            text = stringResource(id = type.stringResId),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = colorResource(R.color.gray_444444),
            fontSize = 18.sp,
        )
        ForwardArrow(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(40.dp),
            onClick = {
                onAllRankingClick()
            }
        )
    }
}
