/*
 * Draws a tappable favorite icon without holding any state, so the caller must update isFavorite
 * after onFavoriteButtonClicked before the icon changes.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun FavoriteButton(
    isFavorite: Boolean,
    onFavoriteButtonClicked: () -> Unit,
) = IconButton(onClick = onFavoriteButtonClicked) {
    // Both drawables get the same red tint, so only the drawable itself shows which state is
    // active.
    Icon(
        painter = painterResource(
            id = if (isFavorite) {
                R.drawable.freemium_detail_ic_favorited
            } else {
                R.drawable.freemium_detail_ic_favorite
            },
        ),
        contentDescription = null,
        tint = colorResource(id = R.color.red_red00),
    )
}
