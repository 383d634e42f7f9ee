/*
 * Draws the checked bonus-medal bookmark drawable as an Image with no content description, leaving
 * size and placement to the caller's modifier.
 */
package com.lorvibex.presentation.common.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun BonusMedalBookmarkIcon(modifier: Modifier = Modifier) {
    Image(
        modifier = modifier,
        painter = painterResource(R.drawable.ic_bookmark_bonus_medal_check_on),
        contentDescription = null,
    )
}
