/*
 * Maps rank 1, 2 or 3 to its drawable and shows it as an image with a null content description, so
 * accessibility services skip it.
 */
package com.lorvibex.presentation.freemium.viewer.page.recommend

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun RankingIcon(rank: Int) {
    val drawableId = when (rank) {
        1 -> R.drawable.ic_rank_1
        2 -> R.drawable.ic_rank_2
        3 -> R.drawable.ic_rank_3
        else -> 0
    }
    Image(
        painter = painterResource(id = drawableId),
        contentDescription = null,
    )
}
