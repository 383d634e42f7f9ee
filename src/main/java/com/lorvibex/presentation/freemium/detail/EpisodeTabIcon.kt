/*
 * Draws the icon resource of an EpisodePageType with a null contentDescription, so the tab's text
 * is the only label it gets.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun EpisodeTabIcon(
    type: EpisodePageType,
) {
    Icon(
        painter = painterResource(type.iconRes),
        contentDescription = null,
    )
}
