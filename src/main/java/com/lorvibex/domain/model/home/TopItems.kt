/*
 * Gathers all top-page sections into one immutable value: a promotion banner, ad books, free
 * features, home banners, original comics, rankings, freemium previews, a top-ten ranking and
 * optional promotion point-back, mission and store free feature entries.
 */
package com.lorvibex.domain.model.home

import com.lorvibex.data.entity.v2.FreemiumTitlePreviewsEntity
import com.lorvibex.data.entity.v2.FreemiumTop10RankingEntity
import com.lorvibex.data.entity.v2.HomeBannersEntity
import com.lorvibex.data.entity.v2.OriginalBookTitlesEntity
import com.lorvibex.data.entity.v2.StoreFreeFeatureEntity
import com.lorvibex.data.entity.v2.TopPromotionBannerEntity
import com.lorvibex.data.entity.v2.TopRankingEntity
import com.lorvibex.domain.model.AdBook
import com.lorvibex.domain.model.Mission

/**
 * Only promotionPointBackEventUiModel and mission default to null; promotionBanner and
 * storeFreeFeature must still be passed explicitly, and every list must be supplied, even if
 * empty.
 */
data class TopItems(
    val promotionBanner: TopPromotionBannerEntity?,
    val adBooks: List<AdBook>,
    val freeFeatures: List<FreeTopFeatureUiModel>,
    val homeBanners: List<HomeBannersEntity>,
    val originalComics: List<OriginalBookTitlesEntity>,
    val topRankings: List<TopRankingEntity>,
    val freemiumTitlePreviews: List<FreemiumTitlePreviewsEntity>,
    val promotionPointBackEventUiModel: TopPromotionPointBackEventUiModel? = null,
    val topTenRanking: List<FreemiumTop10RankingEntity>,
    val mission: Mission? = null,
    val storeFreeFeature: StoreFreeFeatureEntity?,
)
