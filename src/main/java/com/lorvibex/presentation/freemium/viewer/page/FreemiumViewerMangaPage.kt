/*
 * Single manga page: an image URL plus its accompanying secretKey.
 */
package com.lorvibex.presentation.freemium.viewer.page

data class FreemiumViewerMangaPage(
    val imageUrl: String,
    val secretKey: String,
) : FreemiumViewerPage
