package com.lorvibex.presentation.onboard.detail

import androidx.compose.runtime.Stable

/**
 * One book shown as a card; the screen passes it to onClickMangaCard together with its index.
 * Every field is a read-only val, so equal instances let Compose skip recomposition.
 */
@Stable
data class OnBoardingBookTitle(
    val key: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val url: String = "",
    val description: String = "",
    val trackingId: String = "",
)
