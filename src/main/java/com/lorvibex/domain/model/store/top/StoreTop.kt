/*
 * Gathers the store top screen's book and title sections plus its banners; either PR banner or the
 * home banner list may be null.
 */
package com.lorvibex.domain.model.store.top

import com.lorvibex.data.entity.store.StoreHomeBannersEntity
import com.lorvibex.data.entity.store.StorePrBannerEntity

data class StoreTop(
    val storeTopBooksList: List<StoreTopBooks>,
    val storeTopTitleList: List<StoreTopTitles>,
    val headerPrBanner: StorePrBannerEntity?,
    val middlePrBanner: StorePrBannerEntity?,
    val storeHomeBanners: List<StoreHomeBannersEntity>?
)
