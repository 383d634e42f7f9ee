/*
 * Draws the ic_detail_updated_freemium drawable as an Image, with a null content description that
 * marks it as decorative.
 */
package com.lorvibex.presentation.freemium.detail.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun UpdatedIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_detail_updated_freemium),
        contentDescription = null,
    )
}
