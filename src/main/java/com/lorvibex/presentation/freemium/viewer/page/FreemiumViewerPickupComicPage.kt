/*
 * Holds one pickup comic page for the freemium viewer: its key, image and cover URLs, link, title,
 * author and revenue model type.
 */
package com.lorvibex.presentation.freemium.viewer.page

import com.lorvibex.domain.model.freemium.RevenueModelType

data class FreemiumViewerPickupComicPage(
    val key: String,
    val imageUrl: String,
    val url: String,
    val revenueModelType: RevenueModelType,
    val coverImageUrl: String,
    val title: String,
    val author: String,
) : FreemiumViewerPage
