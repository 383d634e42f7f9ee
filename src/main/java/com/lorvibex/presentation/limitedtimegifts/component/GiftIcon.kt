/*
 * Draws the gift drawable at its intrinsic size unless the caller's modifier sizes it.
 */
package com.lorvibex.presentation.limitedtimegifts.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun GiftIcon(
    modifier: Modifier = Modifier,
) {
    // A null content description makes accessibility services treat the image as decorative.
    Image(
        painter = painterResource(id = R.drawable.ic_gift),
        contentDescription = null,
        modifier = modifier,
    )
}
