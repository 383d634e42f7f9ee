/*
 * Immutable banner model for the store top screen, built from StorePrBannerEntity by copying its
 * tracking id, image URL and link URL.
 */
package com.lorvibex.presentation.store.top

import com.lorvibex.data.entity.store.StorePrBannerEntity

data class StorePrBanner (
    val trackingId: String,
    val imageUrl: String,
    val url: String,
) {
    constructor(entity: StorePrBannerEntity) : this(
        trackingId = entity.trackingId,
        imageUrl = entity.imageUrl,
        url = entity.url,
    )
}
