package com.lorvibex.presentation.onboard.detail

/**
 * One book shown as a card; the screen passes it to onClickMangaCard together with its index.
 */
data class OnBoardingBookTitle(
    val key: String,
    val title: String,
    val imageUrl: String,
    val url: String,
    val description: String,
    val trackingId: String,
)
