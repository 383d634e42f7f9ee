/*
 * Gson maps one JSON object onto this class, binding each property to the snake_case key in its
 * SerializedName annotation rather than to the Kotlin name. Seven sections are lists typed as
 * non-null in Kotlin. The other five are single nested objects that are nullable and default to
 * null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName
import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.data.entity.AnnouncementEntity

/**
 * Renaming a Kotlin property does not affect parsing, but changing a SerializedName string changes
 * which JSON key is read. The null defaults let Kotlin callers omit those five arguments.
 */
data class FindTopEntity(
    @SerializedName("ad_books") val adBooks: List<AdBookEntity>,
    /**
     * おすすめ無料作品
     */
    @SerializedName("free_features") val freeFeatures: List<FreeTopFeatureEntity>,
    @SerializedName("home_banners") val homeBanners: List<HomeBannersEntity>,
    @SerializedName("original_book_titles") val originalBookTitles: List<OriginalBookTitlesEntity>,
    /**
     * 人気ランキング
     */
    @SerializedName("top_rankings") val topRankings: List<TopRankingEntity>,
    /**
     * 話題の試し読み作品
     */
    @SerializedName("freemium_title_previews") val freemiumTitlePreviews: List<FreemiumTitlePreviewsEntity>,
    /**
     * 読み放題TOP10ランキング
     */
    @SerializedName("freemium_top10_ranking") val freemiumTop10Ranking: List<FreemiumTop10RankingEntity>,
    @SerializedName("announcement") val announcement: AnnouncementEntity? = null,
    @SerializedName("top_promotion_banner") val topPromotionBanner: TopPromotionBannerEntity? = null,
    /**
     * ポイントバックキャンペーン情報
     */
    @SerializedName("top_promotion_point_back_event") val topPromotionPointBackEvent: TopPromotionPointBackEventEntity? = null,
    /**
     * ミッション情報
     */
    @SerializedName("mission") val mission: MissionBasicInfoEntity? = null,
    /**
     * 無料訴求バナー情報
     */
    @SerializedName("store_free_feature") val storeFreeFeature: StoreFreeFeatureEntity? = null,
)
