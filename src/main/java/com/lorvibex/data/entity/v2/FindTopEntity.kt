package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2
import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.data.entity.AnnouncementEntity

/**
 * Seven sections are non-null lists with no default, so the constructor always needs them. The six
 * single sections are nullable and default to null, so callers must handle any of them being
 * absent.
 */
data class FindTopEntity(
    @b_2("ad_books") val adBooks: List<AdBookEntity>,
    /**
     * おすすめ無料作品
     */
    @b_2("free_features") val freeFeatures: List<FreeTopFeatureEntity>,
    @b_2("home_banners") val homeBanners: List<HomeBannersEntity>,
    @b_2("original_book_titles") val originalBookTitles: List<OriginalBookTitlesEntity>,
    /**
     * 人気ランキング
     */
    @b_2("top_rankings") val topRankings: List<TopRankingEntity>,
    /**
     * 話題の試し読み作品
     */
    @b_2("freemium_title_previews") val freemiumTitlePreviews: List<FreemiumTitlePreviewsEntity>,
    /**
     * 読み放題TOP10ランキング
     */
    @b_2("freemium_top10_ranking") val freemiumTop10Ranking: List<FreemiumTop10RankingEntity>,
    @b_2("announcement") val announcement: AnnouncementEntity? = null,
    @b_2("top_promotion_banner") val topPromotionBanner: TopPromotionBannerEntity? = null,
    /**
     * ポイントバックキャンペーン情報
     */
    @b_2("top_promotion_point_back_event") val topPromotionPointBackEvent: TopPromotionPointBackEventEntity? = null,
    /**
     * ミッション情報
     */
    @b_2("mission") val mission: MissionBasicInfoEntity? = null,
    /**
     * 無料訴求バナー情報
     */
    @b_2("store_free_feature") val storeFreeFeature: StoreFreeFeatureEntity? = null,
)
